// Own stand-in for PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

// Walks straight toward the target, without path finding.
public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speed;
	public PathNavigation(Mob mob) { this.mob = mob; }
	public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }
	/**
	 * Keeps the mob's own y and always returns true, unlike Minecraft, which fails when no path is
	 * found.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) { target = new Vec3(x, mob.m_20186_(), z); this.speed = speed; return true; }
	public void m_7638_() {
		if (target == null) return;
		Vec3 offset = target.m_82546_(mob.m_20182_());
		double step = speed * mob.m_21133_(Attributes.f_22279_);
		if (offset.m_82553_() <= step) target = null;
		mob.m_20256_(offset.m_82553_() <= step ? offset : offset.m_82541_().m_82490_(step));
	}
}
