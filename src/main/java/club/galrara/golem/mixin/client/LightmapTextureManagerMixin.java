/*
 * Replaces the darkness lightmap pulse: it returns 0.45 times factor times a variation picked by
 * the upper four bits of the unsigned amplifier, while the fog mixin uses the lower four.
 */
package club.galrara.golem.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Environment(EnvType.CLIENT)
@Mixin(class_765.class)
public class LightmapTextureManagerMixin {

    @Overwrite
    private float method_42596(class_1309 entity, float factor, float delta) {
        factor *= 0.45f;
        // Default variation, clamped at zero, kept when no case below matches.
        float variation = Math.max(0.0f, class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.025f));
        class_1293 effect = entity.method_6112(class_1294.field_38092);
        // A missing effect counts as amplifier 0, which selects the default pattern.
        int amplifier = effect == null ? 0 : effect.method_5578();
        // Amplifier is stored as a signed byte; treat it as unsigned
        if (amplifier < 0) {
            amplifier += 256;
        }
        // The upper four bits of the amplifier select the pulse pattern
        switch (amplifier / 16) {
            case 1: {
                variation = 0.2f * class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.025f) + 0.2f * class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.06f) + 0.2f * class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.07f) + 0.2f * class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.13f) + 0.6f;
                break;
            }
            case 2: {
                // The -0.85 floor plus 0.85 keeps this pattern non-negative; it is zero while the
                // wave sits at or below -0.85.
                variation = 10.0f * (Math.max(-0.85f, class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.04f)) + 0.85f);
                break;
            }
            case 3: {
                variation = 4.0f * class_3532.method_15362((entity.field_6012 - delta) * (float)Math.PI * 0.075f) + 4.0f;
                break;
            }
            case 4: {
                // Selector 4 (amplifier 64 to 79) returns zero regardless of factor.
                variation = 0.0f;
                break;
            }
            case 5: {
                variation = 1.0f;
                break;
            }
            case 6: {
                variation = 2.0f;
                break;
            }
            case 7: {
                variation = 20.0f;
            }
        }
        // Selectors 8 to 15, e.g. a stored amplifier of -80 read as 176, fall through to the
        // default variation.
        return factor * variation;
    }
}
