// Own stand-in for SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, HOSTILE, AMBIENT
}
