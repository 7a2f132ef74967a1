// Stand-in for Minecraft's MobEffectInstance: an effect for a duration at an amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
}
