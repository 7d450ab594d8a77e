/*
 * Makes an IronGolem whose m_5448_ is a Player build its way toward that player using
 * Blocks.f_50493_. Each tick, per-golem state in the persistent tag switches between plain pursuit
 * via m_5624_, stacking blocks under the golem when the player is two or more blocks higher, and
 * laying a one-block-wide bridge toward the player. All building actions share one tick cooldown.
 */
package com.telrorix.bridgegolem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("bridgegolem")
public class BridgeGolemMod {

    /**
     * Each golem keeps its own state under these keys in its persistent tag: the mode, the phase,
     * the cooldown and the pillar column (AX/AZ).
     */
    private static final String ACTIVE_KEY = "bg_active";
    private static final String PHASE_KEY = "bg_phase";   // 0=build pillar, 1=bridge toward target
    private static final String COOLDOWN_KEY = "bg_cd";
    private static final String AX_KEY = "bg_ax";
    private static final String AZ_KEY = "bg_az";

    /**
     * After an action the counter is set to 6 and drops by one each tick, so actions come every
     * seventh tick: set at tick t, it reaches 0 by t+6, and the next action is at t+7.
     */
    private static final int COOLDOWN = 6;
    /**
     * These are compared with the squared horizontal distance: 16 means within 4 blocks, and 1
     * means at least 1 block away.
     */
    private static final double ENTER_SQ = 4.0 * 4.0;
    private static final double EXIT_SQ = 1.0 * 1.0;

    public BridgeGolemMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void tick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof IronGolem golem)) return;
        if (!(golem.m_5448_() instanceof Player target)) return;

        CompoundTag tag = golem.getPersistentData();
        Level level = golem.m_9236_();

        double dx = target.m_20185_() - golem.m_20185_();
        double dz = target.m_20189_() - golem.m_20189_();
        double dyFeet = target.m_20186_() - golem.m_20186_();
        double distSq = dx * dx + dz * dz;

        boolean active = tag.m_128471_(ACTIVE_KEY);

        // This is checked before the pillar trigger, so when both conditions hold the golem starts
        // in bridging phase 1 and AX/AZ keep their old values.
        if (!active && distSq >= EXIT_SQ && golem.m_21573_().m_26571_()) {
            active = true;
            tag.m_128379_(ACTIVE_KEY, true);
            tag.m_128405_(PHASE_KEY, 1); // Start by bridging toward the target
        }

        if (!active && dyFeet >= 2 && distSq <= ENTER_SQ) {
            active = true;
            tag.m_128379_(ACTIVE_KEY, true);
            tag.m_128405_(AX_KEY, golem.m_20183_().m_123341_());
            tag.m_128405_(AZ_KEY, golem.m_20183_().m_123343_());
            tag.m_128405_(PHASE_KEY, 0); // Start by building pillar
            golem.m_21573_().m_26573_();
        }

        if (!active) {
            if (golem.m_21573_().m_26571_()) {
                golem.m_21573_().m_5624_(target, 1.0);
            }
            return;
        }

        // If the target is more than 0.1 below the golem's feet, the mode ends at once, before the
        // cooldown is read.
        if (dyFeet < -0.1) {
            tag.m_128379_(ACTIVE_KEY, false);
            golem.m_21573_().m_5624_(target, 1.0);
            return;
        }

        int cd = tag.m_128451_(COOLDOWN_KEY);
        if (cd > 0) {
            tag.m_128405_(COOLDOWN_KEY, cd - 1);
            return;
        }
        // The cooldown is reset before the branches below, so it applies whether this action
        // places a block, changes phase or ends the mode.
        tag.m_128405_(COOLDOWN_KEY, COOLDOWN);

        // Target is two or more blocks above again while bridging: build a new pillar here
        if (tag.m_128451_(PHASE_KEY) == 1 && dyFeet >= 2) {
            tag.m_128405_(PHASE_KEY, 0); // Go back to building
            // Update pillar base coords
            tag.m_128405_(AX_KEY, golem.m_20183_().m_123341_());
            tag.m_128405_(AZ_KEY, golem.m_20183_().m_123343_());
        }

        int phase = tag.m_128451_(PHASE_KEY);

        if (phase == 0) { // Build pillar under golem
            if (dyFeet > 0.1) {
                int ax = tag.m_128451_(AX_KEY);
                int az = tag.m_128451_(AZ_KEY);
                // Snap to the centre of the stored column (ax = 3 gives x = 3.5), so each pillar
                // block lands in the same column.
                golem.m_6034_(ax + 0.5, golem.m_20186_(), az + 0.5);

                BlockPos feet = golem.m_20183_();
                if (level.m_8055_(feet).m_60795_() && level.m_46859_(feet.m_7494_())) {
                    level.m_7731_(feet, Blocks.f_50493_.m_49966_(), 3);
                    golem.m_6034_(golem.m_20185_(), golem.m_20186_() + 1.0, golem.m_20189_());
                    // Lifting the golem by one block keeps its feet above the block it just
                    // placed.
                    return; // At most one pillar block per step
                }
                // Control falls through to the bridging code in this same action instead of
                // waiting out another cooldown.
                tag.m_128405_(PHASE_KEY, 1); // Blocked here: bridge on
            } else {
                tag.m_128405_(PHASE_KEY, 1); // Switch to bridging phase
            }
        }

        if (Math.abs(dx) < 1.0 && Math.abs(dz) < 1.0) {
            tag.m_128379_(ACTIVE_KEY, false);
            golem.m_21573_().m_5624_(target, 1.0);
            return;
        }

        // Bridging phase
        dx = target.m_20185_() - golem.m_20185_();
        dz = target.m_20189_() - golem.m_20189_();
        golem.m_21573_().m_26573_(); // stop navigation

        int stepX, stepZ;
        // The golem moves along one axis per action, and x wins whenever |dx| >= 1: dx 2.3, dz -5
        // gives (1, 0), and dx 0.4, dz -3 gives (0, -1).
        if (Math.abs(dx) >= 1) { stepX = (int) Math.signum(dx); stepZ = 0; }
        else { stepX = 0; stepZ = (int) Math.signum(dz); }

        BlockPos frontFeet = golem.m_20183_().m_7918_(stepX, 0, stepZ);
        BlockPos frontBelow = frontFeet.m_7495_();

        // Step up if standing inside a block and the space above is free
        if (!level.m_8055_(golem.m_20183_()).m_60795_() && level.m_46859_(golem.m_20183_().m_7494_())) {
            golem.m_6034_(golem.m_20185_(), golem.m_20186_() + 1.0, golem.m_20189_());
        }

        // A block is placed under the next step only if that space is m_60795_. The golem then
        // moves to that step's centre at its current height.
        if (level.m_8055_(frontBelow).m_60795_()) {
            level.m_7731_(frontBelow, Blocks.f_50493_.m_49966_(), 3);
        }
        golem.m_6034_(frontFeet.m_123341_() + 0.5, golem.m_20186_(), frontFeet.m_123343_() + 0.5);
    }
}
