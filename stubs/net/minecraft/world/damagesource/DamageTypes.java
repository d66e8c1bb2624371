// Own stand-in for DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

// Types whose official name is not known are keyed by their SRG name.
public class DamageTypes {
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
	public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt");
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> f_268585_ = key("cactus");
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> f_268433_ = key("generic");
	public static final ResourceKey<DamageType> f_268493_ = key("wither");
	public static final ResourceKey<DamageType> f_268714_ = key("trident");
	public static final ResourceKey<DamageType> f_268641_ = key("wither_skull");
	/**
	 * These four paths are not Minecraft's ids, so they match only keys made from this class.
	 */
	public static final ResourceKey<DamageType> f_268565_ = key("f_268565_");
	public static final ResourceKey<DamageType> f_268448_ = key("f_268448_");
	public static final ResourceKey<DamageType> f_268526_ = key("f_268526_");
	public static final ResourceKey<DamageType> f_268482_ = key("f_268482_");
	private static ResourceKey<DamageType> key(String name) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name)); }
}
