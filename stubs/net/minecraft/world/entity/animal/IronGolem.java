// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class IronGolem extends Entity {
    /**
     * This navigation never moves the golem, unlike Minecraft's.
     */
    private final PathNavigation navigation = new PathNavigation();
    private Entity target;

    public IronGolem(Level level) { super(level); }

    public Entity m_5448_() { return target; }

    public void m_6710_(Entity target) { this.target = target; }

    public PathNavigation m_21573_() { return navigation; }
}
