/*
 * Checks that loading the mod registers, for each of the four mobs, an entity type, a spawn egg
 * under name_spawn_egg, attributes, a renderer and a texture file, and that it registers three
 * sounds. Creating a TestWorld first loads the mod and fills the registries that the lookups read.
 */
package net.mcreator.randomoptimizations;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	@SuppressWarnings("unchecked")
	void registersEntitiesEggsSoundsAttributesAndRenderers() throws Exception {
		TestWorld world = new TestWorld();
		for (String name : List.of("nul", "null_stalking", "him", "invisibleguy")) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("randomoptimizations", name));
			assertNotNull(ForgeSpawnEggItem.fromEntityType(type), name);
			// The egg found through the entity type must be the very item registered under that
			// name.
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("randomoptimizations", name + "_spawn_egg")), ForgeSpawnEggItem.fromEntityType(type));
			assertNotNull(type.m_20615_(world.overworld), name); // fails without attributes
			// Passing null works because each renderer returns its texture without using the
			// entity.
			String texture = ((EntityRenderer<Entity>) TestWorld.renderers.get(type)).m_5478_(null).toString();
			// A location such as randomoptimizations:textures/entities/him.png becomes the
			// classpath file /assets/randomoptimizations/textures/entities/him.png.
			assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
		}
		for (String sound : List.of("randomoptimizationsloaded", "preload", "ambient"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("randomoptimizations", sound)), sound);
	}
}
