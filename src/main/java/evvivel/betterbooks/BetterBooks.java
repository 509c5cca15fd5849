/*
 * Client entry point: loads saved settings into the shared CONFIG, creates the enchantment cache
 * and registers ToolTipSorting::SortToolTips on the tooltip event. getApplicableItems works out,
 * for each class_1887, which stacks of the fixed ENCHANTABLE_ITEMS_LIST pass method_8192,
 * computing each answer once and memoizing it. CONFIG and isEnchantedBook are mutable statics
 * shared with the mixins. getApplicableItems needs onInitializeClient to have run first, since the
 * cache is null before then.
 */
package evvivel.betterbooks;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import evvivel.betterbooks.config.ModConfig;
import evvivel.betterbooks.tooltip.ToolTipSorting;

public class BetterBooks implements ClientModInitializer {

    public static final String MODID = "Better-Books";

    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public static ModConfig CONFIG = new ModConfig();

    /**
     * Null until onInitializeClient runs; weak keys let an entry go once its class_1887 is no
     * longer reachable elsewhere.
     */
    public static Map<class_1887, List<class_1799>> CACHED_APPLICABLE_ITEMS;

    public static final List<class_1799> ENCHANTABLE_ITEMS_LIST = List.of(new class_1799(class_1802.field_8805),
            new class_1799(class_1802.field_8058),
            new class_1799(class_1802.field_8348),
            new class_1799(class_1802.field_8285),
            new class_1799(class_1802.field_8833),
            new class_1799(class_1802.field_17519),
            new class_1799(class_1802.field_8255),
            new class_1799(class_1802.field_8802),
            new class_1799(class_1802.field_8377),
            new class_1799(class_1802.field_8556),
            new class_1799(class_1802.field_8250),
            new class_1799(class_1802.field_8527),
            new class_1799(class_1802.field_8102),
            new class_1799(class_1802.field_8399),
            new class_1799(class_1802.field_8378),
            new class_1799(class_1802.field_8547),
            new class_1799(class_1802.field_49814),
            new class_1799(class_1802.field_8868),
            new class_1799(class_1802.field_8184),
            new class_1799(class_1802.field_8884),
            new class_1799(class_1802.field_8251));

    /**
     * Written by ItemStackMixin at the start of each getTooltip and read while that tooltip's
     * enchantment lines are built; between builds it keeps the last stack's value.
     */
    public static boolean isEnchantedBook = false;

    @Override
    public void onInitializeClient() {

        ModConfig.initializeConfig();

        BetterBooks.CACHED_APPLICABLE_ITEMS = new WeakHashMap<>();

        ItemTooltipCallback.EVENT.register(ToolTipSorting::SortToolTips);
    }

    /**
     * Keeps the list order and yields an empty list if no stack passes method_8192.
     */
    private static List<class_1799> computeApplicableItems(class_1887 enchantment) {
        return ENCHANTABLE_ITEMS_LIST.stream()
                .filter(enchantment::method_8192)
                .collect(Collectors.toList());
    }

    public static List<class_1799> getApplicableItems(class_1887 enchantment) {
        return CACHED_APPLICABLE_ITEMS.computeIfAbsent(enchantment, BetterBooks::computeApplicableItems);
    }

}
