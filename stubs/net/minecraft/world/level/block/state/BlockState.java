// Stand-in for Minecraft's BlockState: m_60795_ is isAir.
package net.minecraft.world.level.block.state;

public record BlockState(boolean m_60795_) {
}
