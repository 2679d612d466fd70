// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
  public ServerPlayer(Level level, Vec3 position) {
    super(level, position);
  }

  public void sendSystemMessage(Component message) {
    // Prints to stdout, where Minecraft sends the message to the player's chat.
    System.out.println("  player sees: " + message.getString());
  }
}
