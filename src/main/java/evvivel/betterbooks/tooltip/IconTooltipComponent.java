/*
 * Lays out a tooltip piece made of one text line with a row of half-size item icons beneath it.
 * Text only becomes such a piece when it is an IconTooltipText. Height is fixed, width is the
 * wider of the text and the icon row, and the text and icons are drawn by two separate overrides.
 */
package evvivel.betterbooks.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5683;
import net.minecraft.class_5684;

import org.joml.Matrix3x2fStack;

public record IconTooltipComponent(List<class_1799> icons, class_2561 text)
    implements class_5684
{
    private static final int TEXT_HEIGHT = 10;
    private static final int ICON_WIDTH = 16;
    private static final int ICON_HEIGHT = 16;
    private static final float SCALE = 0.5F;
    private static final int ICON_GAP = 2;
    /**
     * 10 + (int)(16 * 0.5) + 2 = 20 pixels, whatever the number of icons.
     */
    private static final int HEIGHT = TEXT_HEIGHT + (int)(ICON_HEIGHT * SCALE) + ICON_GAP;


    @Override
    public int method_32661(class_327 textRenderer)
    {
        return HEIGHT;
    }

    @Override
    public int method_32664(class_327 textRenderer)
    {
        // Each icon takes 8 screen pixels, so three icons need 24; an empty icon list leaves just
        // the text width.
        return Math.max(textRenderer.method_27525(this.text), (int)(this.icons.size() * ICON_WIDTH * SCALE));
    }

    @Override
    public void method_32665(class_332 context, class_327 textRenderer, int x, int y)
    {
        context.method_51439(textRenderer, this.text, x, y, 0xFFFFFFFF, true);
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 context)
    {
        // Icons are drawn at half size in a row below the text line
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        matrices.scale(SCALE, SCALE);
        for(int i = 0; i < this.icons.size(); i++)
        {
            // Coordinates are divided by SCALE to undo the scaled matrix: with x = 10 and y = 20,
            // icon 1 goes to (36, 60), which lands on screen at (18, 30).
            context.method_51427(this.icons.get(i), (int)(x / SCALE) + i * ICON_WIDTH, (int)((y + TEXT_HEIGHT) / SCALE));
        }
        matrices.popMatrix();
    }

    public static class_5684 of(class_2561 text)
    {
        if(text instanceof IconTooltipText iconText)
            return new IconTooltipComponent(iconText.icons(), iconText.text());
        else
            return new class_5683(text.method_30937());
    }
}
