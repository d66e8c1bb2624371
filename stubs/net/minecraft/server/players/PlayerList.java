// Own stand-in for PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	public List<ServerPlayer> m_11314_() { return players; }
	/**
	 * Takes no connection and only adds the player to both lists.
	 */
	public void placeNewPlayer(ServerPlayer player) { players.add(player); player.m_284548_().m_6907_().add(player); }
	public void remove(ServerPlayer player) { players.remove(player); player.m_284548_().m_6907_().remove(player); }
}
