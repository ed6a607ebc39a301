// Stand-in for Fabric API: send hands the channel and the buffer's bytes to the stand-in server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import standin.Host;

public final class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        Host.SERVER.add(new Host.Packet(channel, buf.bytes()));
    }
}
