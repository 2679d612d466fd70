// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public record BlockState(boolean isAir) {}
