// Stand-in for Minecraft's Block: m_49966_ is its default state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(BlockState m_49966_) {
}
