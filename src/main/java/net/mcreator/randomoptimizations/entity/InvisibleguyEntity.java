/*
 * Defines a mob that walks toward the nearest player through its navigation and removes itself
 * once within 2 blocks. Its tick override re-applies a 40-tick effect every tick and plays an
 * ambient sound every 40 counted ticks. A flagless second goal scans a flat box around the mob
 * each tick and sets closed doors, trapdoors and fence gates to open. The damage override ignores
 * two damage types and passes everything else to the superclass.
 */
package net.mcreator.randomoptimizations.entity;

import java.util.EnumSet;

import net.mcreator.randomoptimizations.init.RandomoptimizationsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * INVISIBLEGUY
 * ------------------------------------------------
 * - Walks toward the nearest player
 * - Despawns once within 2 blocks of the player
 * - Ignores two damage types
 * - Continuously applies Invisibility effect
 * - Does not push or get pushed by entities
 * - Faces nearby players
 * - Opens nearby doors, trapdoors and gates
 * - Plays sound "preload" every 2 seconds
 */
public class InvisibleguyEntity extends Monster {

    private int soundTimer = 0; // counts ticks for sound loop

    /**
     * Ignores the packet and delegates to the type constructor with the INVISIBLEGUY type.
     */
    public InvisibleguyEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(RandomoptimizationsModEntities.INVISIBLEGUY.get(), world);
    }

    public InvisibleguyEntity(EntityType<InvisibleguyEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_(); // never despawn naturally
        m_6593_(Component.m_237113_("Invisibleguy"));
        m_20340_(false); // name tag hidden
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Re-adding a 40-tick effect on every server tick keeps its remaining duration near 40 for
        // as long as the mob lives.
        if (!this.m_9236_().f_46443_) {
            // --- Continuously apply Invisibility every tick ---
            this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40, 0, false, false));

            // --- Play sound loop every 2 seconds ---
            soundTimer++;
            // The counter runs 1..40 and then resets, so the first sound plays 40 ticks after
            // spawn.
            if (soundTimer >= 40) { // 2 seconds
                soundTimer = 0;
                SoundEvent sound = SoundEvent
                        .m_262824_(new ResourceLocation("randomoptimizations", "preload"));
                // Uses the AMBIENT category and a volume of 1.0.
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        sound, SoundSource.AMBIENT, 1.0F, 1.0F);
            }
        }
    }

    @Override
    protected void m_8099_() {
        // The parent goals are kept; the four added below run by priority, lower first.
        super.m_8099_();

        // High priority: walk toward the nearest player and despawn near them
        this.f_21345_.m_25352_(1, new WalkAndDespawnGoal(this));

        // Open doors and gates in radius
        this.f_21345_.m_25352_(2, new OpenDoorsAndGatesGoal(this, 3));

        // Look and float goals
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 100.0F));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for any distance, so the argument is never used.
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // --- Immune to these damage types ---
        if (damagesource.m_276093_(DamageTypes.f_268631_))
            return false;
        if (damagesource.m_276093_(DamageTypes.f_268671_))
            return false;
        // Only the two types above are refused; every other source, including player hits and
        // arrows, goes through the normal handling.
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * These empty overrides replace the parent's behaviour with nothing, which the class comment
     * ties to not pushing or being pushed.
     */
    @Override
    protected void m_7324_(Entity entityIn) {
    }

    @Override
    protected void m_6138_() {
    }

    // --- Goal: Walk to the nearest player, despawn within 2 blocks ---
    private static class WalkAndDespawnGoal extends Goal {
        private final InvisibleguyEntity mob;

        public WalkAndDespawnGoal(InvisibleguyEntity mob) {
            this.mob = mob;
            // Only MOVE is claimed, so the look goal at priority 3 can still turn the head while
            // the mob walks.
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public void m_8037_() {
            // The lookup uses 50.0, the same value createAttributes sets for this mob.
            Player player = mob.m_9236_().m_45930_(mob, 50.0);
            if (player != null) {
                // The move order is re-issued every tick, so the route follows a player who keeps
                // moving.
                mob.m_21573_().m_5624_(player, 1.0);
                // Despawn if within 2 blocks
                if (mob.m_20270_(player) <= 2.0) {
                    mob.m_146870_();
                }
            }
        }
    }

    // --- Goal: Open doors, trapdoors, and fence gates in radius ---
    private static class OpenDoorsAndGatesGoal extends Goal {
        private final Mob mob;
        private final int radius;

        public OpenDoorsAndGatesGoal(Mob mob, int radius) {
            this.mob = mob;
            this.radius = radius;
            // Having no flags lets this goal run at the same time as the MOVE goal at priority 1.
            this.m_7021_(EnumSet.noneOf(Flag.class)); // no flags, so the priority 1 goal never blocks it
        }

        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public void m_8037_() {
            Level level = mob.m_9236_();
            // The goal only changes blocks when f_46443_ is false.
            if (level.f_46443_)
                return;

            BlockPos entityPos = mob.m_20183_();

            // The box spans -radius..radius on x and z but only -1..2 on y; a radius of 3 gives 7
            // by 4 by 7, which is 196 reads per tick.
            for (int x = -radius; x <= radius; x++) {
                for (int y = -1; y <= 2; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos targetPos = entityPos.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(targetPos);

                        // --- Open doors ---
                        if (state.m_60734_() instanceof DoorBlock door) {
                            // Each block is changed only while its open property is false, so
                            // later ticks never toggle it shut again.
                            if (!state.m_61143_(DoorBlock.f_52727_)) {
                                // Doors go through the door block's own method with a null entity,
                                // while trapdoors and gates just have a new state written.
                                door.m_153165_(null, level, state, targetPos, true);
                            }
                        }
                        // --- Open trapdoors ---
                        else if (state.m_60734_() instanceof TrapDoorBlock trapdoor) {
                            if (!state.m_61143_(TrapDoorBlock.f_57514_)) {
                                // Writes back a copy of the state with open set to true and every
                                // other property unchanged, using flag 3.
                                level.m_7731_(targetPos, state.m_61124_(TrapDoorBlock.f_57514_, true), 3);
                            }
                        }
                        // --- Open fence gates ---
                        else if (state.m_60734_() instanceof FenceGateBlock fenceGate) {
                            if (!state.m_61143_(FenceGateBlock.f_53341_)) {
                                level.m_7731_(targetPos, state.m_61124_(FenceGateBlock.f_53341_, true), 3);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void init() {
    }

    /**
     * Starts from the base mob builder and overrides three values; the 50.0 matches the distance
     * the walk goal passes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.18);
        builder = builder.m_22268_(Attributes.f_22276_, 10.0);
        builder = builder.m_22268_(Attributes.f_22277_, 50.0);
        return builder;
    }
}
