// Own stand-in for DamageType.
package net.minecraft.world.damagesource;

public final class DamageType {
}
