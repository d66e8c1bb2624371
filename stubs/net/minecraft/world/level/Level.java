// Own stand-in for Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// A flat world: stone below y 64, air from 64 up, plus the blocks set on it.
public abstract class Level {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
	public final boolean f_46443_;
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();
	protected Level(MinecraftServer server, ResourceKey<Level> dimension) { this.server = server; this.dimension = dimension; f_46443_ = false; }
	public MinecraftServer m_7654_() { return server; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public int m_141937_() { return -64; }
	public int m_151558_() { return 320; }
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null) return state;
		return pos.m_123342_() >= m_141937_() && pos.m_123342_() < 64 ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_();
	}
	/**
	 * Ignores flags and always returns true, where Minecraft returns false outside the build
	 * height or when nothing changes.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
		server.log("[block] " + state + " at " + pos);
		return true;
	}
	/**
	 * Ignores drop and breaker, unlike Minecraft, which drops loot when drop is true.
	 */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_()) return false;
		blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Blocks.f_50016_.m_49966_());
		server.log("[break] " + state + " at " + pos);
		return true;
	}
	public abstract boolean m_7967_(Entity entity);
	public abstract List<? extends Player> m_6907_();
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { server.log(String.format("[sound] %s at %.1f %.1f %.1f", sound.m_11660_(), x, y, z)); }
	/**
	 * A negative maxDistance finds no player here, unlike Minecraft, where it removes the limit.
	 */
	public Player m_45930_(Entity entity, double maxDistance) {
		Player nearest = null;
		for (Player player : m_6907_())
			if (player.m_6084_() && player.m_20270_(entity) <= maxDistance && (nearest == null || player.m_20270_(entity) < nearest.m_20270_(entity)))
				nearest = player;
		return nearest;
	}
	public DamageSources m_269111_() { return damageSources; }
}
