/*
 * Hooks drawTooltip on class_332 so that the list of tooltip components it builds is replaced, at
 * the moment it is stored, by a list made from the text lines through IconTooltipComponent.of.
 */
package evvivel.betterbooks.mixin;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import evvivel.betterbooks.tooltip.IconTooltipComponent;

@Mixin(value = class_332.class)
@Environment(EnvType.CLIENT)
public class DrawContextMixin {

    /**
     * Remakes the components from the lines, so that IconTooltipText lines get their icons.
     */
    @ModifyVariable(method = "drawTooltip(Lnet/minecraft/client/font/TextRenderer;Ljava/util/List;Ljava/util/Optional;IILnet/minecraft/util/Identifier;)V", at = @At("STORE"), ordinal = 1)
    private List<class_5684> makeIconComponents(List<class_5684> components, class_327 textRenderer, List<class_2561> text) {
        // The stored list is dropped and one component is made for each text line, in order, so
        // three lines give three components; ordinal = 1 selects the second List<class_5684> local
        // of drawTooltip.
        return text.stream().map(IconTooltipComponent::of).collect(Collectors.toList());
    }
}
