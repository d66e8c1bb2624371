// Own stand-in for MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19609_ = new MobEffect();
}
