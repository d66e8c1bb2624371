/*
 * Draws the staring Null with the stock humanoid model, built from a vanilla model layer that the
 * renderer context supplies, with a shadow of radius 0.5 and one fixed texture.
 */
package net.mcreator.randomoptimizations.client.renderer;

import net.mcreator.randomoptimizations.entity.NulEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NulRenderer extends HumanoidMobRenderer<NulEntity, HumanoidModel<NulEntity>> {
	public NulRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(NulEntity entity) {
		// The entity argument is not used, so LoadingTest can pass null; the texture must exist
		// under assets/randomoptimizations/textures/entities.
		return new ResourceLocation("randomoptimizations", "textures/entities/nul.png");
	}
}
