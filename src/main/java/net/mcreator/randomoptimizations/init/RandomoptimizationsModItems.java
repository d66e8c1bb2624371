/*
 * Registers one spawn egg item per entity type in the mod's item registry, each tied to the
 * matching entity RegistryObject.
 */
package net.mcreator.randomoptimizations.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RandomoptimizationsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "randomoptimizations");
	/**
	 * The RegistryObject itself is passed as a supplier, so the egg resolves the entity type only
	 * when it needs it. Both egg colors are -1, which as an int is 0xFFFFFFFF.
	 */
	public static final RegistryObject<Item> NUL_SPAWN_EGG = REGISTRY.register("nul_spawn_egg", () -> new ForgeSpawnEggItem(RandomoptimizationsModEntities.NUL, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> NULL_STALKING_SPAWN_EGG = REGISTRY.register("null_stalking_spawn_egg",
			() -> new ForgeSpawnEggItem(RandomoptimizationsModEntities.NULL_STALKING, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HIM_SPAWN_EGG = REGISTRY.register("him_spawn_egg",
			() -> new ForgeSpawnEggItem(RandomoptimizationsModEntities.HIM, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> INVISIBLEGUY_SPAWN_EGG = REGISTRY.register("invisibleguy_spawn_egg",
			() -> new ForgeSpawnEggItem(RandomoptimizationsModEntities.INVISIBLEGUY, -1, -1, new Item.Properties()));
}
