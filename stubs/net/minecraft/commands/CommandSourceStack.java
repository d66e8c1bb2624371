// Own stand-in for CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerPlayer player;
	public CommandSourceStack(MinecraftServer server, ServerPlayer player) { this.server = server; this.player = player; }
	public MinecraftServer m_81377_() { return server; }
	public ServerPlayer m_230896_() { return player; }
	// The host, the first player to join, is the operator, as in a single player world with cheats.
	public boolean m_6761_(int level) { return player == null || player == server.m_6846_().m_11314_().get(0); }
	public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
		if (player != null) player.m_213846_(message.get());
	}
	public void m_81352_(Component message) {
		if (player != null) player.m_213846_(Component.m_237113_(message.getString()).m_130940_(ChatFormatting.RED));
	}
}
