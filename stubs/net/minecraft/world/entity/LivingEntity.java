// Own stand-in for LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health;
	protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) {
		super(type, level);
		attributes = this instanceof Player ? new AttributeSupplier.Builder().m_22265_() : DefaultAttributes.m_22297_(type);
		health = (float) m_21133_(Attributes.f_22276_);
	}
	public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
	public float m_21223_() { return health; }
	public boolean m_21224_() { return health <= 0; }
	public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }
	/**
	 * No armour, resistance or hurt cooldown, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_ || m_21224_()) return false;
		health = Math.max(0, health - amount);
		if (health <= 0) m_6667_(source);
		return true;
	}
	/**
	 * Removes the entity at once; Minecraft's waits out a death animation first.
	 */
	public void m_6667_(DamageSource source) { m_9236_().m_7654_().log("[death] " + EntityType.m_20613_(m_6095_())); m_146870_(); }
	/**
	 * Replaces any running instance of the effect rather than merging as Minecraft does.
	 */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobType m_6336_() { return MobType.f_21640_; }
	protected void m_7324_(Entity entity) {}
	protected void m_6138_() {}
	protected void m_6140_() {}
	// AI, then the move; on the ground sideways motion stops after each step.
	public void m_8119_() {
		if (!m_9236_().f_46443_) m_6140_();
		effects.values().removeIf(effect -> !effect.m_19552_(this, () -> {
		}));
		super.m_8119_();
		m_20256_(new Vec3(0, m_20184_().f_82480_, 0));
	}
}
