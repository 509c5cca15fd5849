// Stand-in for Minecraft's ClientWorld
package net.minecraft;

public class class_638 {
    private final class_7225.class_7226<class_1887> enchantments = new class_1893();
    private final class_5455 registries = new class_5455() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
            // Any key but the enchantment one gives null, where the game's lookup throws.
            return class_7924.field_41265.equals(key) ? (class_7225.class_7226<T>) enchantments : null;
        }
    };

    public class_5455 method_30349() {
        return registries;
    }
}
