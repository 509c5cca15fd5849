// Stand-in for Minecraft's TextRenderer: every character is 6 wide
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) {
        return text.getString().length() * 6;
    }

    public int method_30880(class_5481 text) {
        int[] width = {0};
        text.accept((index, style, codePoint) -> {
            width[0] += 6;
            return true;
        });
        return width[0];
    }
}
