/*
 * Forge builds this class once for the mod id randomoptimizations, and its constructor hands the
 * sound, item and entity registers to the mod event bus, so their entries are registered while the
 * mod loads.
 */
package net.mcreator.randomoptimizations;

import net.mcreator.randomoptimizations.init.RandomoptimizationsModEntities;
import net.mcreator.randomoptimizations.init.RandomoptimizationsModItems;
import net.mcreator.randomoptimizations.init.RandomoptimizationsModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("randomoptimizations")
public class RandomoptimizationsMod {
	public RandomoptimizationsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RandomoptimizationsModSounds.REGISTRY.register(bus);
		RandomoptimizationsModItems.REGISTRY.register(bus);
		RandomoptimizationsModEntities.REGISTRY.register(bus);
	}
}
