// Own stand-in for ThrownPotion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Entity directly, skipping the game's throwable projectile classes.
 */
public class ThrownPotion extends Entity {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }
}
