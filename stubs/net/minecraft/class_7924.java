// Stand-in for Minecraft's RegistryKeys
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>(new class_2960("enchantment"));
}
