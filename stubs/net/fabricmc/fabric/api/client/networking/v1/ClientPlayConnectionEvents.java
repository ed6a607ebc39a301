// Stand-in for Fabric API: the host calls each JOIN listener on joining a server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;

public final class ClientPlayConnectionEvents {
    public interface Join {
        void onPlayReady(Object handler, Object sender, Object client);
    }

    public static final class Event extends ArrayList<Join> {
        public void register(Join listener) { add(listener); }
    }

    public static final Event JOIN = new Event();
}
