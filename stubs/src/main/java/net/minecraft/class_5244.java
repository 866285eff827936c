// Stand-in for the Minecraft 1.16 client's screen texts (class_5244); not the game's code.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = new class_2588("gui.done");
}
