package com.elrelin.stendhal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/**
 * Starts the stand-in client as a user would, with these lines on its standard input.
 */
final class Client {

    // Everything the start prints.
    static String run(String input, String... args) throws IOException {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Main.main(args);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // The last render, and what the screen left if it closed.
    static String last(String input, String... args) throws IOException {
        String out = run(input, args);
        return out.substring(out.lastIndexOf("--\n"));
    }

    // What the screen left when it closed: the book's pages or the sign's lines.
    static String left(String input, String... args) throws IOException {
        String out = last(input, args);
        return out.substring(out.indexOf(args[0].equals("book") ? "\npage: " : "\nline: ") + 1);
    }
}
