// Own stand-in for DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class DamageSources {
	private static final ResourceKey<DamageType> GENERIC_KILL = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "generic_kill"));
	/**
	 * The only source here; Minecraft's offers one per type.
	 */
	public DamageSource m_287172_() { return new DamageSource(GENERIC_KILL, null); }
}
