/*
 * Intercepts Player.interactOn at its start. Right-clicking a baby chicken with a sword, feather
 * or rabbit foot in the main hand runs the matching handler, and the method then returns SUCCESS
 * before the vanilla interaction runs. Any other target or item falls through to normal behaviour.
 */
package com.galberen.tutorial.mixin;

import com.galberen.tutorial.entity.ChickenSystem;
import com.galberen.tutorial.entity.PingPongPowerManager;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerInteractMixin {

  private static boolean isSword(ItemStack stack) {
    return stack.getItem().getClass().getSimpleName().contains("SwordItem")
        || stack.getItem().toString().toLowerCase().contains("sword");
  }

  /**
   * Because the injection is cancellable, calling setReturnValue ends interactOn right there with
   * that result.
   */
  @Inject(method = "interactOn", at = @At("HEAD"), cancellable = true)
  private void onInteractOn(
      Entity target,
      InteractionHand hand,
      Vec3 location,
      CallbackInfoReturnable<InteractionResult> cir) {
    // The cast goes through Object because this mixin class is not a Player subtype at compile
    // time, even though at runtime this is the player.
    Player player = (Player) (Object) this; // Cast this to Player
    ItemStack stack = player.getMainHandItem();

    if (target instanceof Chicken chicken && chicken.isBaby()) {
      if (isSword(stack)) {
        ChickenSystem.handlePingPong(player, target);
        cir.setReturnValue(InteractionResult.SUCCESS);
      } else if (stack.is(Items.FEATHER)) {
        ChickenSystem.handleFreezeToggle(player, target);
        cir.setReturnValue(InteractionResult.SUCCESS);
      } else if (stack.is(Items.RABBIT_FOOT)) {
        // The rabbit foot only needs a baby chick as the click target. It changes the player's
        // power and leaves the chick as it was.
        PingPongPowerManager.handlePowerAdjustment(player);
        cir.setReturnValue(InteractionResult.SUCCESS);
      }
    }
  }
}
