/*
 * Drives BridgeGolemMod by posting LivingTickEvents and checking golem block positions, placed
 * blocks and navigation state. The helper golem() builds each case: it puts a new player target at
 * the given point and the golem in block (0,0,0); tick() then posts events for one entity only.
 * The mod is built once in the static block, while JUnit gives each test its own instance and so a
 * fresh level.
 */
package com.telrorix.bridgegolem;

import static org.junit.Assert.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.Test;

public class BridgeGolemModTest {
    static {
        new BridgeGolemMod();
    }

    private final Level level = new Level();

    private IronGolem golem(double x, double y, double z) {
        Player player = new Player(level);
        player.m_6034_(x, y, z);
        IronGolem golem = new IronGolem(level);
        golem.m_6034_(0.5, 0, 0.5);
        golem.m_6710_(player);
        return golem;
    }

    /**
     * Posts the events on the shared static bus, so every listener registered there sees them.
     */
    private static void tick(Entity entity, int times) {
        for (int i = 0; i < times; i++) {
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(entity));
        }
    }

    @Test
    public void pillarRisesOneBlockEverySevenTicksInOneColumnToTargetHeight() {
        IronGolem golem = golem(2.5, 3, 0.5);
        // Navigation is set busy before the first tick.
        golem.m_21573_().m_5624_(golem.m_5448_(), 1.0);
        tick(golem, 1);
        // Puts the golem into block (1,1,0) by hand, since nothing in the stubs moves it.
        golem.m_6034_(1.2, 1, 0.5);
        tick(golem, 6);
        assertEquals(new BlockPos(1, 1, 0), golem.m_20183_());
        // Seven ticks put it at (1,1,0); fifteen more raise it two blocks, to (1,3,0), which fits
        // one block per seven ticks.
        tick(golem, 15);
        assertEquals(new BlockPos(1, 3, 0), golem.m_20183_());
        // Expects a block placed at (0,1,0).
        assertFalse(level.m_46859_(new BlockPos(0, 1, 0)));

        IronGolem blocked = golem(2.5, 3, 0.5); // inside the pillar's first block
        tick(blocked, 1);
        assertEquals(new BlockPos(1, 0, 0), blocked.m_20183_());
    }

    @Test
    public void bridgeStepsUpThenWalksAlongXThenZOverNewDirt() {
        // Places a block under the golem's start, at (0,0,0).
        level.m_7731_(new BlockPos(0, 0, 0), Blocks.f_50493_.m_49966_(), 3);
        IronGolem golem = golem(2.2, 1, 1.7);
        tick(golem, 7);
        // After seven ticks the golem has gone up one and along x by one.
        assertEquals(new BlockPos(1, 1, 0), golem.m_20183_());
        tick(golem, 1);
        // One more tick moves it along z, and the block under it at (1,0,1) is no longer air.
        assertEquals(new BlockPos(1, 1, 1), golem.m_20183_());
        assertFalse(level.m_46859_(new BlockPos(1, 0, 1)));
    }

    @Test
    public void golemChasesAgainWhenTargetDropsOrIsWithinOneBlock() {
        // The target's feet are 0.05 below the golem's, and after two ticks navigation is idle.
        IronGolem golem = golem(3.5, -0.05, 0.5);
        tick(golem, 2);
        assertTrue(golem.m_21573_().m_26571_());
        // Lowering the target to -0.2 makes navigation busy again.
        golem.m_5448_().m_6034_(3.5, -0.2, 0.5);
        tick(golem, 1);
        assertFalse(golem.m_21573_().m_26571_());

        // The target is 0.9 away on both x and z, and after eight ticks navigation is busy while
        // the golem stays in (0,0,0).
        IronGolem near = golem(1.4, 0, 1.4);
        tick(near, 8);
        assertFalse(near.m_21573_().m_26571_());
        assertEquals(new BlockPos(0, 0, 0), near.m_20183_());
    }

    @Test
    public void handlerLeavesOtherEntitiesAndNonPlayerTargetsAlone() {
        // This golem targets another golem; ticking a player and then this golem leaves navigation
        // idle.
        IronGolem golem = new IronGolem(level);
        golem.m_6710_(new IronGolem(level));
        tick(new Player(level), 8);
        tick(golem, 8);
        assertTrue(golem.m_21573_().m_26571_());
    }
}
