// Example host: loads the mod as Fabric Loader would, plays its jobs and prints what happens.
package host;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Example {
  public static void main(String[] args) throws Exception {
    Loader.start();
    MinecraftServer server = new MinecraftServer();
    Level level = server.overworld();
    Chicken chicken = new Chicken(level, new Vec3(0.5, 64, 0.5), true);
    ServerPlayer player = new ServerPlayer(level, new Vec3(0.5, 64, -1.5));
    player.look = new Vec3(0.6, -0.2, 0.8);
    click(player, chicken, Items.IRON_SWORD);
    tick(server, chicken, 5);
    tick(server, chicken, 5);
    click(player, chicken, Items.RABBIT_FOOT);
    click(player, chicken, Items.IRON_SWORD);
    click(player, chicken, Items.FEATHER);
    click(player, chicken, Items.FEATHER);
    Level client = new Level(true);
    click(new Player(client, new Vec3(0, 64, 0)), new Chicken(client, new Vec3(0, 64, 1), true), Items.IRON_SWORD);
    click(player, new Chicken(level, new Vec3(2, 64, 2), false), Items.IRON_SWORD);
    click(player, chicken, new Item("stick"));
    click(player, chicken, Items.FEATHER);
    click(player, chicken, Items.IRON_SWORD);
    tick(server, chicken, 60);
    tick(server, chicken, 1);
    Chicken hovering = new Chicken(level, new Vec3(0.5, 66, 0.5), true);
    click(player, hovering, Items.FEATHER);
    click(player, hovering, Items.IRON_SWORD);
    hovering.setNoGravity(true); // held in the air past the first check, then let fall
    hovering.setDeltaMovement(new Vec3(0, 0, 0));
    tick(server, hovering, 61);
    hovering.setNoGravity(false);
    tick(server, hovering, 20);
    tick(server, hovering, 1);
    click(player, chicken, Items.IRON_SWORD);
    click(player, chicken, Items.FEATHER);
    click(player, chicken, Items.FEATHER);
    tick(server, chicken, 61);
    for (int i = 0; i < 4; i++) {
      click(player, chicken, Items.RABBIT_FOOT);
    }
    System.out.println("player leaves and comes back");
    server.disconnect(player);
    click(player, chicken, Items.RABBIT_FOOT);
  }

  static void click(Player player, Chicken chicken, Item item) {
    player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
    Object result = player.interactOn(chicken, InteractionHand.MAIN_HAND, chicken.position());
    System.out.println(item.name() + " on " + (chicken.isBaby() ? "baby" : "adult") + " chicken"
        + (player.level().isClientSide() ? " on the client: " : ": ") + result
        + ", velocity " + chicken.getDeltaMovement() + ", AI " + (chicken.isNoAi() ? "off" : "on"));
  }

  static void tick(MinecraftServer server, Chicken chicken, int ticks) {
    for (int i = 0; i < ticks; i++) {
      server.tick();
    }
    System.out.println(ticks + " ticks later: chicken at " + chicken.position() + ", AI " + (chicken.isNoAi() ? "off" : "on"));
  }
}
