/*
 * Replaces the darkness fog calculation: the effect amplifier, read as an unsigned byte, sets the
 * far fog limit from its lower four bits.
 */
package club.galrara.golem.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Environment(EnvType.CLIENT)
@Mixin(targets={"net/minecraft/client/render/BackgroundRenderer$DarknessFogModifier"})
public class DarknessFogModifierMixin {

    @Overwrite
    public void method_42591(class_758.class_7285 fogData, class_1309 livingEntity, class_1293 statusEffectInstance, float viewDistance, float tickDelta) {
        if (statusEffectInstance.method_42129().isEmpty()) {
            return;
        }
        float maxDistance = 15.0f;
        // Amplifier is stored as a signed byte; treat it as unsigned
        int amplifier = statusEffectInstance.method_5578();
        if (amplifier < 0) {
            amplifier = amplifier + 256;
        }
        if (amplifier > 0) {
            // Only amplifier modulo 16 matters here; for example 37 gives 5, so maxDistance
            // becomes 15 - 10 = 5.
            maxDistance -= 2 * (amplifier % 16);
            if (maxDistance < 0f) {
                // Negative values are mirrored above 15: remainder 9 gives -3 and then 21;
                // remainder 15 gives 45.
                maxDistance = 15f - 2f * maxDistance;
            }
        }
        float distance = class_3532.method_16439(statusEffectInstance.method_42129().get().method_42134(livingEntity, tickDelta), viewDistance, maxDistance);
        // For fog types other than field_20945 the start is three quarters of the end, e.g. 15
        // when distance is 20.
        fogData.field_38340 = fogData.field_38339 == class_758.class_4596.field_20945 ? 0.0f : distance * 0.75f;
        fogData.field_38341 = distance;
    }
}
