// Stand-in for Minecraft's Enchantment
package net.minecraft;

import java.util.List;

public record class_1887(class_2561 comp_2686, int maxLevel, List<class_1792> items) {
    public int method_8183() {
        return maxLevel;
    }

    public boolean method_8192(class_1799 stack) {
        return items.contains(stack.method_7909());
    }

    /**
     * Adds no colour here, unlike Minecraft, which makes curses red.
     */
    public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
        class_5250 mutableText = enchantment.comp_349().comp_2686().method_27661();
        if (level != 1 || enchantment.comp_349().method_8183() != 1) {
            mutableText.method_10852(class_2561.method_43470(" ")).method_10852(class_2561.method_43471("enchantment.level." + level));
        }
        return mutableText;
    }
}
