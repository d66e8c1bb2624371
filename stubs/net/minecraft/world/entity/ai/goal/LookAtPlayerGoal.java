// Own stand-in for LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final float range;
	private Entity lookAt;
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float range) {
		this.mob = mob;
		this.range = range;
		m_7021_(EnumSet.of(Flag.LOOK));
	}
	/**
	 * Finds the nearest player on every call, with no chance roll and ignoring lookAtType, unlike
	 * Minecraft.
	 */
	public boolean m_8036_() { lookAt = mob.m_9236_().m_45930_(mob, range); return lookAt != null; }
	public void m_8037_() { mob.m_21563_().m_24960_(lookAt, 10.0F, 10.0F); }
}
