// Stand-in for Minecraft's SoundEvents: the sound that the mod uses.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent();
}
