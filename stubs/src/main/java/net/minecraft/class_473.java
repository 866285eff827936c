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
    private final class_3728 field_24269 = new class_3728(this::method_2427, this::method_2439, this::method_27595, this::method_27584, string -> true);

    public class_473(List<String> pages) {
        super(new class_2585(""));
        this.field_17116 = pages;
    }

    protected void method_25426() {
        this.field_2848 = this.method_25411(new class_4185(this.field_22789 / 2 + 2, 196, 98, 20, class_5244.field_24334, button -> this.field_22787.method_1507(null)));
        this.field_2831 = this.method_25411(new class_4185(this.field_22789 / 2 - 100, 196, 98, 20, new class_2588("book.signButton"), button -> {
            this.field_2828 = true;
            this.method_2413();
        }));
        this.cancelButton = this.method_25411(new class_4185(this.field_22789 / 2 + 2, 196, 98, 20, new class_2585("Cancel"), button -> {
            this.field_2828 = false;
            this.method_2413();
        }));
        int left = (this.field_22789 - 192) / 2;
        this.nextPageButton = this.method_25411(new class_4185(left + 116, 159, 23, 13, new class_2585(">"), button -> this.method_2444()));
        this.previousPageButton = this.method_25411(new class_4185(left + 43, 159, 23, 13, new class_2585("<"), button -> this.method_2437()));
        this.method_2413();
    }

    protected void method_2413() {
        this.field_2848.field_22764 = !this.field_2828;
        this.field_2831.field_22764 = !this.field_2828;
        this.nextPageButton.field_22764 = !this.field_2828;
        this.previousPageButton.field_22764 = !this.field_2828;
        this.cancelButton.field_22764 = this.field_2828;
    }

    protected int method_17046() {
        return this.field_17116.size();
    }

    protected void method_2437() {
        if (this.field_2840 > 0) {
            --this.field_2840;
        }
    }

    protected void method_2444() {
        if (this.field_2840 >= this.method_17046() - 1) {
            this.field_17116.add("");
        }
        if (this.field_2840 < this.method_17046() - 1) {
            ++this.field_2840;
        }
    }

    protected String method_2427() {
        return this.field_17116.get(this.field_2840);
    }

    protected void method_2439(String newPageContent) {
        this.field_17116.set(this.field_2840, newPageContent);
    }

    protected void method_27584(String content) {
        this.field_22787.field_1774.clipboard = content;
    }

    protected String method_27595() {
        return this.field_22787.field_1774.clipboard;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        int left = (this.field_22789 - 192) / 2;
        this.field_22793.method_30883(matrices, new class_2585("Page " + (this.field_2840 + 1) + " of " + this.method_17046()), left + 36, 18, 0);
        this.field_22793.method_30883(matrices, new class_2585(this.method_2427()), left + 36, 32, 0);
    }

    public boolean method_25400(char chr, int modifiers) {
        this.field_24269.method_16197(String.valueOf(chr));
        return true;
    }
}
