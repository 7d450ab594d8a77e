// Stand-in for Minecraft's PathNavigation: it follows an entity without walking.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private Entity following;

    public boolean m_5624_(Entity entity, double speed) {
        following = entity;
        return true;
    }

    public void m_26573_() { following = null; }

    public boolean m_26571_() { return following == null; }
}
