// Stand-in for Minecraft's Chicken; with no AI it does not move.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Chicken extends Entity {
  /**
   * Fixed for the chicken's whole life here, whereas in Minecraft a baby chicken grows up over
   * time.
   */
  private final boolean baby;
  private boolean noAi;

  public Chicken(Level level, Vec3 position, boolean baby) {
    super(level, position);
    this.baby = baby;
  }

  public boolean isBaby() { return baby; }

  public boolean isNoAi() { return noAi; }

  public void setNoAi(boolean noAi) { this.noAi = noAi; }

  public void tick() {
    if (!noAi) {
      super.tick();
    }
  }
}
