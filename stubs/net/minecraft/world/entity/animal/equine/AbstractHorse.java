// Stand-in for Minecraft's AbstractHorse.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.*;

public class AbstractHorse extends Entity {
    private final AttributeInstance speed = new AttributeInstance(0.2);
    private final boolean saddled, tamed;

    public AbstractHorse(boolean saddled, boolean tamed) { this.saddled = saddled; this.tamed = tamed; }

    public boolean isSaddled() { return saddled; }

    public boolean isTamed() { return tamed; }

    /**
     * Ignores its argument and returns the speed instance for any attribute, unlike Minecraft's
     * per-attribute lookup.
     */
    public AttributeInstance getAttribute(Attributes attribute) { return speed; }
}
