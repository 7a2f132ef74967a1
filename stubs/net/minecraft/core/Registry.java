// Stand-in for Minecraft's Registry: the type that registry keys name; IForgeRegistry holds the entries.
package net.minecraft.core;

public interface Registry<T> {
}
