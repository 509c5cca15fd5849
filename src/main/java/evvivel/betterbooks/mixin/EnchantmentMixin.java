/*
 * Adds suffixes to the name text built in class_1887's getName: a slash with the maximum level and
 * a dash with a translated description, each gated by CONFIG options.
 */
package evvivel.betterbooks.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import evvivel.betterbooks.BetterBooks;

@Mixin(value = class_1887.class)
@Environment(EnvType.CLIENT)
public class EnchantmentMixin {

    /**
     * Appending to the captured class_5250 changes it in place; cir is left untouched.
     */
    @Inject(method = "getName", at = @At("RETURN"))
    private static void appendMaxLevel(class_6880<class_1887> enchantment, int level, CallbackInfoReturnable<class_2561> cir, @Local class_5250 mutableText) {
        // "Name / Max Level - Description"
            if ((level != 1 || enchantment.comp_349().method_8183() != 1) && BetterBooks.CONFIG.showMaxEnchantmentLevel) {
                // Skipped only when level and maximum are both 1. For example, level 3 of a
                // maximum-5 entry gains a slash and the enchantment.level.5 translation.
                mutableText.method_10852(class_2561.method_43470("/"))
                        .method_10852(class_2561.method_43471("enchantment.level." + enchantment.comp_349().method_8183()));
            }

            // The key is enchantment.betterbooks plus the path of the entry's registry key; with
            // showDescriptionOnShift on, the suffix appears only while method_25442 returns true.
            if (BetterBooks.CONFIG.showDescription && (!BetterBooks.CONFIG.showDescriptionOnShift || BetterBooks.CONFIG.showDescriptionOnShift && class_437.method_25442())) {
                mutableText.method_10852(class_2561.method_43470(" - "))
                        .method_10852(class_2561.method_43471("enchantment.betterbooks." + enchantment.method_40230().get().method_29177().method_12832()));
            }
    }
}
