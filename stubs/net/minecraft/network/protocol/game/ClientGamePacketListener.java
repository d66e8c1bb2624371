// Own stand-in for ClientGamePacketListener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
