/*
 * Wraps a text value together with a list of item stacks and answers every text query from the
 * wrapped text. It can stand in wherever plain text is expected, while IconTooltipComponent.of can
 * still pick out the icons.
 */
package evvivel.betterbooks.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5224;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_7417;

public record IconTooltipText(List<class_1799> icons, class_2561 text)
    implements class_5481, class_2561
{
    @Override
    public boolean accept(class_5224 visitor)
    {
        // Returns false without passing anything to the visitor.
        return false;
    }

    @Override
    public class_2583 method_10866()
    {
        return this.text.method_10866();
    }

    @Override
    public class_7417 method_10851()
    {
        return this.text.method_10851();
    }

    @Override
    public String getString()
    {
        return this.text.getString();
    }

    @Override
    public List<class_2561> method_10855()
    {
        return this.text.method_10855();
    }

    @Override
    public class_5250 method_27661()
    {
        return this.text.method_27661();
    }

    @Override
    public class_5250 method_27662()
    {
        return this.text.method_27662();
    }

    @Override
    public class_5481 method_30937()
    {
        // The result comes from the wrapped text alone, so it carries no icons.
        return this.text.method_30937();
    }
}
