// Stand-in for the Minecraft 1.16 client (class_310): keyboard, text renderer and the open screen; not the game's code.
package net.minecraft;

public class class_310 {
    public final class_309 field_1774 = new class_309();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 640, 360);
        }
    }
}
