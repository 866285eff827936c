// Stand-in for the Minecraft 1.16 client's Text (class_2561); not the game's code.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_30163(String string) {
        return new class_2585(string);
    }
}
