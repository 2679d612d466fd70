// Example host: loads the mod as Fabric Loader would, plays its jobs and prints what happens.
package host;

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
    Level level = new Level(false);
    Chicken chicken = new Chicken(level, new Vec3(0.5, 64, 0.5), true);
    ServerPlayer player = new ServerPlayer(level, new Vec3(0.5, 64, -1.5));
    player.look = new Vec3(0.6, -0.2, 0.8);
    click(player, chicken, Items.IRON_SWORD);
    tick(level, chicken, 5);
    tick(level, chicken, 5);
    click(player, chicken, Items.RABBIT_FOOT);
    click(player, chicken, Items.IRON_SWORD);
    click(player, chicken, Items.FEATHER);
    click(player, chicken, Items.FEATHER);
    Level client = new Level(true);
    click(new Player(client, new Vec3(0, 64, 0)), new Chicken(client, new Vec3(0, 64, 1), true), Items.IRON_SWORD);
    click(player, new Chicken(level, new Vec3(2, 64, 2), false), Items.IRON_SWORD);
    click(player, chicken, new Item("stick"));
    for (int i = 0; i < 4; i++) {
      click(player, chicken, Items.RABBIT_FOOT);
    }
  }

  static void click(Player player, Chicken chicken, Item item) {
    player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
    Object result = player.interactOn(chicken, InteractionHand.MAIN_HAND, chicken.position());
    System.out.println(item.name() + " on " + (chicken.isBaby() ? "baby" : "adult") + " chicken"
        + (player.level().isClientSide() ? " on the client: " : ": ") + result
        + ", velocity " + chicken.getDeltaMovement() + ", AI " + (chicken.isNoAi() ? "off" : "on"));
  }

  static void tick(Level level, Chicken chicken, int ticks) {
    for (int i = 0; i < ticks; i++) {
      level.tick();
    }
    System.out.println(ticks + " ticks later: chicken at " + chicken.position() + ", AI " + (chicken.isNoAi() ? "off" : "on"));
  }
}
