// Stand-in for Minecraft's TranslatableTextContent: the game's and each mod's en_us.json
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_2588 implements class_7417 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        Stream.concat(Stream.of("minecraft"), FabricLoaderImpl.INSTANCE.getAllMods().stream().map(mod -> mod.get("id").getAsString()))
                .map(id -> ClassLoader.getSystemResourceAsStream("assets/" + id + "/lang/en_us.json"))
                .filter(stream -> stream != null)
                .forEach(stream -> LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() {})));
    }

    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String method_11022() {
        return key;
    }

    @Override
    public String getString() {
        // A missing key falls back to the key itself, as in the game, but this stub never fills in
        // %s arguments.
        return LANGUAGE.getOrDefault(key, key);
    }
}
