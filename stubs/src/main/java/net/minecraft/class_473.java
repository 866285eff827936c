// Stand-in for the Minecraft 1.16 client's book editor (class_473), editing the book's page list in place; not
// the game's code.
package net.minecraft;

import java.util.List;

public class class_473 extends class_437 {
    private final List<String> field_17116;
    private int field_2840;
    private boolean field_2828;
    private class_4185 field_2831;
    private class_4185 field_2848;
    private class_4185 cancelButton;
    private class_4185 nextPageButton;
    private class_4185 previousPageButton;
    /**
     * Any text fits here; the game's editor refuses page text of 1024 characters or more, or
     * taller than the page.
     */
    private final class_3728 field_24269 = new class_3728(this::method_2427, this::method_2439, this::method_27595, this::method_27584, string -> true);

    public class_473(List<String> pages) {
        super(new class_2585(""));
        field_17116 = pages;
    }

    protected void method_25426() {
        field_2848 = method_25411(new class_4185(field_22789 / 2 + 2, 196, 98, 20, class_5244.field_24334, button -> field_22787.method_1507(null)));
        field_2831 = method_25411(new class_4185(field_22789 / 2 - 100, 196, 98, 20, new class_2588("book.signButton"), button -> {
            field_2828 = true;
            method_2413();
        }));
        cancelButton = method_25411(new class_4185(field_22789 / 2 + 2, 196, 98, 20, new class_2585("Cancel"), button -> {
            field_2828 = false;
            method_2413();
        }));
        int left = (field_22789 - 192) / 2;
        nextPageButton = method_25411(new class_4185(left + 116, 159, 23, 13, new class_2585(">"), button -> method_2444()));
        previousPageButton = method_25411(new class_4185(left + 43, 159, 23, 13, new class_2585("<"), button -> method_2437()));
        method_2413();
    }

    protected void method_2413() {
        field_2848.field_22764 = !field_2828;
        field_2831.field_22764 = !field_2828;
        nextPageButton.field_22764 = !field_2828;
        // The back arrow shows on page one too; the game's editor hides it there.
        previousPageButton.field_22764 = !field_2828;
        cancelButton.field_22764 = field_2828;
    }

    protected int method_17046() {
        return field_17116.size();
    }

    protected void method_2437() {
        if (field_2840 > 0) {
            --field_2840;
        }
    }

    /**
     * Pages are appended with no cap, whereas the game's editor stops appending at 100 pages.
     */
    protected void method_2444() {
        if (field_2840 >= method_17046() - 1) {
            field_17116.add("");
        }
        if (field_2840 < method_17046() - 1) {
            ++field_2840;
        }
    }

    protected String method_2427() {
        return field_17116.get(field_2840);
    }

    protected void method_2439(String newPageContent) {
        field_17116.set(field_2840, newPageContent);
    }

    protected void method_27584(String content) {
        field_22787.field_1774.clipboard = content;
    }

    protected String method_27595() {
        return field_22787.field_1774.clipboard;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        int left = (field_22789 - 192) / 2;
        field_22793.method_30883(matrices, new class_2585("Page " + (field_2840 + 1) + " of " + method_17046()), left + 36, 18, 0);
        field_22793.method_30883(matrices, new class_2585(method_2427()), left + 36, 32, 0);
    }

    public boolean method_25400(char chr, int modifiers) {
        field_24269.method_16197(String.valueOf(chr));
        return true;
    }
}
