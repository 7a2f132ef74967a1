// Stand-in for Minecraft's Registry; IForgeRegistry holds the entries.
package net.minecraft.core;

public interface Registry<T> {}
