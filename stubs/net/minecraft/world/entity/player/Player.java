// Own stand-in for Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	protected Player(Level level, String name) { super(null, level); this.name = name; }
	public Component m_7755_() { return Component.m_237113_(name); }
	/**
	 * Only logs, where Minecraft's version also drops the player's loot.
	 */
	public void m_6667_(DamageSource source) { m_9236_().m_7654_().log("[death] " + name); }
}
