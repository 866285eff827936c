// Stand-in for the Minecraft 1.16 client's literal text (class_2585); not the game's code.
package net.minecraft;

public class class_2585 implements class_2561 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
