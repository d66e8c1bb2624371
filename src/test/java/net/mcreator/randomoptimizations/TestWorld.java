/*
 * A test fixture that sets up a server with two joined players, Dev and Alex, and gives tests
 * helpers to run commands as Dev, spawn and list entities, and tick. All messages and events are
 * appended to one log list given to the server. The mod and the renderer map load only on the
 * first construction and are shared by every later instance.
 */
package net.mcreator.randomoptimizations;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

/** A server with Dev and Alex, on the mod loaded once through the start's own loading code. */
class TestWorld {
	/**
	 * Null until the first TestWorld is built; LoadingTest reads it to find each type's renderer.
	 */
	static Map<EntityType<?>, EntityRenderer<?>> renderers;
	/**
	 * A copy-on-write list, so lines can be added while a test reads or streams it.
	 */
	final List<String> log = new CopyOnWriteArrayList<>();
	final MinecraftServer server = new MinecraftServer(log::add);
	final ServerLevel overworld = server.m_129783_();
	final ServerPlayer dev = Main.join(server, "Dev"), alex = Main.join(server, "Alex");

	TestWorld() throws Exception {
		// The class lock makes the null check and the load happen once, even when instances are
		// built concurrently.
		synchronized (TestWorld.class) {
			if (renderers == null)
				renderers = Main.load(line -> {
				});
		}
	}

	void run(String command) {
		// Always uses Dev's command source and adds the /RandomOptimization prefix.
		server.m_129892_().m_230957_(dev.m_20203_(), "/RandomOptimization " + command);
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// Height is fixed at 64, so callers give only x and z.
		T entity = type.m_20615_(overworld);
		entity.m_6034_(x, 64, z);
		overworld.m_7967_(entity);
		return entity;
	}

	<T> List<T> entities(Class<T> type) {
		List<T> found = new ArrayList<>();
		// isInstance also matches subclasses, so Mob.class finds every mob.
		overworld.m_8583_().forEach(entity -> {
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		});
		return found;
	}

	/** Ticks until done or count ticks, waiting a little each tick for the command scheduler. */
	boolean tickUntil(BooleanSupplier done, int count) throws InterruptedException {
		// The condition is checked before each tick, so a condition that is already true costs no
		// tick, and a condition that is never true runs exactly count ticks.
		for (int i = 0; i < count && !done.getAsBoolean(); i++) {
			server.tick();
			Thread.sleep(1);
		}
		// Checked once more so that the last tick's effect counts.
		return done.getAsBoolean();
	}

	boolean tickUntil(BooleanSupplier done) throws InterruptedException {
		return tickUntil(done, 4000);
	}
}
