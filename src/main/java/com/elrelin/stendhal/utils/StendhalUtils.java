/*
 * Holds shared constant-style data: seventeen Unicode symbol strings, sixteen section-sign
 * formatting codes, and a version string.
 */
package com.elrelin.stendhal.utils;

/**
 * Every member is static, so callers read these values directly without an instance.
 */
public class StendhalUtils {

    // Symbols utils
    public static String[] symbolsList = new String[]{"❤", "\uD83D\uDD25", "➜", "★", "☠", "⚠", "☀", "☺", "☹", "✉", "☂", "✘", "♪", "♬", "☄", "❀", "✦"};

    // Colors utils
    public static String[] colorsList = new String[]{"§0", "§8", "§7", "§f", "§5", "§d", "§9", "§1", "§3", "§b", "§a", "§2", "§e", "§6", "§c", "§4"};

    // Stendhal
    public static String version = "1.0";

}
