// Stand-in for the Minecraft 1.16 client's chat screen (class_408); not the game's code.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 field_2382;
    private final String initialText;

    public class_408(String initialText) {
        super(new class_2585(""));
        this.initialText = initialText;
    }

    protected void method_25426() {
        field_2382 = new class_342();
        field_2382.method_1867(initialText);
    }

    public void method_25410(class_310 client, int width, int height) {
        String typed = field_2382.text;
        method_25423(client, width, height);
        field_2382.text = typed;
    }

    /**
     * Only the typed text is drawn; the game's chat screen also draws the input box behind it.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        field_22793.method_30883(matrices, new class_2585(field_2382.text), 4, field_22790 - 12, 0xFFFFFF);
    }

    public boolean method_25400(char chr, int modifiers) {
        field_2382.method_1867(String.valueOf(chr));
        return true;
    }
}
