// Stand-in for Minecraft's status effect instance.
package net.minecraft;

import java.util.Optional;

public record class_1293(int method_5578, class_7247 factorData) {
    public Optional<class_7247> method_42129() { return Optional.ofNullable(factorData); }

    public record class_7247(float factor) {
        /**
         * Fixed factor; Minecraft interpolates it by tickDelta.
         */
        public float method_42134(class_1309 entity, float tickDelta) { return factor; }
    }
}
