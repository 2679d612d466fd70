// Stand-in for Minecraft's Level: flat ground below y 64.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Level {
  private final boolean clientSide;
  private final Random random = new Random();
  private final List<Entity> entities = new ArrayList<>();

  public Level(boolean clientSide) {
    this.clientSide = clientSide;
  }

  public boolean isClientSide() { return clientSide; }

  public Random getRandom() { return random; }

  public BlockState getBlockState(BlockPos pos) { return new BlockState(pos.y() >= 64); }

  public void addFreshEntity(Entity entity) { entities.add(entity); }

  public void playSound(Entity by, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
    // Prints the sound, where Minecraft plays it to the nearby players other than the given one.
    System.out.printf("  sound %s at %s, volume %.1f, pitch %.2f%n", sound, new Vec3(x, y, z), volume, pitch);
  }

  public void tick() {
    entities.forEach(Entity::tick);
  }
}
