package com.galberen.tutorial.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FrozenChickenManager {
  /**
   * Static and shared across worlds. Entries hold the chicken until it dies, gets refrozen, or
   * gets removed.
   */
  private static final Map<Chicken, Integer> frozenChickens = new HashMap<>();
  private static final int FREEZE_DELAY = 60; // 3 seconds at 20 TPS

  /**
   * Re-marking an already tracked chicken restarts its countdown.
   */
  public static void markForRefreeze(Chicken chicken) {
    frozenChickens.put(chicken, FREEZE_DELAY);
  }

  /**
   * Call once per server tick. The first ground check happens on the 61st call after marking.
   */
  public static void tick(Level world) {
    if (world.isClientSide()) return;

    frozenChickens
        .entrySet()
        .removeIf(
            entry -> {
              // Returning true from this lambda drops the entry. Returning false keeps it.
              Chicken chicken = entry.getKey();
              int ticksLeft = entry.getValue();

              // Remove if chicken is dead
              if (!chicken.isAlive()) {
                return true;
              }

              // Check if delay has expired
              if (ticksLeft <= 0) {
                // Check if chicken is on solid ground
                BlockPos belowPos =
                    new BlockPos(chicken.getBlockX(), chicken.getBlockY() - 1, chicken.getBlockZ());
                // Any block below other than air counts as ground.
                BlockState blockBelow = world.getBlockState(belowPos);

                if (!blockBelow.isAir()) {
                  // Freeze the chicken (disable AI but enable gravity)
                  chicken.setNoAi(true);
                  chicken.setNoGravity(false); // Enable gravity so it falls to ground
                  return true; // Remove from tracking
                } else {
                  // Not on solid ground yet, reset timer and check again in a second
                  entry.setValue(20);
                  return false;
                }
              }

              // Decrement timer
              entry.setValue(ticksLeft - 1);
              return false;
            });
  }

  public static void removeChicken(Chicken chicken) {
    frozenChickens.remove(chicken);
  }
}
