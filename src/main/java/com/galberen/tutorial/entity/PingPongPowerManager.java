/*
 * Keeps a launch power for each player in a static map. The sword launch reads it, and using a
 * rabbit foot cycles it. A player without an entry gets 1.0.
 */
package com.galberen.tutorial.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PingPongPowerManager {

  private static final Map<Player, Double> playerPowerSettings = new HashMap<>();
  private static final double MIN_POWER = 0.5;
  private static final double MAX_POWER = 3.0;
  private static final double POWER_STEP = 0.5;

  public static double getPowerForPlayer(Player player) {
    return playerPowerSettings.getOrDefault(player, 1.0);
  }

  public static boolean handlePowerAdjustment(Player player) {

    ItemStack stack = player.getMainHandItem();

    if (!stack.is(Items.RABBIT_FOOT)) {
      return false;
    }

    // On the client this returns true without touching the map, so the new setting and the message
    // come only from the server.
    if (player.level().isClientSide()) {
      return true;
    }

    double currentPower = getPowerForPlayer(player);
    // Each use adds 0.5, and anything above 3.0 wraps back to 0.5. Starting from 1.0, the values
    // run 1.5, 2.0, 2.5, 3.0, 0.5, 1.0. These are all exact in double.
    double newPower = currentPower + POWER_STEP;

    if (newPower > MAX_POWER) {
      newPower = MIN_POWER;
    }

    playerPowerSettings.put(player, newPower);

    if (player instanceof ServerPlayer serverPlayer) {
      serverPlayer.sendSystemMessage(
          Component.literal("Launch power: " + String.format("%.1f", newPower)));
    }

    return true;
  }

  public static void removePlayer(Player player) {
    playerPowerSettings.remove(player);
  }
}
