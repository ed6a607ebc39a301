// Stand-in for Minecraft's lightmap manager.
package net.minecraft;

public class class_765 {
}
