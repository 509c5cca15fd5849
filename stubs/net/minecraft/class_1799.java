// Stand-in for Minecraft's ItemStack
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 implements class_9473 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
        this.components = new HashMap<>(this.item.components);
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public boolean method_7942() {
        class_9304 enchantments = method_58694(class_9334.field_49633);
        return enchantments != null && !enchantments.field_49389.isEmpty();
    }

    public boolean method_7958() {
        Boolean glint = method_58694(class_9334.field_49641);
        if (glint != null) {
            return glint;
        }
        return method_7942();
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> tooltip = new ArrayList<>();
        // Builds only the name key and the enchantment lines of both enchantment components before
        // the callback; Minecraft's tooltip holds many more lines.
        tooltip.add(class_2561.method_43471("item.minecraft." + item));
        for (class_9331<class_9304> componentType : List.of(class_9334.field_49633, class_9334.field_49643)) {
            class_9304 enchantments = method_58694(componentType);
            if (enchantments != null) {
                enchantments.method_57409(context, tooltip::add, type, this);
            }
        }
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, tooltip);
        return tooltip;
    }
}
