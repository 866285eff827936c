/*
 * Mixin on the book editing screen class_473 that, after its init returns, adds a column of book
 * buttons on the left, a column of page buttons set back from field_22789 on the right, a row of
 * symbol or color insert buttons, and a row of § formatting buttons, and also repositions
 * field_2831 and field_2848. Book buttons exchange page lists with StendhalClipboard and rebuild
 * field_17116 through the shadowed method_2437 and method_2444, while text insertions go through
 * field_24269.method_16197. Every added button is registered by stendhalAddButtons, and the
 * injected updateButtons uses those lists to set field_22764 from field_2828 and the symbols flag.
 */
package com.elrelin.stendhal.mixin;

import com.elrelin.stendhal.utils.StendhalClipboard;
import com.elrelin.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_473;
import net.minecraft.class_5244;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_473.class)
public abstract class BookEditScreenMixin extends class_437 {
    @Shadow private class_4185 field_2831;
    @Shadow private class_4185 field_2848;
    @Shadow @Final private class_3728 field_24269;
    /**
     * Page strings that the buttons read, insert, remove and replace by index, with field_2840
     * used as the current index into this list.
     */
    @Shadow @Final private List<String> field_17116;
    @Shadow private int field_2840;
    @Shadow private boolean field_2828;

    protected BookEditScreenMixin(class_2561 title) {
        super(title);
    }

    // Buttons
    class_4185 importBookButton;
    class_4185 exportBookButton;
    class_4185 clearBookButton;
    class_4185 copyBookButton;
    class_4185 pasteBookButton;
    class_4185 clearPageButton;
    class_4185 copyPageButton;
    class_4185 pastePageButton;
    class_4185 addPageButton;
    class_4185 removePageButton;
    class_4185 pasteClipButton;
    class_4185 charBoldButton;
    class_4185 charItalicButton;
    class_4185 charUnderlineButton;
    class_4185 charStrikeButton;
    class_4185 charObfuscatedButton;
    class_4185 charResetButton;
    class_4185 charCleanAllButton;
    class_4185 switchButton;

    // Shadows
    @Shadow protected abstract int method_17046();
    @Shadow protected abstract void method_2437();
    @Shadow protected abstract void method_2444();
    @Shadow protected abstract String method_2427();
    @Shadow protected abstract void method_27584(String content);
    @Shadow protected abstract void method_2439(String newPageContent);
    @Shadow protected abstract String method_27595();
    @Shadow protected abstract void method_2413();

    // Arrays
    List<class_4185> stendhalButtons = new ArrayList<>();
    List<class_4185> stendhalColorButtons = new ArrayList<>();
    List<class_4185> stendhalSymbolButtons = new ArrayList<>();

    /**
     * Selects which insert row updateButtons sets to true: false selects the color buttons, true
     * the symbol buttons. Only switchButton flips it.
     */
    boolean symbols = false;

    /**
     * Column counter shared by the symbol and color loops in init; each loop resets it to 1 first,
     * so both rows start from the same offset.
     */
    int id = 1;

    /**
     * Runs when the screen's init returns, so the changes made here to field_2831 and field_2848
     * come after the screen's own init code.
     */
    @Inject(at = @At("RETURN"), method = "init")
    public void init(CallbackInfo info) {
        // Book import button
        this.importBookButton = this.stendhalAddButtons(new class_4185(4, 16, 146, 20, new class_2588("stendhal.bookImport"), (buttonWidget) -> {
            StendhalClipboard.book = this.field_17116;
        }));

        // Book export button
        this.exportBookButton = this.stendhalAddButtons(new class_4185(4, 40, 146, 20, new class_2588("stendhal.bookExport"), (buttonWidget) -> {
            StendhalClipboard.book = this.field_17116;
        }));

        this.importBookButton.field_22763 = false;
        this.exportBookButton.field_22763 = false;

        // Book clear button
        this.clearBookButton = this.stendhalAddButtons(new class_4185(4, 64, 146, 20, new class_2588("stendhal.bookClear"), (buttonWidget) -> {

            // Calls method_2437 once per entry before clearing the list, then calls method_2444
            // once; with 3 pages that is three method_2437 calls. The loop's local id hides the id
            // field only inside this loop.
            for(int id = this.field_17116.size(); id > 0; --id) {
                this.method_2437();
            }
            this.field_17116.clear();

            this.method_2444();
        }));

        // Book copy button
        this.copyBookButton = this.stendhalAddButtons(new class_4185(4, 88, 146, 20, new class_2588("stendhal.bookCopy"), (buttonWidget) -> {
            // Copies into a new ArrayList, so later edits to field_17116 leave the clipboard
            // unchanged, whereas the import and export assignments above store the list itself.
            StendhalClipboard.book = new ArrayList<>(this.field_17116);
        }));

        // Book paste button
        this.pasteBookButton = this.stendhalAddButtons(new class_4185(4, 112, 146, 20, new class_2588("stendhal.bookPaste"), (buttonWidget) -> {

            // Clears book contents
            for(int id = this.field_17116.size(); id > 0; --id) {
                this.method_2437();
            }
            this.field_17116.clear();

            this.method_2444();

            // Pastes contents from clipboard
            for(int id = 0; id < StendhalClipboard.book.size(); id++) {
                // The clear above already ends with a method_2444 call, so method_2444 runs before
                // every page except the first; 3 clipboard pages give extra calls at id 1 and id 2
                // only.
                if (id > 0) {
                    this.method_2444();
                }
                String page = StendhalClipboard.book.get(id);
                // Each page is written by passing "" to method_2439 and then inserting the
                // clipboard text through field_24269, not by setting field_17116 directly.
                this.method_2439("");
                this.field_24269.method_16197(page);
            }
        }));

        // Clear page
        this.clearPageButton = this.stendhalAddButtons(new class_4185(this.field_22789 - 150, 16, 146, 20, new class_2588("stendhal.pageClear"), (buttonWidget) -> {
            this.method_2439("");
        }));

        // Copy page
        this.copyPageButton = this.stendhalAddButtons(new class_4185(this.field_22789 - 150, 40, 146, 20, new class_2588("stendhal.pageCopy"), (buttonWidget) -> {
            // get throws IndexOutOfBoundsException when field_2840 is not a valid index into
            // field_17116; the copied text is also passed to method_27584.
            StendhalClipboard.content = this.field_17116.get(this.field_2840);
            this.method_27584(StendhalClipboard.content);
        }));

        // Paste page
        this.pastePageButton = this.stendhalAddButtons(new class_4185(this.field_22789 - 150, 64, 146, 20, new class_2588("stendhal.pagePaste"), (buttonWidget) -> {
            this.field_24269.method_16197(StendhalClipboard.content);
        }));

        // Add page
        this.addPageButton = this.stendhalAddButtons(new class_4185(this.field_22789 - 150, 88, 146, 20, new class_2588("stendhal.pageAdd"), (buttonWidget) -> {
            // Inserts an empty entry after the current index. When field_2840 is the last index,
            // the target equals the size and List.add appends: size 3 and index 2 inserts at 3.
            this.field_17116.add(this.field_2840 + 1, "");
            this.method_2444();
        }));

        // Remove page
        this.removePageButton = this.stendhalAddButtons(new class_4185(this.field_22789 - 150, 112, 146, 20, new class_2588("stendhal.pageRemove"), (buttonWidget) -> {

            // These are three exclusive cases by index. With one entry at index 0, only its text
            // is emptied and the entry stays. For the last entry at index > 0, it is removed and
            // then method_2437 runs. For an earlier index, it is removed, then method_2437 runs,
            // and method_2444 too unless the entry was at index 0, which the next entry now holds.
            if(this.field_2840 == 0 && this.method_17046() == 1) {
                this.method_2439("");
            }

            if(this.field_2840 > 0 && this.field_2840 == this.method_17046() - 1) {
                this.field_17116.remove(this.field_2840);
                this.method_2437();
            }

            if(this.field_2840 < this.method_17046() - 1) {
                int page = this.field_2840;
                this.field_17116.remove(page);
                this.method_2437();
                if(page > 0) this.method_2444();
            }
        }));

        // Paste from clipboard
        this.pasteClipButton = this.stendhalAddButtons(new class_4185(this.field_22789 - 150, 136, 146, 20, new class_2588("stendhal.pasteClipboard"), (buttonWidget) -> {
            this.field_24269.method_27554();
        }));

        // Sign and Finalize buttons
        this.field_2831.method_25358(71);
        this.field_2831.field_22760 = this.field_22789 - 73;
        this.field_2831.field_22761 = 160;
        this.field_2831.method_25355(class_2561.method_30163("✉ §l" + new class_2588("book.signButton").getString()));

        this.field_2848.method_25358(71);
        this.field_2848.field_22760 = this.field_22789 - 150;
        this.field_2848.field_22761 = 160;
        this.field_2848.method_25355(class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()));


        // Switch button
        this.switchButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 202, 190, 44, 20, new class_2585("❤🔥★ §l➜"), (buttonWidget) -> {
            // Flips symbols, sets this button's label to match the new value, then calls
            // method_2413.
            symbols = !symbols;
            if(!symbols){
                this.switchButton.method_25355(new class_2585("❤🔥★ §l➜"));
            }else{
                this.switchButton.method_25355(new class_2585("§6⬛§c⬛§4⬛ §f§l➜"));
            }
            this.method_2413();
        }));

        // Symbols
        id = 1;
        // Each symbol becomes a button that inserts its own string, because the loop variable is a
        // fresh effectively final value in each iteration. posX = field_22789/2 - (176 - 22*id):
        // id 1 gives -154 and id 2 gives -132, a step of 22.
        for(String symbol : StendhalUtils.symbolsList){
            int posX = (this.field_22789 / 2) - (176 - (22 * id));
            this.stendhalAddButtons(new class_4185(posX, 190, 20, 20, new class_2585(symbol), (buttonWidget) -> {
                this.field_24269.method_16197(symbol);
            }), "symbol");
            id += 1;
        }

        // Colors
        id = 1;
        // Uses the same posX formula and row 190 as the symbols, so the two groups share positions
        // and updateButtons gives them opposite flags. The label adds a square after the color
        // string, but a press inserts only the color string.
        for(String color : StendhalUtils.colorsList){
            int posX = (this.field_22789 / 2) - (176 - (22 * id));
            this.stendhalAddButtons(new class_4185(posX, 190, 20, 20, new class_2585(color + "⬛"), (buttonWidget) -> {
                this.field_24269.method_16197(color);
            }), "color");
            id += 1;
        }

        // Formatting buttons
        this.charBoldButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 154, 212, 20, 20, new class_2585("§lB"), (buttonWidget) -> {
            this.field_24269.method_16197("§l");
        }));

        this.charItalicButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 132, 212, 20, 20, new class_2585("§oI"), (buttonWidget) -> {
            this.field_24269.method_16197("§o");
        }));

        this.charUnderlineButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 110, 212, 20, 20, new class_2585("§nU"), (buttonWidget) -> {
            this.field_24269.method_16197("§n");
        }));

        this.charStrikeButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 88, 212, 20, 20, new class_2585("§mS"), (buttonWidget) -> {
            this.field_24269.method_16197("§m");
        }));

        this.charObfuscatedButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 66, 212, 20, 20, new class_2585("§kO"), (buttonWidget) -> {
            this.field_24269.method_16197("§k");
        }));

        this.charResetButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 44, 212, 108, 20, new class_2588("stendhal.charReset"), (buttonWidget) -> {
            this.field_24269.method_16197("§r");
        }));

        // Clean all formatting
        this.charCleanAllButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) + 66, 212, 108, 20, new class_2588("stendhal.charCleanAll"), (buttonWidget) -> {
            // Removes every § that is followed by one ASCII letter or digit, so "§lHi§r" becomes
            // "Hi". A § followed by anything else, or a § at the end, stays.
            StendhalClipboard.page = this.method_2427().replaceAll("§[A-Za-z0-9]", "");
            System.out.println(StendhalClipboard.page);

            // Writes the stripped text back at the current index. The two ifs below are separate
            // checks, so the second one is tested after the first one's calls have run.
            this.field_17116.set(this.field_2840, StendhalClipboard.page);

            // Same as erasing a page and rewriting it
            if(this.field_2840 < this.method_17046() - 1){
                this.method_2444();
                this.method_2437();
            }
            // When the current index is the last one, its entry is removed from field_17116
            // between the method_2444 and method_2437 calls.
            if(this.field_2840 == this.method_17046() - 1){
                this.method_2444();
                this.field_17116.remove(this.field_2840);
                this.method_2437();
            }
        }));

        this.method_2413();
    }

    /**
     * Runs after the screen's render returns and passes a header text that includes
     * StendhalUtils.version to field_22793.method_30883.
     */
    @Inject(at = @At("RETURN"), method = "render")
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo info) {
        this.field_22793.method_30883(matrices, new class_2585("§c❤ §f§lStendhal §r§fBook Editor §8" + StendhalUtils.version), 7.0F, 4.0F, 0);
    }

    /**
     * After the screen's updateButtons returns, every added button gets field_22764 = !field_2828.
     * Only when field_2828 is false are the two insert rows then set from symbols; when it is true
     * they keep the false set by the first loop.
     */
    @Inject(at = @At("RETURN"), method = "updateButtons")
    public void updateButtons(CallbackInfo info) {
        for(class_4185 button : this.stendhalButtons){
            button.field_22764 = !this.field_2828;
        }
        if(!this.field_2828){
            for(class_4185 button : this.stendhalColorButtons){
                button.field_22764 = !this.symbols;
            }
            for(class_4185 button : this.stendhalSymbolButtons){
                button.field_22764 = this.symbols;
            }
        }
    }

    // Add buttons to the list
    public class_4185 stendhalAddButtons(class_4185 button){
        class_4185 stendhalButton = this.method_25411(button);
        this.stendhalButtons.add(stendhalButton);
        return stendhalButton;
    }

    /**
     * Group names other than "color" and "symbol" add the button to stendhalButtons only, and a
     * null group makes equals throw NullPointerException.
     */
    public class_4185 stendhalAddButtons(class_4185 button, String group){
        class_4185 stendhalButton = this.method_25411(button);
        this.stendhalButtons.add(stendhalButton);
        if(group.equals("color")) stendhalColorButtons.add(stendhalButton);
        if(group.equals("symbol")) stendhalSymbolButtons.add(stendhalButton);
        return stendhalButton;
    }
}
