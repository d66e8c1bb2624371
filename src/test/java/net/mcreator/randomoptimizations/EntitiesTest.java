/*
 * JUnit tests that spawn each mob into a fresh TestWorld and tick the server to check its
 * behaviour: where it moves and looks, whom it kills, which blocks it changes and which damage it
 * refuses. Log lines record deaths, chat, sounds and block breaks. Alex is moved far away at
 * construction, so Dev is the player the mobs react to.
 */
package net.mcreator.randomoptimizations;

import static net.mcreator.randomoptimizations.init.RandomoptimizationsModEntities.*;
import static net.minecraft.world.damagesource.DamageTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.mcreator.randomoptimizations.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;

class EntitiesTest {
	private final TestWorld world = new TestWorld();

	EntitiesTest() throws Exception {
		// At z 500 Alex is well outside the 128-block search of the Null mobs spawned here, so
		// only Dev is found.
		world.alex.m_6034_(0.5, 64, 500);
	}

	/**
	 * Subtracts the unit vector from the looker's position to Dev's position from the looker's
	 * view vector; the length of the result must be within 0.01 of zero.
	 */
	private static void assertFacesDev(Entity looker, TestWorld world) {
		assertEquals(0, looker.m_20154_().m_82546_(world.dev.m_20182_().m_82546_(looker.m_20182_()).m_82541_()).m_82553_(), 0.01);
	}

	@Test
	void staringNullKeepsItsPlaceAndFacesDevAsDevMoves() throws Exception {
		NulEntity nul = world.spawn(NUL.get(), 20.5, 0.5);
		// A condition that is never true just runs the given number of ticks.
		world.tickUntil(() -> false, 2);
		assertFacesDev(nul, world);
		world.dev.m_6034_(20.5, 64, 30.5);
		world.tickUntil(() -> false, 2);
		assertFacesDev(nul, world);
		// A distance of exactly 0 means that zero movement speed left it at its spawn point.
		assertEquals(0, nul.m_20182_().m_82554_(new Vec3(20.5, 64, 0.5)));
	}

	@Test
	void stalkingNullSpawnedInFrontEndsUpCloseBehindDev() throws Exception {
		NullStalkingEntity stalker = world.spawn(NULL_STALKING.get(), 0.5, 30.5); // Dev faces +z
		// 200 ticks give it time to walk around Dev; a z below 0.5 means it ended behind Dev, who
		// faces +z.
		world.tickUntil(() -> false, 200);
		assertTrue(stalker.m_20189_() < 0.5 && stalker.m_20270_(world.dev) < 2.5, stalker.m_20189_() + "");
		assertFacesDev(stalker, world);
	}

	@Test
	void himChargesKillsDevAndDisappears() throws Exception {
		HimEntity him = world.spawn(HIM.get(), 40.5, 0.5);
		// Ticks until Him is removed, for at most 4000 ticks.
		assertTrue(world.tickUntil(him::m_213877_));
		// Only lines that must appear are checked; their order and any other lines do not matter.
		assertTrue(world.log.containsAll(List.of("[death] Dev", "[Dev] Can you see me now?", "[sound] randomoptimizations:randomoptimizationsloaded at 18.5 64.0 0.5")), world.log.toString());
	}

	@Test
	void invisibleguyStaysInvisibleWalksToDevAndDisappearsNearDev() throws Exception {
		InvisibleguyEntity guy = world.spawn(INVISIBLEGUY.get(), 15.5, 0.5);
		world.tickUntil(() -> false, 1);
		// Checked after a single tick, so the effect must be in place from the first tick.
		assertTrue(guy.m_21023_(MobEffects.f_19609_));
		// It must vanish within 2 blocks of Dev while Dev is still alive.
		assertTrue(world.tickUntil(guy::m_213877_) && guy.m_20270_(world.dev) <= 2.0 && world.dev.m_6084_());
		assertTrue(world.log.stream().anyMatch(line -> line.startsWith("[sound] randomoptimizations:preload at ")));
	}

	@Test
	void himBreaksTorchesWithinEightBlocks() throws Exception {
		world.spawn(HIM.get(), 300.5, 0.5);
		// A torch 3 blocks east and a wall torch 8 blocks south and 2 up must break in the first
		// tick, while the torch 9 blocks east must stay.
		world.overworld.m_7731_(new BlockPos(303, 64, 0), Blocks.f_50081_.m_49966_(), 3);
		world.overworld.m_7731_(new BlockPos(300, 66, 8), Blocks.f_50082_.m_49966_(), 3);
		world.overworld.m_7731_(new BlockPos(309, 64, 0), Blocks.f_50081_.m_49966_(), 3);
		world.tickUntil(() -> false, 1);
		assertTrue(world.log.containsAll(List.of("[break] minecraft:torch at 303 64 0", "[break] minecraft:wall_torch at 300 66 8")));
		// Not air means the far torch is still in place.
		assertFalse(world.overworld.m_8055_(new BlockPos(309, 64, 0)).m_60795_());
	}

	@Test
	void invisibleguyOpensDoorsTrapdoorsAndGatesWithinThreeBlocks() throws Exception {
		world.spawn(INVISIBLEGUY.get(), 300.5, 0.5);
		// Offsets from the guy at 300.5, 0.5 are 2 east; 3 north and 1 up; 3 west, 3 south and 1
		// down; and 4 east.
		List<BlockPos> positions = List.of(new BlockPos(302, 64, 0), new BlockPos(300, 65, -3), new BlockPos(297, 63, 3), new BlockPos(304, 64, 0));
		List<Block> blocks = List.of(Blocks.f_50154_, Blocks.f_50216_, Blocks.f_50192_, Blocks.f_50154_);
		for (int i = 0; i < 4; i++)
			world.overworld.m_7731_(positions.get(i), blocks.get(i).m_49966_(), 3);
		world.tickUntil(() -> false, 1);
		// A block counts as opened when its state's text ends in [open=true].
		for (BlockPos pos : positions) // the last one is out of reach
			assertEquals(pos != positions.get(3), world.overworld.m_8055_(pos).toString().endsWith("[open=true]"), pos.toString());
	}

	@Test
	void eachEntityIgnoresItsListedDamageAndTakesTheRest() throws Exception {
		HimEntity him = world.spawn(HIM.get(), 300.5, 0.5);
		InvisibleguyEntity guy = world.spawn(INVISIBLEGUY.get(), 300.5, 0.5);
		// Indices 0 to 3 share one type with different causing entities, and 4 to 15 are the
		// twelve listed types with no causing entity.
		List<DamageSource> ignored = new ArrayList<>(); // by Him: from an arrow, a player, a potion, a cloud, then of each listed type
		// AbstractArrow is abstract, hence the empty anonymous subclass; an entity with a null
		// type is enough to act as a cause.
		for (Entity entity : List.of(new AbstractArrow(null, world.overworld) {
		}, world.dev, new ThrownPotion(null, world.overworld), new AreaEffectCloud(null, world.overworld)))
			ignored.add(new DamageSource(f_268433_, entity));
		for (var type : List.of(f_268631_, f_268671_, f_268585_, f_268722_, f_268450_, f_268565_, f_268448_, f_268714_, f_268526_, f_268482_, f_268493_, f_268641_))
			ignored.add(new DamageSource(type, null));
		// Him must refuse all sixteen sources, yet take the same first type when it has no causing
		// entity, and end at 9 health.
		assertTrue(ignored.stream().noneMatch(source -> him.m_6469_(source, 1)) && him.m_6469_(new DamageSource(f_268433_, null), 1) && him.m_21223_() == 9);
		assertFalse(guy.m_6469_(ignored.get(4), 1) || guy.m_6469_(ignored.get(5), 1)); // in fire, fall
		// Invisibleguy takes the arrow-caused hit, the player-caused hit and index 14; three hits
		// of 3 must leave exactly 1 health.
		assertTrue(guy.m_6469_(ignored.get(0), 3) && guy.m_6469_(ignored.get(1), 3) && guy.m_6469_(ignored.get(14), 3) && guy.m_21223_() == 1);
	}
}
