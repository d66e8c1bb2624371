// Own stand-in for ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		f_8906_ = new ServerGamePacketListenerImpl(server, this);
	}
	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
	/**
	 * Only moves the player between level lists and logs; Minecraft sends packets and changes
	 * dimension properly.
	 */
	public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
		m_284548_().m_6907_().remove(this);
		level = destination;
		destination.m_6907_().add(this);
		m_7678_(x, y, z, yRot, xRot);
		m_20194_().log(String.format("[teleport] %s to %s at %.1f %.1f %.1f", m_7755_().getString(), destination.m_46472_().m_135782_(), x, y, z));
	}
	public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { m_20194_().log(String.format("[sound] %s to %s", sound.m_11660_(), m_7755_().getString())); }
	public void m_213846_(Component message) { m_20194_().log("[" + m_7755_().getString() + "] " + message); }
}
