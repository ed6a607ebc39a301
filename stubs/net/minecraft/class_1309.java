// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.HashMap;

public class class_1309 {
    public int field_6012;
    public final HashMap<class_1291, class_1293> effects = new HashMap<>();

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
}
