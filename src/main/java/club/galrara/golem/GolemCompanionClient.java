/*
 * Whenever the client joins a play connection, it sends the bytes of "1.0.1" on the channel built
 * from golem and version.
 */
package club.galrara.golem;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class GolemCompanionClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            ClientPlayNetworking.send(new class_2960("golem", "version"),
                new class_2540(
                    Unpooled.wrappedBuffer("1.0.1".getBytes())
                )
            );
        });
    }
}
