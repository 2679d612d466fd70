// Stand-in for Minecraft's Entity; nothing dies here.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
  private final Level level;
  private Vec3 position;
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  private boolean noGravity;
  /**
   * Nothing here changes it, unlike Minecraft, which adds to it while an entity falls.
   */
  public float fallDistance;

  public Entity(Level level, Vec3 position) {
    this.level = level;
    this.position = position;
    level.addFreshEntity(this);
  }

  public Level level() { return level; }

  public Vec3 position() { return position; }

  public double getX() { return position.x; }

  public double getY() { return position.y; }

  public double getZ() { return position.z; }

  public int getBlockX() { return (int) Math.floor(position.x); }

  public int getBlockY() { return (int) Math.floor(position.y); }

  public int getBlockZ() { return (int) Math.floor(position.z); }

  public Vec3 getDeltaMovement() { return deltaMovement; }

  public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

  public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

  public boolean isAlive() { return true; }

  /** Moves by the velocity, less gravity, and stops on the ground. */
  public void tick() {
    // Only gravity changes the velocity here, unlike Minecraft's living entities, which are also
    // slowed by drag and friction each tick.
    Vec3 v = deltaMovement = noGravity ? deltaMovement : new Vec3(deltaMovement.x, deltaMovement.y - 0.08, deltaMovement.z);
    position = new Vec3(position.x + v.x, position.y + v.y, position.z + v.z);
    if (!level.getBlockState(new BlockPos(getBlockX(), getBlockY(), getBlockZ())).isAir()) {
      position = new Vec3(position.x, getBlockY() + 1, position.z);
      deltaMovement = new Vec3(0, 0, 0);
    }
  }
}
