// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
    private final HashMap<String, Object> values = new HashMap<>();

    /**
     * A wrong-typed key throws here, unlike Minecraft's CompoundTag.
     */
    public boolean m_128471_(String key) { return (Boolean) values.getOrDefault(key, false); }

    public void m_128379_(String key, boolean value) { values.put(key, value); }

    public int m_128451_(String key) { return (Integer) values.getOrDefault(key, 0); }

    public void m_128405_(String key, int value) { values.put(key, value); }
}
