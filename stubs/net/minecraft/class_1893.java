// Stand-in for Minecraft's Enchantments: a few vanilla ones, with the tags the mod reads
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1893 implements class_7225.class_7226<class_1887> {
    private final List<class_6880<class_1887>> entries = new ArrayList<>();
    private final Map<class_6862<class_1887>, class_6885.class_6888<class_1887>> tags;

    /**
     * Holds only 15 enchantments, far fewer than Minecraft's registry, each with a short list of
     * supported items.
     */
    class_1893() {
        class_1792 helmet = class_1802.field_8805, chestplate = class_1802.field_8058, leggings = class_1802.field_8348, boots = class_1802.field_8285;
        class_1792 pickaxe = class_1802.field_8377, axe = class_1802.field_8556, shovel = class_1802.field_8250, hoe = class_1802.field_8527;
        add("binding_curse", 1, helmet, chestplate, leggings, boots, class_1802.field_8833, class_1802.field_17519);
        add("vanishing_curse", 1, helmet, chestplate, leggings, boots, class_1802.field_8833, class_1802.field_17519, class_1802.field_8251);
        List<class_6880<class_1887>> curses = List.copyOf(entries);
        add("protection", 4, helmet, chestplate, leggings, boots);
        add("respiration", 3, helmet);
        add("aqua_affinity", 1, helmet);
        add("feather_falling", 4, boots);
        add("sharpness", 5, class_1802.field_8802, axe);
        add("smite", 5, class_1802.field_8802, axe, class_1802.field_49814);
        add("efficiency", 5, pickaxe, axe, shovel, hoe, class_1802.field_8868);
        add("silk_touch", 1, pickaxe, axe, shovel, hoe);
        add("fortune", 3, pickaxe, axe, shovel, hoe);
        add("power", 5, class_1802.field_8102);
        add("infinity", 1, class_1802.field_8102);
        // Diamond gear alone stands for each tool and armour kind here, while Minecraft also
        // allows these enchantments on the other tiers, such as iron swords.
        class_1792[] wearsOut = {helmet, chestplate, leggings, boots, class_1802.field_8833, class_1802.field_8255, class_1802.field_8802,
                pickaxe, axe, shovel, hoe, class_1802.field_8102, class_1802.field_8399, class_1802.field_8378, class_1802.field_8547,
                class_1802.field_49814, class_1802.field_8868, class_1802.field_8184, class_1802.field_8884};
        add("unbreaking", 3, wearsOut);
        add("mending", 1, wearsOut);
        tags = Map.of(class_9636.field_51362, new class_6885.class_6888<>(entries), class_9636.field_51551, new class_6885.class_6888<>(curses));
    }

    private void add(String id, int maxLevel, class_1792... items) {
        class_1887 enchantment = new class_1887(class_2561.method_43471("enchantment.minecraft." + id), maxLevel, List.of(items));
        entries.add(new class_6880.class_6883<>(new class_5321<>(new class_2960(id)), enchantment));
    }

    @Override
    public Stream<class_6880<class_1887>> method_42017() {
        return entries.stream();
    }

    @Override
    public Optional<class_6885.class_6888<class_1887>> method_46733(class_6862<class_1887> tag) {
        return Optional.ofNullable(tags.get(tag));
    }
}
