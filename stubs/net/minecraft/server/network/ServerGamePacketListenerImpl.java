// Own stand-in for ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;
	private final MinecraftServer server;
	private boolean accepting = true;
	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { this.server = server; f_9743_ = player; }
	public boolean m_6198_() { return accepting; }
	public void m_9942_(Component reason) {
		accepting = false;
		server.log("[disconnect] " + f_9743_.m_7755_().getString() + ": " + reason.getString());
		server.m_6846_().remove(f_9743_);
	}
	/**
	 * Takes raw text, not Minecraft's chat packet, and broadcasts unless the chat event is
	 * cancelled.
	 */
	public void handleChat(String text) {
		ServerChatEvent event = new ServerChatEvent(f_9743_, text, Component.m_237113_("<" + f_9743_.m_7755_().getString() + "> " + text));
		if (!MinecraftForge.EVENT_BUS.post(event))
			for (ServerPlayer player : server.m_6846_().m_11314_()) player.m_213846_(event.getMessage());
	}
}
