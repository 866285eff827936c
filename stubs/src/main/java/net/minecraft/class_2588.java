// Stand-in for the Minecraft 1.16 client's translatable text (class_2588): the en_us.json of the game and of
// every mod found, else the key; not the game's code.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import loader.Agent;

public class class_2588 implements class_2561 {
    private static final Map<String, String> LANG = new HashMap<>();

    static {
        for (String mod : Agent.mods) {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod + "/lang/en_us.json");
            if (in != null) {
                LANG.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
    }

    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String getString() {
        return LANG.getOrDefault(key, key);
    }
}
