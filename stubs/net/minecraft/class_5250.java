// Stand-in for Minecraft's MutableText
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(class_7417 content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return class_2583.field_24360;
    }

    @Override
    public class_7417 method_10851() {
        return content;
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(content.getString());
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = method_27662();
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public class_5250 method_27662() {
        return new class_5250(content);
    }

    @Override
    public class_5481 method_30937() {
        String string = getString();
        // Every char gets the empty style and surrogate pairs are visited as two chars, unlike the
        // game, which keeps each part's style and visits code points.
        return visitor -> IntStream.range(0, string.length()).allMatch(index -> visitor.accept(index, method_10866(), string.charAt(index)));
    }
}
