// Own stand-in for GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Unlike the game's selector, this stub has no disabled flags and no way to remove a goal.
 */
public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> holders = new EnumMap<>(Goal.Flag.class);
	public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
	public void m_25373_() {
		for (WrappedGoal wrapped : goals)
			if (wrapped.running && !wrapped.goal.m_8045_()) stop(wrapped);
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running || !wrapped.goal.m_7684_().stream().allMatch(flag -> holders.get(flag) == null
					|| holders.get(flag).goal.m_6767_() && wrapped.priority < holders.get(flag).priority) || !wrapped.goal.m_8036_())
				continue;
			for (Goal.Flag flag : wrapped.goal.m_7684_()) {
				if (holders.get(flag) != null) stop(holders.get(flag));
				holders.put(flag, wrapped);
			}
			wrapped.running = true;
			wrapped.goal.m_8056_();
		}
		for (WrappedGoal wrapped : goals)
			if (wrapped.running) wrapped.goal.m_8037_();
	}
	private void stop(WrappedGoal wrapped) { wrapped.running = false; wrapped.goal.m_8041_(); holders.values().remove(wrapped); }
	private static class WrappedGoal {
		private final int priority;
		private final Goal goal;
		private boolean running;
		WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	}
}
