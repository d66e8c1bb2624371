/*
 * JUnit tests of the /RandomOptimization subcommands. Each test runs a command as Dev in its own
 * TestWorld and then reads the shared log, where lines such as "[Dev] text", "[sound] ..." or
 * "[death] Alex" record what players received and what happened. Commands whose effect comes later
 * are checked by ticking the server until the expected lines or entities appear.
 */
package net.mcreator.randomoptimizations;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.randomoptimizations.entity.*;
import net.minecraft.world.entity.Mob;

class CommandsTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own server and
	 * log.
	 */
	private final TestWorld world = new TestWorld();

	CommandsTest() throws Exception {
	}

	/**
	 * The log must hold exactly one line, sent to Dev alone, so this only works when the log was
	 * empty before the command.
	 */
	private void assertToDevAlone(String command, String text) {
		world.run(command);
		assertTrue(world.log.size() == 1 && world.log.get(0).startsWith("[Dev] ") && world.log.get(0).contains(text), world.log.toString());
	}

	/**
	 * Waits up to the default 4000 ticks until both Alex and Dev have received the text; other
	 * lines may also be in the log.
	 */
	private void assertEveryoneGets(String command, String text) throws Exception {
		world.run(command);
		assertTrue(world.tickUntil(() -> world.log.containsAll(List.of("[Alex] " + text, "[Dev] " + text))), world.log.toString());
	}

	/**
	 * Waits for exactly count entities of the type. It then checks that each one's horizontal
	 * distance from x 0.5, z 0.5 lies in min to max widened by 0.6, that it stands at y 64 and
	 * that the block under it is not air. For example, InvisibleGuySpawn 3 with 15 to 15 accepts
	 * distances from 14.4 to 15.6.
	 */
	private void assertSpawnedOnGround(String command, Class<? extends Mob> type, int count, double min, double max) throws Exception {
		world.run(command);
		assertTrue(world.tickUntil(() -> world.entities(type).size() == count), world.log.toString());
		for (Mob mob : world.entities(type)) { // the spawn tick takes a first step of up to 0.55
			double distance = Math.hypot(mob.m_20185_() - 0.5, mob.m_20189_() - 0.5);
			assertTrue(distance >= min - 0.6 && distance <= max + 0.6 && mob.m_20186_() == 64, "distance " + distance);
			assertFalse(world.overworld.m_8055_(mob.m_20183_().m_7495_()).m_60795_());
		}
	}

	@Test
	void helpCommandsGoesToDevAlone() {
		assertToDevAlone("helpcommands", "=== RandomOptimization Commands Guide ===");
	}

	@Test
	void helpEntitiesGoesToDevAloneAndEndsItsLastEntry() {
		assertToDevAlone("helpentitys", "near the player that can open doors, trapdoors and gates.");
	}

	@Test
	void playerFakeMessage() throws Exception {
		assertEveryoneGets("PlayerFakeMessage Steve \"hello all\"", "<Steve> hello all");
	}

	@Test
	void randomMessage() throws Exception {
		assertEveryoneGets("RandomMessage \"the end is near\"", "the end is near");
	}

	@Test
	void joinAndLeaveMessagesAreYellow() throws Exception {
		assertEveryoneGets("JoinPlayerMessage Bob", "\u00a7eBob joined the game");
		assertEveryoneGets("LeavePlayerMessage Bob", "\u00a7eBob left the game");
	}

	@Test
	void spawnNullOfEachKindFarAwayOnTheGround() throws Exception {
		assertSpawnedOnGround("SpawnNull Staring", NulEntity.class, 1, 50, 100);
		assertSpawnedOnGround("SpawnNull Stalking", NullStalkingEntity.class, 1, 50, 100);
	}

	@Test
	void spawnHimFarAwayOnTheGround() throws Exception {
		assertSpawnedOnGround("SpawnHim", HimEntity.class, 1, 50, 100);
	}

	@Test
	void invisibleGuySpawnsTheAmountFifteenBlocksAway() throws Exception {
		assertSpawnedOnGround("InvisibleGuySpawn 3", InvisibleguyEntity.class, 3, 15, 15);
	}

	@Test
	void thingsTeleportMovesTheTargetsToThingsAtTheSameCoordinates() throws Exception {
		world.alex.m_6034_(7.5, 64, -3.5);
		world.run("ThingsTeleport Alex");
		// Alex must be sent to randomoptimizations:things at the coordinates he had, while Dev,
		// who was not named, stays in the overworld.
		assertTrue(world.tickUntil(() -> world.log.contains("[teleport] Alex to randomoptimizations:things at 7.5 64.0 -3.5")));
		assertSame(world.overworld, world.dev.m_9236_());
		// @a selects every player, so Dev ends up in the same level as Alex.
		world.run("ThingsTeleport @a");
		assertTrue(world.tickUntil(() -> world.dev.m_9236_() == world.alex.m_9236_()));
	}

	@Test
	void deathMessageTriggerKillsAndKicksTheSenderButLetsOtherChatThrough() throws Exception {
		assertToDevAlone("DeathMessage Boom", "Screamer trigger word set to: \"Boom\"");
		world.alex.f_8906_.handleChat("hello");
		// Case does not matter, since bOOm inside a longer line fires the Boom trigger.
		world.alex.f_8906_.handleChat("it goes bOOm");
		assertTrue(world.log.containsAll(List.of("[Dev] <Alex> hello", "[sound] randomoptimizations:randomoptimizationsloaded to Alex", "[death] Alex")));
		// The line that fired the trigger is not shown to anyone, while hello reached Dev.
		assertTrue(world.log.stream().noneMatch(line -> line.contains("<Alex> it goes")));
		// The disconnect arrives some ticks later, so the test waits for it; after that Dev is the
		// only player left.
		assertTrue(world.tickUntil(() -> world.log.contains("[disconnect] Alex: What did you say?")));
		assertEquals(List.of(world.dev), world.server.m_6846_().m_11314_());
	}

	@Test
	void aScheduledActionSaysItsDelayAndWaits() throws Exception {
		assertToDevAlone("RandomMessage later 1", "Message scheduled in ");
		// Strips every non-digit from the reply, so a reply that holds the delay 37 gives 37; this
		// relies on the delay being the only number in the line.
		int seconds = Integer.parseInt(world.log.get(0).replaceAll("\\D", ""));
		// The delay must be 1 to 60 seconds, and the message must not arrive within 200 ticks.
		assertTrue(seconds >= 1 && seconds <= 60 && !world.tickUntil(() -> world.log.contains("[Alex] later"), 200));
	}

	@Test
	void outOfRangeNumbersAreRefused() throws Exception {
		for (String command : List.of("InvisibleGuySpawn 0", "InvisibleGuySpawn 11", "InvisibleGuySpawn 2 0", "SpawnHim 0")) {
			// The log is cleared on each round because assertToDevAlone needs exactly one line.
			world.log.clear();
			assertToDevAlone(command, "\u00a7cInteger must not be");
		}
		// No mob of any kind may appear within 200 ticks after all four refusals.
		assertFalse(world.tickUntil(() -> !world.entities(Mob.class).isEmpty(), 200));
	}

	@Test
	void onlyTheOperatorMayRunIt() {
		// Runs with Alex's command source instead of through run, which always uses Dev.
		world.server.m_129892_().m_230957_(world.alex.m_20203_(), "/RandomOptimization helpcommands");
		// The requirement hides the whole command from Alex, so he gets the same error as for a
		// command that does not exist, and nothing else is logged.
		assertEquals(List.of("[Alex] \u00a7cUnknown or incomplete command, see below for error"), world.log);
	}
}
