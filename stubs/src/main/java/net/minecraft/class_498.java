// Stand-in for the Minecraft 1.16 client's sign editor (class_498); not the game's code.
package net.minecraft;

public class class_498 extends class_437 {
    private final class_2625 field_3031;
    private final String[] field_24285 = new String[4];
    private int field_3029;
    private class_3728 field_3032;

    public class_498(class_2625 sign) {
        super(new class_2588("sign.edit"));
        field_3031 = sign;
        for (int row = 0; row < 4; row++) {
            field_24285[row] = sign.lines[row].getString();
        }
    }

    protected void method_25426() {
        method_25411(new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 120, 200, 20, class_5244.field_24334, button -> method_2526()));
    }

    protected void method_2526() {
        field_22787.method_1507(null);
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (int row = 0; row < 4; row++) {
            // The game draws the sign model with a blinking text cursor; this stub instead draws
            // each row as plain text, with "> " before the selected row.
            field_22793.method_30883(matrices, new class_2585((row == field_3029 ? "> " : "") + field_24285[row]), field_22789 / 2 - 45, 50 + 10 * row, 0);
        }
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 265) {
            field_3029 = (field_3029 + 3) % 4;
            return true;
        }
        if (keyCode == 257 || keyCode == 264) {
            field_3029 = (field_3029 + 1) % 4;
            return true;
        }
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        field_3032.method_16197(String.valueOf(chr));
        return true;
    }
}
