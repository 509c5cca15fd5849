// Stand-in for Minecraft's ItemEnchantmentsComponent
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Optional;
import java.util.function.Consumer;

public class class_9304 {
    final Object2IntOpenHashMap<class_6880<class_1887>> field_49389;

    public class_9304(Object2IntOpenHashMap<class_6880<class_1887>> enchantments) {
        this.field_49389 = enchantments;
    }

    private static <T> class_6885<T> method_59716(class_7225.class_7874 registries, class_5321<class_2378<T>> registryRef, class_6862<T> tooltipOrderTag) {
        if (registries != null) {
            Optional<class_6885.class_6888<T>> tag = registries.method_46762(registryRef).method_46733(tooltipOrderTag);
            if (tag.isPresent()) {
                return tag.get();
            }
        }
        return class_6885.method_40246();
    }

    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // Lists entries in hash-map order and uses none of the four arguments, unlike the game,
        // which first follows the tooltip-order tag.
        field_49389.forEach((entry, level) -> textConsumer.accept(class_1887.method_8179(entry, level)));
    }
}
