// Own stand-in for Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected int f_21364_;
	private final LookControl lookControl = new LookControl(this);
	private final PathNavigation navigation = new PathNavigation(this);
	private boolean noAi;
	private boolean persistenceRequired;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
	protected void m_8099_() {}
	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22277_, 16.0); }
	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	public void m_21530_() { persistenceRequired = true; }
	/**
	 * Returns false once m_21530_ has run, unlike Minecraft, which returns true here and checks
	 * persistence elsewhere when despawning.
	 */
	public boolean m_6785_(double distanceToClosestPlayer) { return !persistenceRequired; }
	public LookControl m_21563_() { return lookControl; }
	public PathNavigation m_21573_() { return navigation; }
	protected final void m_6140_() {
		if (noAi) return;
		f_21345_.m_25373_();
		navigation.m_7638_();
		lookControl.m_8128_();
	}
}
