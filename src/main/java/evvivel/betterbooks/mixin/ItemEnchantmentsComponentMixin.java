/*
 * Takes over class_9304's tooltip append at its head and cancels it, so only these lines are
 * emitted. Enchantments listed by the ordering tag class_9636.field_51362 come first, in that
 * list's order, and each prints only when its stored level is positive. If showEnchantmentIcons is
 * on and BetterBooks.isEnchantedBook is set, each of those lines is wrapped in IconTooltipText
 * with the stacks from getApplicableItems. A second pass then prints the stored enchantments
 * absent from that list, in hash map iteration order and without icons.
 */
package evvivel.betterbooks.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9473;
import net.minecraft.class_9636;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import evvivel.betterbooks.BetterBooks;
import evvivel.betterbooks.tooltip.IconTooltipText;

@Mixin(value = class_9304.class)
@Environment(EnvType.CLIENT)
public abstract class ItemEnchantmentsComponentMixin {
    @Accessor
    @Final
    abstract Object2IntOpenHashMap<class_6880<class_1887>> getEnchantments();

    /**
     * Stub whose calls go to the target's own method, which resolves the ordered entry list from
     * the context's registry lookup.
     */
    @Shadow
    private static <T> class_6885<T> method_59716(@Nullable class_7225.class_7874 registries, class_5321<class_2378<T>> registryRef, class_6862<T> tooltipOrderTag) { return null; }

    @Inject(method = "appendTooltip(Lnet/minecraft/item/Item$TooltipContext;Ljava/util/function/Consumer;Lnet/minecraft/item/tooltip/TooltipType;Lnet/minecraft/component/ComponentsAccess;)V", at = @At("HEAD"), cancellable = true)
    public void appendTooltipAddTooltip(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components, CallbackInfo ci) {

        class_7225.class_7874 wrapperLookup = context.method_59527();
        class_6885<class_1887> registryEntryList = method_59716(wrapperLookup, class_7924.field_41265, class_9636.field_51362);

        for (var tooltipIterator = registryEntryList.iterator(); tooltipIterator.hasNext();) {

            class_6880<class_1887> registryEntry = tooltipIterator.next();
            // Entries the map lacks read as its default return value, zero unless changed, so only
            // enchantments this component holds pass.
            int level = this.getEnchantments().getInt(registryEntry);
            if (level > 0) {

                if (BetterBooks.CONFIG.showEnchantmentIcons && BetterBooks.isEnchantedBook) {
                    textConsumer.accept(new IconTooltipText(BetterBooks.getApplicableItems(registryEntry.comp_349()), class_1887.method_8179(registryEntry, level) ));
                }
                else {
                    textConsumer.accept(class_1887.method_8179(registryEntry, level));
                }

            }
        }

        for (ObjectIterator<Object2IntMap.Entry<class_6880<class_1887>>> iterator = this.getEnchantments().object2IntEntrySet().iterator(); iterator.hasNext();) {
            Object2IntMap.Entry<class_6880<class_1887>> entry = iterator.next();
            // Skips tag entries, which the first pass already handled, so none prints twice.
            if (registryEntryList.method_40241(entry.getKey())) {
                continue;
            }
            textConsumer.accept(class_1887.method_8179(entry.getKey(), entry.getIntValue()));
        }
        // Cancelling stops the original body from appending its own lines after these.
        ci.cancel();
    }
}
