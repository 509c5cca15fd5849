// Stand-in for the Minecraft client: starts the mods, then runs commands from standard input
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Optional;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static ClothConfigScreen screen;

    public static void main(String[] args) throws IOException {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "hover" -> hover(words);
                case "shift" -> class_437.shiftDown = words[1].equals("on");
                case "config" -> (screen = openScreen()).render();
                case "toggle" -> entry(words[1]).ifPresent(entry -> entry.value = !(Boolean) entry.value);
                case "reset" -> entry(words[1]).ifPresent(entry -> entry.value = entry.defaultValue);
                case "save" -> screen().save();
                default -> System.out.println("Unknown command: " + line);
            }
        }
    }

    private static ClothConfigScreen openScreen() {
        // Builds the screen from the first modmenu entrypoint with a null parent, where the game's
        // mod menu passes the screen it is opened from.
        return (ClothConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).getFirst().getModConfigScreenFactory().create(null);
    }

    private static ClothConfigScreen screen() {
        if (screen == null) {
            screen = openScreen();
        }
        return screen;
    }

    private static Optional<AbstractConfigListEntry<Object>> entry(String name) {
        Optional<AbstractConfigListEntry<Object>> entry = screen().entries()
                .filter(candidate -> ((class_2588) candidate.fieldName.method_10851()).method_11022().endsWith("." + name)).findFirst();
        if (entry.isEmpty()) {
            System.out.println("Unknown entry: " + name);
        }
        return entry;
    }

    private static void hover(String[] words) {
        class_1792 item = class_1802.get(words[1]);
        if (item == null) {
            System.out.println("Unknown item: " + words[1]);
            return;
        }
        Object2IntOpenHashMap<class_6880<class_1887>> enchantments = new Object2IntOpenHashMap<>();
        for (int i = 2; i + 1 < words.length; i += 2) {
            String id = words[i];
            Optional<class_6880<class_1887>> enchantment = CLIENT.field_1687.method_30349().method_46762(class_7924.field_41265).method_42017()
                    .filter(entry -> entry.method_40230().get().method_29177().method_12832().equals(id)).findFirst();
            if (enchantment.isEmpty()) {
                System.out.println("Unknown enchantment: " + id);
                return;
            }
            enchantments.put(enchantment.get(), Integer.parseInt(words[i + 1]));
        }
        class_1799 stack = new class_1799(item);
        stack.method_57379(stack.method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633, new class_9304(enchantments));
        class_1792.class_9635 context = CLIENT.field_1687::method_30349;
        new class_332().method_51437(CLIENT.field_1772, stack.method_7950(context, null, class_1836.field_41070), Optional.empty(), 0, 0, null);
        System.out.println("glint " + stack.method_7958());
    }
}
