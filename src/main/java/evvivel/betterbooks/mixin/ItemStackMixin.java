/*
 * Two injections into class_1799. At the start of getTooltip, the shared
 * BetterBooks.isEnchantedBook flag records whether this stack's item is class_1802.field_8598, so
 * enchantment tooltip code running during the same build can read it. In hasGlint, while
 * showEnchantedBookGlint is off, a local is cleared for stacks of that item.
 */
package evvivel.betterbooks.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import evvivel.betterbooks.BetterBooks;

@Mixin(value = class_1799.class, priority = 10)
@Environment(EnvType.CLIENT)
public abstract class ItemStackMixin {

    @Shadow
    public abstract class_1792 method_7909();

    @Inject(method = "getTooltip", at = @At("HEAD"))
    public void setEnchantedBookFlag(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type, CallbackInfoReturnable<List<class_2561>> cir) {

        // Overwritten at each getTooltip call, so text built outside one sees whichever stack
        // started a tooltip last.
        BetterBooks.isEnchantedBook = this.method_7909().equals(class_1802.field_8598);
    }

    /**
     * Runs just after the local assigned from get(...). Nulling that local on an enchanted book when
     * the option is off makes the rest of hasGlint see no value from that lookup.
     */
    @Inject(method = "hasGlint()Z", at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/item/ItemStack;get(Lnet/minecraft/component/ComponentType;)Ljava/lang/Object;", shift = At.Shift.BY, by = 2))
    public void hasGlint(CallbackInfoReturnable<Boolean> cir, @Local LocalRef<Boolean> glint) {
        // CONFIG is read on every call, so toggling the option takes effect without a restart.
        if (!BetterBooks.CONFIG.showEnchantedBookGlint && this.method_7909().equals(class_1802.field_8598)) {
            glint.set(null);
        }
    }
}
