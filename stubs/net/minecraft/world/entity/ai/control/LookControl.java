// Own stand-in for LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private final Mob mob;
	private Vec3 wanted;
	public LookControl(Mob mob) { this.mob = mob; }
	/**
	 * Ignores both limits, and m_8128_ turns at once, unlike Minecraft, which caps how far the
	 * head turns each tick.
	 */
	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { m_24946_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()); }
	public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }
	public void m_8128_() {
		if (wanted == null) return;
		Vec3 offset = wanted.m_82546_(mob.m_20182_());
		mob.m_146922_((float) Math.toDegrees(Math.atan2(offset.f_82481_, offset.f_82479_)) - 90.0F);
		wanted = null;
	}
}
