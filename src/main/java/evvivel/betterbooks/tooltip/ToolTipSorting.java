/*
 * Reorders an item's tooltip lines so that enchantment lines sit alphabetically right after the
 * first line, with curse lines optionally gathered after them. A line counts as an enchantment or
 * a curse when its translatable key is in one of two static maps. Each map is filled from a
 * registry tag of the client's world whenever a check finds it empty. SortToolTips is the entry
 * point, and it reorders only when the config flag is on and the stack passes either of two item
 * checks.
 */
package evvivel.betterbooks.tooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7417;
import net.minecraft.class_7924;
import net.minecraft.class_9636;

import evvivel.betterbooks.BetterBooks;

public class ToolTipSorting
{
    /**
     * Keys are description translation keys. While a map is empty every lookup tries to refill it,
     * so a missing tag means a registry query on each check.
     */
    public static WeakHashMap<String, class_1887> LIST_OF_ENCHANTMENTS = new WeakHashMap<>();
    public static WeakHashMap<String, class_1887> LIST_OF_CURSES = new WeakHashMap<>();

    public static int compare(class_2561 left, class_2561 right)
    {
        // Plain string order by UTF-16 code units: "Mending" comes before "Sharpness", and any
        // uppercase initial sorts before a lowercase one.
        return left.getString().compareTo(right.getString());
    }

    public static void addEnchantmentToList(WeakHashMap<String, class_1887> list, class_6880<class_1887> enchantment)
    {
        // Keyed by the translation key of the enchantment's description
        String key = ((class_2588)enchantment.comp_349().comp_2686().method_10851()).method_11022();
        // A second entry with the same key replaces the first.
        list.put(key, enchantment.comp_349());
    }

    private static class_6885<class_1887> getEnchantmentsByTag(class_6862<class_1887> tagKey)
    {
        class_7225.class_7874 registries = class_310.method_1551().field_1687.method_30349();
        if(registries != null)
        {
            Optional<class_6885.class_6888<class_1887>> optional = registries.method_46762(class_7924.field_41265).method_46733(tagKey);
            if(optional.isPresent())
            {
                return optional.get();
            }
        }
        // Having no registries or no such tag yields an empty set, so the populate methods add
        // nothing.
        return class_6885.method_40246();
    }

    public static void populateEnchantmentsList()
    {
        getEnchantmentsByTag(class_9636.field_51362).method_40239().forEach(registryEntryEnchantment ->
            addEnchantmentToList(LIST_OF_ENCHANTMENTS, registryEntryEnchantment));
    }

    public static WeakHashMap<String, class_1887> getEnchantmentsList()
    {
        if(LIST_OF_ENCHANTMENTS.isEmpty())
        {
            populateEnchantmentsList();
        }
        return LIST_OF_ENCHANTMENTS;
    }

    public static boolean isEnchantmentTip(class_2561 tip)
    {
        class_7417 content = tip.method_10851();
        return content instanceof class_2588 translatable &&
            getEnchantmentsList().containsKey(translatable.method_11022());
    }

    public static void populateCursesList()
    {
        getEnchantmentsByTag(class_9636.field_51551).method_40239().forEach(registryEntryEnchantment ->
            addEnchantmentToList(LIST_OF_CURSES, registryEntryEnchantment)
        );
    }

    public static WeakHashMap<String, class_1887> getCursesList()
    {
        if(LIST_OF_CURSES.isEmpty())
        {
            populateCursesList();
        }
        return LIST_OF_CURSES;
    }

    public static boolean isCurseTip(class_2561 tip)
    {
        class_7417 content = tip.method_10851();
        return content instanceof class_2588 translatable &&
            getCursesList().containsKey(translatable.method_11022());
    }

    public static void SortToolTips(
        class_1799 itemStack, class_1792.class_9635 context, class_1836 type, List<class_2561> tips)
    {
        if(BetterBooks.CONFIG.sortEnchantmentTips &&
            (itemStack.method_7942() || itemStack.method_31574(class_1802.field_8598)))
        {
            SortEnchantedItemToolTips(tips);
        }
    }

    public static void SortEnchantedItemToolTips(List<class_2561> tips)
    {
        List<class_2561> enchantments = new ArrayList<>();
        List<class_2561> curses = new ArrayList<>();
        List<class_2561> other = new ArrayList<>();

        // getFirst throws on an empty list; the first line is kept in place and never classified.
        other.add(tips.getFirst());

        for(int i = 1; i < tips.size();)
        {
            class_2561 tip = tips.get(i++);

            if(isEnchantmentTip(tip))
            {
                // Curses are only looked for among lines already matched as enchantments; with
                // placeCursesAtTheEnd off, they stay in the enchantment list and sort with it.
                if(BetterBooks.CONFIG.placeCursesAtTheEnd && isCurseTip(tip))
                    curses.add(tip);
                else
                    enchantments.add(tip);
            }
            else
            {
                other.add(tip);
            }
        }

        enchantments.sort(ToolTipSorting::compare);
        curses.sort(ToolTipSorting::compare);

        // For example, [Name, Unbreaking III, Lore, Mending] splits into other [Name, Lore] and
        // enchantments [Mending, Unbreaking III], and is rebuilt as [Name, Mending, Unbreaking
        // III, Lore].
        tips.clear();

        // Sorted enchantments go right after the first line (the item name)
        boolean first = true;
        // Lines that are not enchantments keep their original relative order.
        for(class_2561 tip : other)
        {
            tips.add(tip);

            if(first)
            {
                tips.addAll(enchantments);
                if(BetterBooks.CONFIG.placeCursesAtTheEnd)
                    tips.addAll(curses);

                first = false;
            }
        }
    }
}
