// Own stand-in for ModelPart.
package net.minecraft.client.model.geom;

public final class ModelPart {
}
