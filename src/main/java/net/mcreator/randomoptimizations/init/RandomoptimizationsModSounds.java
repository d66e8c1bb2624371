/*
 * Registers three sound events under the "randomoptimizations" namespace. Each supplier builds a
 * SoundEvent from a ResourceLocation whose path equals its registry name, so key and location
 * agree.
 */
package net.mcreator.randomoptimizations.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RandomoptimizationsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "randomoptimizations");
	/**
	 * Renaming one of these sounds means changing both the registry name and the ResourceLocation
	 * path.
	 */
	public static final RegistryObject<SoundEvent> RANDOMOPTIMIZATIONSLOADED = REGISTRY.register("randomoptimizationsloaded", () -> SoundEvent.m_262824_(new ResourceLocation("randomoptimizations", "randomoptimizationsloaded")));
	public static final RegistryObject<SoundEvent> PRELOAD = REGISTRY.register("preload", () -> SoundEvent.m_262824_(new ResourceLocation("randomoptimizations", "preload")));
	public static final RegistryObject<SoundEvent> AMBIENT = REGISTRY.register("ambient", () -> SoundEvent.m_262824_(new ResourceLocation("randomoptimizations", "ambient")));
}
