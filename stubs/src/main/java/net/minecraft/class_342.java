// Stand-in for the Minecraft 1.16 client's text field (class_342); not the game's code.
package net.minecraft;

public class class_342 {
    String text = "";

    public void method_1867(String text) {
        this.text += text;
    }
}
