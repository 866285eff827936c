// Stand-in start for the Minecraft 1.16 client: opens one screen at 640x360 and drives it from
// standard input, printing each render as text.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_473;
import net.minecraft.class_498;

public class Main {

    // Usage: book [PAGE...] | sign | chat; then lines of click X Y, type TEXT, key CODE, resize W H.
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        List<String> pages = new ArrayList<>(Arrays.asList(args).subList(1, args.length));
        if (pages.isEmpty()) {
            pages.add("");
        }
        class_2625 sign = new class_2625();
        class_310 client = new class_310();
        // The game's Main parses named launch options; here args[0] alone picks the screen (book,
        // sign, anything else chat), and the later arguments become the book's pages.
        class_437 screen = args[0].equals("book") ? new class_473(pages) : args[0].equals("sign") ? new class_498(sign) : new class_408("");
        client.method_1507(screen);
        render(client, out);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            if (words[0].equals("click")) {
                screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            } else if (words[0].equals("type")) {
                for (char chr : line.substring(5).toCharArray()) {
                    screen.method_25400(chr, 0);
                }
            } else if (words[0].equals("key")) {
                screen.method_25404(Integer.parseInt(words[1]), 0, 0);
            } else if (words[0].equals("resize")) {
                screen.method_25410(client, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            }
            if (client.field_1755 == null) {
                if (screen instanceof class_473) {
                    pages.forEach(page -> out.println("page: " + page));
                } else {
                    Arrays.stream(sign.lines).map(class_2561::getString).forEach(text -> out.println("line: " + text));
                }
                // Once no screen is open, the run ends here, whereas the game keeps running
                // without a screen.
                return;
            }
            render(client, out);
        }
    }

    private static void render(class_310 client, PrintStream out) {
        out.println("--");
        client.field_1755.method_25394(new class_4587(), 0, 0, 0);
        client.field_1772.drawn.forEach(out::println);
        client.field_1772.drawn.clear();
        for (class_4185 button : client.field_1755.buttons) {
            if (button.field_22764) {
                out.println(button);
            }
        }
    }
}
