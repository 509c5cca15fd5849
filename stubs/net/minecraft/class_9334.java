// Stand-in for Minecraft's DataComponentTypes
package net.minecraft;

public class class_9334 {
    /**
     * These are bare instances, unlike Minecraft's registered component types.
     */
    public static final class_9331<class_9304> field_49633 = new class_9331<>();
    public static final class_9331<class_9304> field_49643 = new class_9331<>();
    public static final class_9331<Boolean> field_49641 = new class_9331<>();
}
