package com.elrelin.stendhal.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the book editor copied; it starts empty, so pasting before a copy inserts nothing.
 */
public class StendhalClipboard {

    // Book
    public static List<String> book = new ArrayList<>();

    // Page
    public static String content = "";
    public static String page = "";

}
