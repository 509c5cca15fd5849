// Stand-in for Minecraft's OrderedTextTooltipComponent
package net.minecraft;

public class class_5683 implements class_5684 {
    private final class_5481 field_27997;

    public class_5683(class_5481 text) {
        this.field_27997 = text;
    }

    @Override
    public int method_32661(class_327 textRenderer) {
        return 10;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return textRenderer.method_30880(field_27997);
    }

    @Override
    public void method_32665(class_332 context, class_327 textRenderer, int x, int y) {
        context.method_51430(textRenderer, field_27997, x, y, -1, true);
    }
}
