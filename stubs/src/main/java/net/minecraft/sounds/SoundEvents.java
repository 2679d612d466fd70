// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
  public static final String CHICKEN_EGG = "entity.chicken.egg";
}
