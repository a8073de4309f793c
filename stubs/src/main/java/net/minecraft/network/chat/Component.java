// Stand-in of Component (translations from assets/<ns>/lang/en_us.json on the class path) for running the mod here.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;
import net.minecraft.*;

public class Component {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
    private final String key, text;
    private final Object[] args;
    private Component(String key, String text, Object[] args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }
    public static Component literal(String text) { return new Component(null, text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, null, args); }
    public static Component translatableWithFallback(String key, String fallback, Object... args) { return new Component(key, fallback, args); }
    /**
     * Drops the format and returns this, unlike Minecraft, which sets the style on the component.
     */
    public Component withStyle(ChatFormatting format) { return this; }
    // A key names its namespace second ("message.ideas.x"); an unknown key gives the fallback, else itself.
    public String getString() {
        if (key == null) return text;
        String[] parts = key.split("\\.");
        var pattern = LANGS.computeIfAbsent(parts.length < 2 ? "" : parts[1], Component::load).getOrDefault(key, text != null ? text : key);
        try {
            // Any Java format specifier works here, where Minecraft's translations accept only %s
            // and %1$s forms.
            return String.format(Locale.ROOT, pattern,
                    Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
    private static Map<String, String> load(String namespace) {
        Map<String, String> lang = new HashMap<>();
        var in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                .forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
        return lang;
    }
    @Override public String toString() { return getString(); }
}
