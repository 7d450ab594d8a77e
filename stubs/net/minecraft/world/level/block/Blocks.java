// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final Block f_50016_ = new Block(new BlockState(true));
    public static final Block f_50493_ = new Block(new BlockState(false));
}
