/*
 * Handles two interactions with baby chickens. Hitting one with a sword launches it along the
 * player's horizontal look direction, scaled by that player's stored power. Using a feather
 * toggles its frozen (no-AI) state. Launching a frozen chick turns its AI back on and hands it to
 * FrozenChickenManager, which freezes it again once the delay runs out and the block below it is
 * not air. Both methods return false when the item or target does not match. On the client they
 * return true without changing anything.
 */
package com.galberen.tutorial.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ChickenSystem {

    private static final double PING_PONG_POWER = 1.0;
    private static final double UPWARD_BOOST = 0.4;
    private static final double BOUNCE_DAMPING = 0.65;

    public static boolean handlePingPong(Player player, Entity target) {
        ItemStack stack = player.getMainHandItem();

        if (!isSword(stack)) {
            return false;
        }

        if (target instanceof Chicken chicken) {
            if (!chicken.isBaby()) {
                return false;
            }

            Level world = player.level();

            if (world.isClientSide()) {
                return true;
            }

            // Only the x and z of the look vector are scaled, so looking up or down shortens the
            // throw while the lift stays 0.4. For example, power 1.0 while facing straight along
            // +x gives a velocity of (1.0, 0.4, 0).
            Vec3 playerLook = player.getViewVector(1.0F);
            double power =
                    PingPongPowerManager.getPowerForPlayer(player); // Use configurable power

            Vec3 launchVelocity =
                    new Vec3(playerLook.x * power, UPWARD_BOOST, playerLook.z * power);

            chicken.setDeltaMovement(launchVelocity);
            chicken.fallDistance = 0;

            boolean wasNoAi = chicken.isNoAi();
            // A frozen chick is unfrozen for the flight and queued with a 60-tick delay, after
            // which the manager freezes it again.
            if (wasNoAi) {
                chicken.setNoAi(false);
                FrozenChickenManager.markForRefreeze(chicken);
            }

            // The pitch is 1.2 plus an offset between -0.3 and 0.3, because the difference of two
            // uniform floats lies between -1 and 1.
            world.playSound(
                    null,
                    chicken.getX(),
                    chicken.getY(),
                    chicken.getZ(),
                    SoundEvents.CHICKEN_EGG,
                    SoundSource.NEUTRAL,
                    0.8F,
                    1.2F + (world.getRandom().nextFloat() - world.getRandom().nextFloat()) * 0.3F);
            chicken.fallDistance = 0;
            return true;
        }

        return false;
    }

    /**
     * Any item whose class simple name contains SwordItem, or whose lowercased string form
     * contains "sword", counts as a sword.
     */
    private static boolean isSword(ItemStack stack) {
        return stack.getItem().getClass().getSimpleName().contains("SwordItem")
                || stack.getItem().toString().toLowerCase().contains("sword");
    }

    public static boolean handleFreezeToggle(Player player, Entity target) {
        ItemStack stack = player.getMainHandItem();

        if (!stack.is(Items.FEATHER)) {
            return false;
        }

        if (target instanceof Chicken chicken) {
            if (!chicken.isBaby()) {
                return false;
            }

            Level world = player.level();

            if (world.isClientSide()) {
                return true;
            }

            // Toggle freeze state
            boolean isFrozen = chicken.isNoAi();
            // Gravity is turned on in both directions of the toggle, so a frozen chick still
            // falls.
            chicken.setNoAi(!isFrozen);
            chicken.setNoGravity(false);

            // When freezing, remove from refreeze tracking
            if (!isFrozen) {
                FrozenChickenManager.removeChicken(chicken);
            }

            // Send message to player
            String message = isFrozen ? "Chicken unfrozen" : "Chicken frozen";
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendSystemMessage(Component.literal(message));
            }
            return true;
        }

        return false;
    }
}
