// Stand-in for the Minecraft 1.16 client's keyboard (class_309), its clipboard kept in memory; not the game's code.
package net.minecraft;

public class class_309 {
    public String clipboard = "";

    public void method_1462(boolean repeatEvents) {
    }
}
