/*
 * Defines a hostile mob that, on every goal tick, finds the nearest player and sets its own
 * horizontal velocity straight at them, skipping navigation. Once within 1.5 blocks it hits a
 * ServerPlayer for Float.MAX_VALUE, sends them a chat message and removes itself. A second goal
 * runs with no flags beside the charge goal and destroys every torch in a cube around the mob on
 * each tick. The tick override counts calls in soundTimer to play a sound every 40 ticks. The
 * damage override returns false for a fixed set of sources before anything reaches the superclass.
 */
package net.mcreator.randomoptimizations.entity;

import java.util.EnumSet;

import net.mcreator.randomoptimizations.init.RandomoptimizationsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * HIM
 * ------------------------------------------------
 * - Direct charge toward the nearest player (no pathfinding)
 * - Kills players on contact, then disappears
 * - Ignores arrows, player hits, potions, area clouds and several damage types
 * - Breaks all torches within 8 blocks
 * - Plays sound "randomoptimizationsloaded" every 2 seconds
 * - Never despawns, always aggro
 */
public class HimEntity extends Monster {
    /**
     * Counts passes through the server branch of the tick override and is reset on reaching 40, so
     * between ticks it stays in 0..39.
     */
    private int soundTimer = 0;

    /**
     * Ignores the packet's contents and delegates to the type constructor with the HIM type, so
     * both spawn paths share the same setup.
     */
    public HimEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(RandomoptimizationsModEntities.HIM.get(), world);
    }

    public HimEntity(EntityType<HimEntity> type, Level world) {
        super(type, world);
        m_274367_(1.5F); // high step height
        f_21364_ = 0; // no experience
        m_21557_(false);
        m_21530_();
        // The custom name is the literal four-letter text "null", not a null reference.
        m_6593_(Component.m_237113_("null"));
        m_20340_(false); // name tag hidden
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's spawn packet so the client side can build this modded entity through the
        // SpawnEntity constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        // The superclass goals are kept, and the four added here run in priority order, with a
        // lower number first.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new DirectChargeAndKillGoal(this));
        // A radius of 8 gives a 17 by 17 by 17 cube, which is 4913 block reads per goal tick.
        this.f_21345_.m_25352_(2, new BreakTorchesGoal(this, 8));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 100.0F));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // --- Play sound every 2 seconds ---
        if (!this.m_9236_().f_46443_) {
            soundTimer++;
            // The counter goes 1..40 and then resets, so the first sound comes 40 ticks after
            // spawn and the next one comes every 40 ticks after that.
            if (soundTimer >= 40) { // every 2 seconds (20 ticks = 1 sec)
                soundTimer = 0;
                // The sound event is built again on each play from the mod namespace and path,
                // with nothing cached.
                SoundEvent sound = SoundEvent.m_262824_(
                        new ResourceLocation("randomoptimizations", "randomoptimizationsloaded"));
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        sound, SoundSource.HOSTILE, 2.0F, 1.0F);
            }
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false; // never despawn
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Every branch returns false before the superclass runs, so an ignored source deals no
        // damage and causes no side effects from the parent; the order of the checks doesn't
        // matter.
        if (damagesource.m_276093_(DamageTypes.f_268631_))
            return false;
        // --- Immune to arrows, players, potions, and area clouds ---
        if (damagesource.m_7640_() instanceof AbstractArrow)
            return false;
        if (damagesource.m_7640_() instanceof Player)
            return false;
        if (damagesource.m_7640_() instanceof ThrownPotion
                || damagesource.m_7640_() instanceof AreaEffectCloud)
            return false;
        // --- Immune to further damage types ---
        if (damagesource.m_276093_(DamageTypes.f_268671_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268585_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268722_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268450_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268565_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268448_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268714_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268526_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268482_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268493_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268641_))
            return false;
        // Only sources that pass every check above reach the normal handling, with the original
        // amount.
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_6128_() {
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entityIn) {
    }

    @Override
    protected void m_6138_() {
    }

    // ---------- GOALS ----------
    private static class DirectChargeAndKillGoal extends Goal {
        private final HimEntity mob;

        public DirectChargeAndKillGoal(HimEntity mob) {
            this.mob = mob;
            // Claiming MOVE and LOOK lets this goal take movement and head control from
            // lower-priority goals that want the same flags.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return true;
        } // always aggro

        @Override
        public void m_8037_() {
            // The lookup is repeated every tick with 120.0, the same value createAttributes sets.
            // When it returns null, no velocity is set this tick.
            Player player = mob.m_9236_().m_45930_(mob, 120.0);
            if (player != null) {
                mob.m_21563_().m_24960_(player, 30.0F, 30.0F);

                // --- Direct charge, no pathfinding ---
                Vec3 targetPos = player.m_20182_();
                Vec3 mobPos = mob.m_20182_();
                // The offset is normalized in all three axes, so height difference shrinks
                // horizontal speed. For example, an offset of (3, 0, 4) gives dir (0.6, 0, 0.8)
                // and a velocity of (0.33, vy, 0.44), while (0, 4, 3) gives (0, 0.8, 0.6) and only
                // 0.33 along z.
                Vec3 dir = targetPos.m_82546_(mobPos).m_82541_();

                // The speed is written straight into velocity each tick and doesn't go through the
                // entity's navigation.
                double speed = 0.55;
                mob.m_20256_(new Vec3(dir.f_82479_ * speed, mob.m_20184_().f_82480_, dir.f_82481_ * speed));
                // Vertical motion is kept, so gravity still applies

                // --- Kill player on contact ---
                if (mob.m_20270_(player) <= 1.5) {
                    // Only a ServerPlayer is hit and messaged; for any other Player the mob still
                    // removes itself below.
                    if (player instanceof ServerPlayer serverPlayer) {
                        DamageSource killDamage = mob.m_9236_().m_269111_().m_287172_();
                        // The boolean result of the hit is not checked, so removal follows whether
                        // or not the damage was applied.
                        serverPlayer.m_6469_(killDamage, Float.MAX_VALUE);
                        serverPlayer.m_213846_(Component.m_237113_("Can you see me now?"));
                    }
                    // Removal follows the first contact, so one HimEntity reaches at most one
                    // player.
                    mob.m_146870_(); // removed after reaching the player
                }
            }
        }
    }

    private static class BreakTorchesGoal extends Goal {
        private final Mob mob;
        private final int radius;

        public BreakTorchesGoal(Mob mob, int radius) {
            this.mob = mob;
            this.radius = radius;
            this.m_7021_(EnumSet.noneOf(Flag.class)); // no flags, so the priority 1 goal never blocks it
        }

        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public void m_8037_() {
            Level level = mob.m_9236_();
            // The block scan runs only when the level's f_46443_ flag is false; otherwise the tick
            // does nothing.
            if (level.f_46443_)
                return;

            BlockPos entityPos = mob.m_20183_();

            // Every position in a cube of side 2*radius+1 centred on the mob's block is read each
            // tick. A radius of 0 checks only the mob's own block.
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos targetPos = entityPos.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(targetPos);
                        if (state.m_60734_() instanceof TorchBlock || state.m_60734_() instanceof WallTorchBlock) {
                            // Each position is read fresh just before its check, so destroying a
                            // torch mid-loop doesn't disturb the rest of the scan.
                            level.m_46953_(targetPos, true, mob);
                        }
                    }
                }
            }
        }
    }

    // ---------- UTIL ----------
    public static void init() {
    }

    /**
     * Starts from the base mob builder and overrides three values; the 120.0 matches the distance
     * the charge goal passes when it looks for a player.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.4); // super fast
        builder = builder.m_22268_(Attributes.f_22276_, 10.0);
        builder = builder.m_22268_(Attributes.f_22277_, 120.0);
        return builder;
    }
}
