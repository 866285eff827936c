// Stand-in for the Minecraft 1.16 client's text renderer (class_327): characters are 6 px wide and each drawn
// string is kept, with its position, for the start to print; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final List<String> drawn = new ArrayList<>();

    public int method_1727(String string) {
        return 6 * string.length();
    }

    public void method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        drawn.add("text " + (int) x + "," + (int) y + " " + text.getString());
    }
}
