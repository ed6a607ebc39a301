// Stand-in for Minecraft's math helpers.
package net.minecraft;

public class class_3532 {
    /**
     * Exact cosine; Minecraft's uses a lookup table.
     */
    public static float method_15362(float value) { return (float) Math.cos(value); }

    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
}
