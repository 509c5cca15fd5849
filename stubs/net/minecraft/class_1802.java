// Stand-in for Minecraft's Items: those the mod names
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();

    public static final class_1792 field_8805 = register("diamond_helmet");
    public static final class_1792 field_8058 = register("diamond_chestplate");
    public static final class_1792 field_8348 = register("diamond_leggings");
    public static final class_1792 field_8285 = register("diamond_boots");
    public static final class_1792 field_8833 = register("elytra");
    public static final class_1792 field_17519 = register("carved_pumpkin");
    public static final class_1792 field_8255 = register("shield");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_8377 = register("diamond_pickaxe");
    public static final class_1792 field_8556 = register("diamond_axe");
    public static final class_1792 field_8250 = register("diamond_shovel");
    public static final class_1792 field_8527 = register("diamond_hoe");
    public static final class_1792 field_8102 = register("bow");
    public static final class_1792 field_8399 = register("crossbow");
    public static final class_1792 field_8378 = register("fishing_rod");
    public static final class_1792 field_8547 = register("trident");
    public static final class_1792 field_49814 = register("mace");
    public static final class_1792 field_8868 = register("shears");
    public static final class_1792 field_8184 = register("carrot_on_a_stick");
    public static final class_1792 field_8884 = register("flint_and_steel");
    public static final class_1792 field_8251 = register("compass");
    public static final class_1792 field_8598 = register("enchanted_book", Map.of(class_9334.field_49641, true));
    public static final class_1792 field_8367 = register("enchanted_golden_apple", Map.of(class_9334.field_49641, true));

    private static class_1792 register(String id) {
        return register(id, Map.of());
    }

    private static class_1792 register(String id, Map<class_9331<?>, Object> components) {
        class_1792 item = new class_1792(id, components);
        ITEMS.put(id, item);
        return item;
    }

    /**
     * Gives null for unknown ids. Minecraft's Items class has no such lookup, and its item
     * registry returns air for an unknown id.
     */
    public static class_1792 get(String id) {
        return ITEMS.get(id);
    }
}
