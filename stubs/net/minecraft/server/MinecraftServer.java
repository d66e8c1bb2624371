// Own stand-in for MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import net.minecraft.client.main.Main;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer implements Executor {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final Consumer<String> out;
	public MinecraftServer(Consumer<String> out) {
		this.out = out;
		// The levels are the overworld plus one per dimension JSON the mod ships, not those of a
		// saved world.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		for (ResourceLocation dimension : Main.dimensions()) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, dimension);
			levels.put(key, new ServerLevel(this, key));
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}
	public void log(String line) { out.accept(line); }
	public void execute(Runnable task) { tasks.add(task); }
	/**
	 * Driven from outside; Minecraft's server runs its own tick loop.
	 */
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;) task.run();
		for (ServerLevel level : levels.values()) level.m_8793_(() -> true);
	}
	public PlayerList m_6846_() { return playerList; }
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public Commands m_129892_() { return commands; }
}
