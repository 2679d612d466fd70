// Stand-in for Minecraft's MinecraftServer, firing Fabric API's events.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;

public class MinecraftServer {
  private final Level overworld = new Level(false);

  public Level overworld() { return overworld; }

  public void tick() {
    overworld.tick();
    // Fires only END_SERVER_TICK; Fabric API also fires START_SERVER_TICK before each tick.
    ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
  }

  public void disconnect(ServerPlayer player) {
    ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(new ServerGamePacketListenerImpl(player), this));
  }
}
