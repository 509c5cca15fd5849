// Stand-in for Minecraft's Item
package net.minecraft;

import java.util.Map;

public class class_1792 implements class_1935 {
    private final String id;
    final Map<class_9331<?>, Object> components;

    /**
     * Minecraft's Item is built from settings; this stub takes an id and a component map.
     */
    class_1792(String id, Map<class_9331<?>, Object> components) {
        this.id = id;
        this.components = components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return id;
    }

    public interface class_9635 {
        class_7225.class_7874 method_59527();
    }
}
