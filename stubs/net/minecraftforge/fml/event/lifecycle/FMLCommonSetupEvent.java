// Own stand-in for FMLCommonSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();
	public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, work::add); }
	// The host runs the queued work once every listener has seen the event.
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
