/*
 * Registers the mod's server-side hooks. At the end of every server tick, the refreeze timers of
 * launched chicks advance. When a player disconnects, their stored launch power is dropped.
 */
package com.galberen.tutorial;

import com.galberen.tutorial.entity.FrozenChickenManager;
import com.galberen.tutorial.entity.PingPongPowerManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TutorialMod implements ModInitializer {
  public static final String MOD_ID = "tutorial";
  public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

  @Override
  public void onInitialize() {
    // Each call passes the overworld, and FrozenChickenManager.tick counts every tracked chick
    // down by one tick or refreezes it.
    ServerTickEvents.END_SERVER_TICK.register(
        server -> FrozenChickenManager.tick(server.overworld()));
    // Once the entry is removed, a player who comes back starts again at the default power of 1.0.
    ServerPlayConnectionEvents.DISCONNECT.register(
        (handler, server) -> PingPongPowerManager.removePlayer(handler.player));
    LOGGER.info("Ping Pong Mod initialized!");
  }
}
