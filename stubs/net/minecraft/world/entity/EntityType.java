// Own stand-in for EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	private final EntityFactory<T> factory;
	private final boolean fireImmune;
	private EntityType(EntityFactory<T> factory, boolean fireImmune) { this.factory = factory; this.fireImmune = fireImmune; }
	public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }
	public T m_20615_(Level level) { return factory.create(this, level); }
	public boolean m_20672_() { return fireImmune; }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private boolean fireImmune;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is dropped, and apart from fire immunity the setters below keep nothing,
		 * unlike Minecraft's builder.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
		public Builder<T> setTrackingRange(int range) { return this; }
		public Builder<T> setUpdateInterval(int interval) { return this; }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) { return this; }
		public Builder<T> m_20719_() { fireImmune = true; return this; }
		public Builder<T> m_20699_(float width, float height) { return this; }
		/**
		 * The id is ignored here.
		 */
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, fireImmune); }
	}
}
