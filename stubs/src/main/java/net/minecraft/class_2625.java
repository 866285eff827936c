// Stand-in for the Minecraft 1.16 client's sign (class_2625); not the game's code.
package net.minecraft;

public class class_2625 {
    public final class_2561[] lines = {new class_2585(""), new class_2585(""), new class_2585(""), new class_2585("")};
    public boolean editable = true;

    public void method_11299(int row, class_2561 text) {
        lines[row] = text;
    }

    public void method_11303(boolean editable) {
        this.editable = editable;
    }
}
