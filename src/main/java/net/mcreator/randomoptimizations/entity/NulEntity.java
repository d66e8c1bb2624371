/*
 * A hostile mob that stays where it is placed and turns to watch the nearest player. A movement
 * speed of zero keeps it in place. On each tick it aims its look control at a player within 128
 * blocks. The persistence call and the far-away check both keep it from despawning. The packet
 * constructor lets the client build it from the registered NUL type.
 */
package net.mcreator.randomoptimizations.entity;

import net.mcreator.randomoptimizations.init.RandomoptimizationsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * NULL (STARING)
 * ------------------------------------------------
 * - Never moves from where it spawns
 * - Stares at the nearest player every tick
 * - Never despawns
 */
public class NulEntity extends Monster {

    /**
     * Used when a spawn packet arrives; it ignores the packet and builds the entity from the
     * registered type.
     */
    public NulEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(RandomoptimizationsModEntities.NUL.get(), world);
    }

    public NulEntity(EntityType<NulEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_(); // never despawn naturally
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // 128 reaches past the 100 blocks at which the command spawns it.
        Player player = this.m_9236_().m_45930_(this, 128.0);
        if (player != null) {
            // Turns at most 30 degrees per tick in yaw and in pitch toward the player, and the
            // target is set again on every tick so the gaze follows a player who moves.
            this.m_21563_().m_24960_(player, 30.0F, 30.0F);
        }
    }

    /**
     * Returns false for every distance, so the game never removes it for being far from players.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    public static void init() {
    }

    /**
     * Starts from the base mob attribute set and overrides two values; LoadingTest's create call
     * relies on these attributes being registered.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.0); // never moves
        builder = builder.m_22268_(Attributes.f_22276_, 10.0);
        return builder;
    }
}
