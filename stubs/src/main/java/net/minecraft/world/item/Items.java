// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Built directly and never registered, unlike Minecraft, which registers each item.
 */
public class Items {
  public static final Item FEATHER = new Item("feather");
  public static final Item RABBIT_FOOT = new Item("rabbit_foot");
  public static final Item IRON_SWORD = new Item("iron_sword");
}
