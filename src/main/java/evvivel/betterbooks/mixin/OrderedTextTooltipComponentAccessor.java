/*
 * Exposes the final class_5481 held by class_5683 through a generated getText getter, so other
 * code can read the text it wraps.
 */
package evvivel.betterbooks.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5481;
import net.minecraft.class_5683;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = class_5683.class)
@Environment(EnvType.CLIENT)
public interface OrderedTextTooltipComponentAccessor {

    @Accessor
    @Final
    class_5481 getText();
}
