// Stand-in for Minecraft's CreativeModeTab; the tabs are known by their keys.
package net.minecraft.world.item;

public class CreativeModeTab {}
