// Stand-in for the Minecraft 1.16 client's screen (class_437); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final List<class_4185> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;

    /**
     * The title is dropped, unlike the game's screen, which keeps it.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    // The start prints the visible buttons after the drawn strings.
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }

    /**
     * This always returns false, whereas the game's screen closes on Escape (256) and moves focus
     * on Tab.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean method_25402(double x, double y, int button) {
        for (class_4185 widget : buttons) {
            if (widget.method_25402(x, y, button)) {
                return true;
            }
        }
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        return false;
    }

    protected class_4185 method_25411(class_4185 button) {
        buttons.add(button);
        return button;
    }

    public void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        textRenderer.method_30883(matrices, text, centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
    }
}
