// Own stand-in for Main: loads the mod as Forge would and plays Dev's input.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
	/**
	 * Unlike Minecraft's client entry point, this main opens no game window: it loads the mod by
	 * hand, runs a server with one player named Dev, and feeds each input line to it as a command
	 * when it starts with a slash, otherwise as chat.
	 */
	public static void main(String[] args) throws Exception {
		load(System.out::println);
		MinecraftServer server = new MinecraftServer(System.out::println);
		ServerPlayer dev = join(server, "Dev");
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(server::tick, 0, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String text = line;
			server.execute(text.startsWith("/") ? () -> server.m_129892_().m_230957_(dev.m_20203_(), text) : () -> dev.f_8906_.handleChat(text));
		}
		Thread.sleep(200); // the last lines' ticks
		System.exit(0);
	}

	public static ServerPlayer join(MinecraftServer server, String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		player.m_6034_(0.5, 64, 0.5);
		server.m_6846_().placeNewPlayer(player);
		return player;
	}

	@SuppressWarnings("unchecked")
	public static Map<EntityType<?>, EntityRenderer<?>> load(Consumer<String> out) throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Path root = modRoot();
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace(File.separatorChar, '.');
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
		}
		for (Class<?> modClass : classes)
			if (modClass.isAnnotationPresent(Mod.class)) {
				if (!Files.readString(root.resolve("META-INF/mods.toml")).contains("modId=\"" + modClass.getAnnotation(Mod.class).value() + "\""))
					throw new IllegalStateException(modClass + " has a mod id that mods.toml does not declare");
				modClass.getConstructor().newInstance();
			}
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (annotation != null && Arrays.asList(annotation.value()).contains(Dist.CLIENT)) annotation.bus().bus().get().register(subscriber);
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		providers.forEach((type, provider) -> {
			// The context is empty, so renderers get blank model parts instead of the game's baked
			// models.
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) provider.m_174009_(new EntityRendererProvider.Context());
			renderers.put(type, renderer);
			out.accept("[renderer] " + EntityType.m_20613_(type) + " -> " + renderer.m_5478_(null));
		});
		return renderers;
	}

	// The classpath entry that holds the mod's META-INF/mods.toml.
	static Path modRoot() throws Exception {
		return Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
	}

	// A dimension for each data/<namespace>/dimension/<name>.json of the mod.
	public static List<ResourceLocation> dimensions() {
		try {
			return Files.walk(modRoot().resolve("data"), 3).filter(path -> path.getParent().getFileName().toString().equals("dimension"))
					.map(json -> new ResourceLocation(json.getParent().getParent().getFileName().toString(), json.getFileName().toString().replace(".json", ""))).toList();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the mod's dimensions", e);
		}
	}
}
