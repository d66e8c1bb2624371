/*
 * Declares four hostile mob types in a deferred entity registry under the "randomoptimizations"
 * namespace and connects them to two mod-bus events. Each type's builder takes its entity class's
 * constructor, the MONSTER category, a tracking range of 64 and an update interval of 3. A lazy
 * supplier then builds and registers it by name. At common setup each entity class's init hook is
 * queued to run. When attributes are created, each type receives its attribute set. The get()
 * calls here only succeed once the registry has been registered on the mod event bus and its
 * entries exist.
 */
package net.mcreator.randomoptimizations.init;

import net.mcreator.randomoptimizations.entity.HimEntity;
import net.mcreator.randomoptimizations.entity.InvisibleguyEntity;
import net.mcreator.randomoptimizations.entity.NulEntity;
import net.mcreator.randomoptimizations.entity.NullStalkingEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RandomoptimizationsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "randomoptimizations");
	/**
	 * The builder is created when this class loads, but the type itself is only built inside the
	 * supplier made by register, when Forge fires entity registration.
	 */
	public static final RegistryObject<EntityType<NulEntity>> NUL = register("nul",
			EntityType.Builder.<NulEntity>m_20704_(NulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NulEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NullStalkingEntity>> NULL_STALKING = register("null_stalking",
			EntityType.Builder.<NullStalkingEntity>m_20704_(NullStalkingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(NullStalkingEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HimEntity>> HIM = register("him",
			EntityType.Builder.<HimEntity>m_20704_(HimEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HimEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<InvisibleguyEntity>> INVISIBLEGUY = register("invisibleguy",
			EntityType.Builder.<InvisibleguyEntity>m_20704_(InvisibleguyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(InvisibleguyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * The same name is used as the registry path and is also passed to the builder's final call,
	 * so "nul" yields the key randomoptimizations:nul.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run in parallel off the main thread, so the four init calls
		// are queued to run later on it, in this order.
		event.enqueueWork(() -> {
			NulEntity.init();
			NullStalkingEntity.init();
			HimEntity.init();
			InvisibleguyEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type without an attribute set here cannot be spawned. The get() calls
		// work because attribute creation fires after registration has filled these entries.
		event.put(NUL.get(), NulEntity.createAttributes().m_22265_());
		event.put(NULL_STALKING.get(), NullStalkingEntity.createAttributes().m_22265_());
		event.put(HIM.get(), HimEntity.createAttributes().m_22265_());
		event.put(INVISIBLEGUY.get(), InvisibleguyEntity.createAttributes().m_22265_());
	}
}
