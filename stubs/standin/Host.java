// Stand-in start for Minecraft and Fabric Loader: it starts the mod, joins a stand-in server, and
// calls the methods that the mod's mixins overwrite as the renderer would.
package standin;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.class_758.*;

public final class Host {
    public record Packet(class_2960 channel, byte[] payload) {}

    /** What reached the stand-in server. */
    public static final List<Packet> SERVER = new ArrayList<>();

    private static final Map<String, Method> MIXINS = new HashMap<>();

    /** Starts each main, then each client entrypoint; finds the mixins' methods. */
    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry is taken as a class name with a no-argument constructor; Fabric Loader also
        // accepts objects and Class::member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                for (Method method : Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods()) {
                    method.setAccessible(true);
                    MIXINS.put(method.getName(), method);
                }
            }
        }
    }

    /**
     * Runs the method on a new instance of its mixin class, whereas Mixin copies it into the
     * target class and never creates the mixin.
     */
    public static Object call(String name, Object... args) throws Exception {
        Method method = MIXINS.get(name);
        return method.invoke(create(method.getDeclaringClass().getName()), args);
    }

    /** Joins the stand-in server: calls each JOIN listener. */
    public static void join() {
        // Passes null for handler, sender and client, where Fabric API passes live objects.
        ClientPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(null, null, null));
    }

    public static void main(String[] args) throws Exception {
        load();
        join();
        for (Packet packet : SERVER) {
            System.out.println(packet.channel() + ": " + packet.payload().length + " bytes, " + new String(packet.payload()));
        }
        for (String arg : args) {
            class_1309 player = new class_1309();
            class_1293 darkness = new class_1293((byte) (int) Integer.decode(arg), new class_1293.class_7247(1f));
            player.effects.put(class_1294.field_38092, darkness);
            class_7285 fog = new class_7285(class_4596.field_20946);
            call("method_42591", fog, player, darkness, 32f, 0f);
            System.out.println(arg + ": fog " + fog.field_38340 + " to " + fog.field_38341 + ", darkness factor " + call("method_42596", player, 1f, 0f));
        }
    }

    private static Object create(String name) throws Exception {
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
