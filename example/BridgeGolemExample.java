// The game's part, played on the stand-in of stubs/.
import com.telrorix.bridgegolem.BridgeGolemMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BridgeGolemExample {
    public static void main(String[] args) {
        // The mod object is built before the world and before any event is posted.
        new BridgeGolemMod();
        Level level = new Level();
        // Sets non-air blocks at (5,0,0) to (5,2,0), so the player placed at y=3 stands on top of
        // that column.
        for (int y = 0; y < 3; y++) {
            level.m_7731_(new BlockPos(5, y, 0), Blocks.f_50493_.m_49966_(), 3);
        }
        Player player = new Player(level);
        player.m_6034_(5.5, 3, 0.5);
        IronGolem golem = new IronGolem(level);
        // The golem starts in block (0,0,0), five blocks along x from the column.
        golem.m_6034_(0.5, 0, 0.5);
        golem.m_6710_(player);

        BlockPos last = null;
        // The golem is ticked before the player on each tick. Because last starts null, tick 0
        // always prints, and after that a line appears only when the golem's block position
        // changes.
        for (int tick = 0; tick < 60; tick++) {
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(golem));
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(player));
            if (!golem.m_20183_().equals(last)) {
                last = golem.m_20183_();
                System.out.println(tick + ": golem at " + last);
            }
        }
    }
}
