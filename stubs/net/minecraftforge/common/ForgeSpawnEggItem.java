// Own stand-in for ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private static final List<ForgeSpawnEggItem> EGGS = new ArrayList<>();
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
	/**
	 * Both colors are dropped, unlike Forge, which keeps them for getColor.
	 */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
		super(props);
		typeSupplier = type;
		EGGS.add(this);
	}
	public static ForgeSpawnEggItem fromEntityType(EntityType<?> type) { return EGGS.stream().filter(egg -> egg.typeSupplier.get() == type).findFirst().orElse(null); }
}
