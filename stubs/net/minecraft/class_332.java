// Stand-in for Minecraft's DrawContext: prints each text and item it draws
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51430(textRenderer, text.method_30937(), x, y, color, shadow);
    }

    public void method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        StringBuilder string = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            string.appendCodePoint(codePoint);
            return true;
        });
        System.out.println("text " + at(x, y) + " " + string);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.println("item " + stack.method_7909() + " " + at(x, y) + " x" + matrices.m00());
    }

    private String at(int x, int y) {
        Vector2f position = matrices.transformPosition(x, y, new Vector2f());
        return Math.round(position.x) + "," + Math.round(position.y);
    }

    /**
     * Lines are stacked from x,y at each component's height, with no positioner offset, background
     * or extra gap after the first line, unlike the game.
     */
    public void method_51437(class_327 textRenderer, List<class_2561> text, Optional<?> data, int x, int y, class_2960 texture) {
        List<class_5684> components = text.stream().map(class_2561::method_30937).map(class_5684::method_32662).collect(Collectors.toList());
        for (class_5684 component : components) {
            int height = component.method_32661(textRenderer);
            component.method_32665(this, textRenderer, x, y);
            component.method_32666(textRenderer, x, y, component.method_32664(textRenderer), height, this);
            y += height;
        }
    }
}
