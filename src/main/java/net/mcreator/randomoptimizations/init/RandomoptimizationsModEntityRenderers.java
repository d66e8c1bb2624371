/*
 * Client-only binding of a renderer constructor to each of the four entity types when Forge asks
 * for entity renderers. With Dist.CLIENT, this subscriber is not loaded on a dedicated server.
 */
package net.mcreator.randomoptimizations.init;

import net.mcreator.randomoptimizations.client.renderer.HimRenderer;
import net.mcreator.randomoptimizations.client.renderer.InvisibleguyRenderer;
import net.mcreator.randomoptimizations.client.renderer.NulRenderer;
import net.mcreator.randomoptimizations.client.renderer.NullStalkingRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RandomoptimizationsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Renderer registration comes after the entity registry is filled, so get() can resolve
		// the type. The constructor reference lets the game build one renderer per type from its
		// context.
		event.registerEntityRenderer(RandomoptimizationsModEntities.NUL.get(), NulRenderer::new);
		event.registerEntityRenderer(RandomoptimizationsModEntities.NULL_STALKING.get(), NullStalkingRenderer::new);
		event.registerEntityRenderer(RandomoptimizationsModEntities.HIM.get(), HimRenderer::new);
		event.registerEntityRenderer(RandomoptimizationsModEntities.INVISIBLEGUY.get(), InvisibleguyRenderer::new);
	}
}
