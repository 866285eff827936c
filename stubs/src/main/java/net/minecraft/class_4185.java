// Stand-in for the Minecraft 1.16 client's button (class_4185); not the game's code.
package net.minecraft;

public class class_4185 {
    public int field_22760;
    public int field_22761;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private int width;
    private final int height;
    private class_2561 message;
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        field_22760 = x;
        field_22761 = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * Any mouse button presses this button; the game's button answers only the left one (0) and
     * plays a click sound.
     */
    public boolean method_25402(double x, double y, int button) {
        if (!field_22763 || !field_22764 || x < field_22760 || y < field_22761 || x >= field_22760 + width || y >= field_22761 + height) {
            return false;
        }
        onPress.method_25306(this);
        return true;
    }

    public String toString() {
        return "button " + field_22760 + "," + field_22761 + " " + width + "x" + height + " " + message.getString() + (field_22763 ? "" : " (inactive)");
    }

    public interface class_4241 {
        void method_25306(class_4185 button);
    }
}
