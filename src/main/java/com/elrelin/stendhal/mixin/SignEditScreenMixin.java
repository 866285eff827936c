/*
 * Mixin that replaces the init of the sign editing screen class_498: the injection runs at HEAD
 * and then cancels, so only this code builds the screen. It adds a button that calls method_2526,
 * and it rebuilds field_3032 so that edits go to index field_3029 of both field_24285 and
 * field_3031. It also adds a row of symbol insert buttons and a clear button. Buttons pass through
 * stendhalAddButtons into lists that updateButtons uses to set field_22764 from the symbols flag.
 * render adds a header, and keyPressed consumes key code 32.
 */
package com.elrelin.stendhal.mixin;

import com.elrelin.stendhal.utils.StendhalUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2625;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_498;
import net.minecraft.class_5244;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_498.class)
public abstract class SignEditScreenMixin extends class_437 {
    @Shadow private class_3728 field_3032;
    @Shadow @Final private class_2625 field_3031;
    @Shadow @Final private String[] field_24285;
    @Shadow private int field_3029;

    // Buttons
    class_4185 signCopyPasteButton;
    class_4185 signClearButton;
    class_4185 switchButton;

    // Shadows
    @Shadow protected abstract void method_2526();

    protected SignEditScreenMixin(class_2561 title) {
        super(title);
    }

    // Arrays
    List<class_4185> stendhalButtons = new ArrayList<>();
    List<class_4185> stendhalColorButtons = new ArrayList<>();
    List<class_4185> stendhalSymbolButtons = new ArrayList<>();

    /**
     * Starts as true, so the updateButtons call at the end of init sets the symbol buttons to true
     * and the color buttons to false.
     */
    boolean symbols = true;

    int id = 1;

    /**
     * Because info.cancel() runs at the end, the original init body never executes, so everything
     * it would prepare has to be done here.
     */
    @Inject(at = @At("HEAD"), method = "init", cancellable = true)
    public void init(CallbackInfo info) {

        this.field_22787.field_1774.method_1462(true);

        // Done button
        this.method_25411(new class_4185(this.field_22789 / 2 - 74, 219, 148, 20, class_2561.method_30163("✘ §l" + class_5244.field_24334.getString()), (buttonWidget) -> {
            this.method_2526();
        }));

        this.field_3031.method_11303(false);

        // Text editing on the selected sign line, limited to 90 pixels wide
        this.field_3032 = new class_3728(() -> this.field_24285[this.field_3029], (string) -> {
            this.field_24285[this.field_3029] = string;
            this.field_3031.method_11299(this.field_3029, new class_2585(string));
        }, class_3728.method_27550(this.field_22787), class_3728.method_27561(this.field_22787),
                (string) -> this.field_22787.field_1772.method_1727(string) <= 90);

        // Switch button
        this.switchButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 202, 175, 44, 20, new class_2585("❤🔥★ §l➜"), (buttonWidget) -> {
            System.out.println("Switch pressed.");
        }));

        // Symbols
        id = 1;
        for(String symbol : StendhalUtils.symbolsList){
            // Uses the same formula as the book screen: id 1 gives field_22789/2 - 154, and each
            // next symbol is 22 further along on row 175.
            int posX = (this.field_22789 / 2) - (176 - (22 * id));
            this.stendhalAddButtons(new class_4185(posX, 175, 20, 20, new class_2585(symbol), (buttonWidget) -> {
                this.field_3032.method_16197(symbol);
            }), "symbol");
            id += 1;
        }

        // Copy Paste button
        this.signCopyPasteButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2) - 110, 197, 108, 20, new class_2588("stendhal.signCopy"), (buttonWidget) -> {
        }));
        this.signCopyPasteButton.field_22763 = false;

        // Clear Sign button
        this.signClearButton = this.stendhalAddButtons(new class_4185((this.field_22789 / 2), 197, 108, 20, new class_2588("stendhal.signClear"), (buttonWidget) -> {

            // Empties indices 0 to 3 in both field_3031 and field_24285 and resets field_3029 to
            // 0. field_24285 needs at least four entries, or the array writes throw.
            this.field_3031.method_11299(0, new class_2585(""));
            this.field_3031.method_11299(1, new class_2585(""));
            this.field_3031.method_11299(2, new class_2585(""));
            this.field_3031.method_11299(3, new class_2585(""));
            this.field_24285[0] = "";
            this.field_24285[1] = "";
            this.field_24285[2] = "";
            this.field_24285[3] = "";
            this.field_3029 = 0;
        }));

        // A plain call, not an injection, that sets field_22764 once on the group buttons just
        // added.
        this.updateButtons();

        info.cancel();
    }

    @Inject(at = @At("RETURN"), method = "render")
    public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo info) {
        this.method_27534(matrices, this.field_22793, new class_2585("§c❤ §f§lStendhal §r§fSign Editor §8" + StendhalUtils.version), this.field_22789 / 2, 16, 0);
    }

    @Inject(at = @At("HEAD"), method = "keyPressed", cancellable = true)
    public void keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // For key code 32, setReturnValue(true) cancels the original keyPressed, which then
        // returns true. Every other key code reaches the original method.
        if(keyCode == 32) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Gives the symbol and color groups opposite field_22764 values from symbols. Unlike the book
     * screen's version, it does not check field_2828.
     */
    public void updateButtons() {
        for(class_4185 button : this.stendhalColorButtons){
            button.field_22764 = !this.symbols;
        }
        for(class_4185 button : this.stendhalSymbolButtons){
            button.field_22764 = this.symbols;
        }
    }

    // Add buttons to the list
    public class_4185 stendhalAddButtons(class_4185 button) {
        class_4185 stendhalButton = this.method_25411(button);
        this.stendhalButtons.add(stendhalButton);
        return stendhalButton;
    }

    /**
     * Registers the button the same way as the single-argument overload, and only "color" or
     * "symbol" also add it to a group list.
     */
    public class_4185 stendhalAddButtons(class_4185 button, String group){
        class_4185 stendhalButton = this.method_25411(button);
        this.stendhalButtons.add(stendhalButton);
        if(group.equals("color")){
            stendhalColorButtons.add(stendhalButton);
        }
        if(group.equals("symbol")) stendhalSymbolButtons.add(stendhalButton);
        return stendhalButton;
    }
}
