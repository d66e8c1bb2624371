// Own stand-in for ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final List<Entity> entities = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension); }
	/**
	 * Always adds and returns true, with a log line; Minecraft's can refuse an entity.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		m_7654_().log(String.format("[spawn] %s at %.1f %.1f %.1f", EntityType.m_20613_(entity.m_6095_()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		return true;
	}
	public List<ServerPlayer> m_6907_() { return players; }
	public Iterable<Entity> m_8583_() { return entities; }
	/**
	 * hasTimeLeft is ignored.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_213877_()) entity.m_8119_();
		entities.removeIf(entity -> {
			if (entity.m_213877_()) m_7654_().log("[removed] " + EntityType.m_20613_(entity.m_6095_()));
			return entity.m_213877_();
		});
	}
}
