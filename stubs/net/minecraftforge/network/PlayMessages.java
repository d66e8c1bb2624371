// Own stand-in for PlayMessages.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final EntityType<?> type;
		private final Vec3 position;
		/**
		 * Forge's message also records the id, UUID, angles and motion.
		 */
		SpawnEntity(Entity entity) { type = entity.m_6095_(); position = entity.m_20182_(); }
	}
}
