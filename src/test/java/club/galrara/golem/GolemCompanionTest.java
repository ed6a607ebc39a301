/*
 * Loads the mod once through Host, then checks the packet sent on join and, by calling the mixin
 * methods method_42591 and method_42596 by name, the fog bounds written into a class_7285 and the
 * factor returned for an entity of a set age and amplifier.
 */
package club.galrara.golem;

import static net.minecraft.class_758.class_4596.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.class_758.*;
import org.junit.jupiter.api.*;
import standin.Host;

class GolemCompanionTest {
    @BeforeAll
    static void load() throws Exception { Host.load(); }

    /**
     * A null factor leaves factorData null, so method_42129 gives an empty Optional; the trailing
     * 32f and 0f are the same for every fog test.
     */
    static class_7285 fog(class_4596 type, int amplifier, Float factor) throws Exception {
        class_7285 fog = new class_7285(type);
        Host.call("method_42591", fog, new class_1309(), new class_1293(amplifier, factor == null ? null : new class_1293.class_7247(factor)), 32f, 0f);
        return fog;
    }

    static float pulse(Integer amplifier, int age, float factor) throws Exception {
        class_1309 player = new class_1309();
        player.field_6012 = age;
        // A null amplifier leaves the map empty, so method_6112 returns null and the method sees
        // no effect.
        if (amplifier != null) player.effects.put(class_1294.field_38092, new class_1293(amplifier, null));
        return (float) Host.call("method_42596", player, factor, 0f);
    }

    @Test
    void joinSendsVersionBytes() {
        // SERVER is never cleared, so expecting exactly one packet holds only while no other test
        // joins.
        Host.join();
        assertEquals(1, Host.SERVER.size());
        assertEquals("golem:version", Host.SERVER.get(0).channel().toString());
        assertArrayEquals("1.0.1".getBytes(), Host.SERVER.get(0).payload());
    }

    @Test
    void fogFromLowBits() throws Exception {
        class_7285 fog = fog(field_20946, 3, 1f);
        assertEquals(6.75f, fog.field_38340);
        assertEquals(9f, fog.field_38341);
    }

    @Test
    void fogRules() throws Exception {
        assertEquals(0f, fog(field_20945, 3, 1f).field_38340);
        assertEquals(21f, fog(field_20946, 9, 1f).field_38341);
        // (byte) 0x83 is -125; expecting the same end of 9 as amplifier 3 shows that only the low
        // bits count.
        assertEquals(9f, fog(field_20946, (byte) 0x83, 1f).field_38341);
        assertEquals(0f, fog(field_20946, 3, null).field_38341);
        assertEquals(20.5f, fog(field_20946, 3, 0.5f).field_38341);
    }

    @Test
    void pulseFromHighBits() throws Exception {
        assertEquals(0.45f * 0.5f * 20, pulse(0x70, 10, 0.5f), 1e-5);
    }

    @Test
    void pulseRules() throws Exception {
        // High nibbles 1 to 6 at age 10: three waves, then 0, 1 and 2.
        double[] pulses = {0.44450, 11.59017, 1.17157, 0, 1, 2};
        // The amplifiers run 0x1F, 0x2F up to 0x6F, so the low nibble stays 15 while the high
        // nibble goes from 1 to 6.
        for (int i = 0; i < 6; i++) assertEquals(0.45 * pulses[i], pulse((i + 1) * 16 + 15, 10, 1f), 1e-4);
        assertEquals(0, pulse(0x20, 25, 1f));
        // The default pulse, cos(age * pi / 40), is never below 0.
        for (Integer amplifier : new Integer[] {null, 0, -128, -11}) {
            // As bytes, -128 is 0x80 and -11 is 0xF5; at age 10 the expected value is 0.45 *
            // cos(pi / 4), about 0.3182.
            assertEquals(0.31820, pulse(amplifier, 10, 1f), 1e-4);
            assertEquals(0, pulse(amplifier, 40, 1f));
        }
    }
}
