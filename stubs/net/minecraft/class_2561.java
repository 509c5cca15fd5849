// Stand-in for Minecraft's Text
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
    class_2583 method_10866();

    class_7417 method_10851();

    List<class_2561> method_10855();

    class_5250 method_27661();

    class_5250 method_27662();

    class_5481 method_30937();

    /**
     * Keys resolve only against the en_us language files in this stub, not the game's selected
     * language.
     */
    static class_5250 method_43471(String key) {
        return new class_5250(new class_2588(key));
    }

    static class_5250 method_43470(String string) {
        return new class_5250(() -> string);
    }
}
