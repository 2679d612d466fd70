// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
  private ItemStack mainHand;
  public Vec3 look = new Vec3(0, 0, 1);

  public Player(Level level, Vec3 position) {
    super(level, position);
  }

  public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }

  public ItemStack getMainHandItem() { return mainHand; }

  public Vec3 getViewVector(float partialTick) { return look; }

  /** A right click on an entity: the vanilla path. */
  public InteractionResult interactOn(Entity entity, InteractionHand hand, Vec3 location) {
    // Always PASS here, unlike Minecraft, which first lets the entity and the held item handle the
    // click.
    return InteractionResult.PASS;
  }
}
