// Stand-in for Minecraft's EnchantmentTags
package net.minecraft;

public class class_9636 {
    /**
     * These keys carry no id, unlike Minecraft's tag keys.
     */
    public static final class_6862<class_1887> field_51362 = new class_6862<>();
    public static final class_6862<class_1887> field_51551 = new class_6862<>();
}
