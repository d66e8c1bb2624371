// Own stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	private final EntityType<?> type;
	protected Level level;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	private Component customName;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); m_146922_(yRot); m_146926_(xRot); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public float m_20270_(Entity other) { return (float) position.m_82554_(other.position); }
	/**
	 * Without a custom name, gives the registry id, not Minecraft's translated type name.
	 */
	public Component m_7755_() { return customName != null ? customName : Component.m_237113_(String.valueOf(EntityType.m_20613_(type))); }
	public void m_6593_(Component name) { customName = name; }
	/**
	 * This and the next setter ignore their value; Minecraft stores both.
	 */
	public void m_20340_(boolean visible) {}
	public void m_274367_(float maxUpStep) {}
	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; }
	/**
	 * Moves by the velocity each tick; Minecraft's base tick does not move the entity.
	 */
	public void m_8119_() { position = position.m_82549_(deltaMovement); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_6128_() { return false; }
	public boolean m_5825_() { return type.m_20672_(); }
	public boolean m_6094_() { return true; }
	public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
	public void m_213846_(Component message) {}
	/**
	 * Holds only a player; Minecraft's source keeps any entity and its position.
	 */
	public CommandSourceStack m_20203_() { return new CommandSourceStack(m_20194_(), this instanceof ServerPlayer player ? player : null); }
}
