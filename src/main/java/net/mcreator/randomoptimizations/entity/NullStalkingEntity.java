/*
 * A hostile mob that walks to a point 2 blocks behind the nearest player within 128 blocks, on the
 * side opposite that player's horizontal view, and keeps facing them. On each tick it works out
 * that point again, sends its navigation there at 1.0 times its 0.3 movement speed and aims its
 * look control at the player. The persistence call and the far-away check keep it from despawning.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * NULL (STALKING)
 * ------------------------------------------------
 * - Creeps up to 2 blocks behind the nearest player, opposite the way they face
 * - Keeps facing that player
 * - Never despawns
 */
public class NullStalkingEntity extends Monster {

    /**
     * Used when a spawn packet arrives; it ignores the packet and builds the entity from the
     * registered NULL_STALKING type.
     */
    public NullStalkingEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(RandomoptimizationsModEntities.NULL_STALKING.get(), world);
    }

    public NullStalkingEntity(EntityType<NullStalkingEntity> type, Level world) {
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
        Player player = this.m_9236_().m_45930_(this, 128.0);
        if (player != null) {
            // Only the horizontal part of the view counts, so "behind" stays on the ground.
            Vec3 look = player.m_20154_();
            // Example: a player at (10, 64, 0) who looks at (0, -0.6, 0.8) gives (0, 0, 0.8),
            // which normalizes to (0, 0, 1) and scales to (0, 0, 2), so the target is (10, 64,
            // -2). Looking straight up or down leaves a vector too short for Vec3 to normalize,
            // which then gives zero, so the target becomes the player's own spot.
            Vec3 behind = player.m_20182_().m_82546_(new Vec3(look.f_82479_, 0, look.f_82481_).m_82541_().m_82490_(2.0));
            // The path is issued again on every tick, so it follows the player as they move or
            // turn.
            this.m_21573_().m_26519_(behind.f_82479_, behind.f_82480_, behind.f_82481_, 1.0);
            this.m_21563_().m_24960_(player, 30.0F, 30.0F);
        }
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        // The 0.3 movement speed is what the 1.0 modifier passed to the navigation scales.
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 10.0);
        return builder;
    }
}
