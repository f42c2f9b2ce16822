// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
    private final HashMap<Identifier, Double> amounts = new HashMap<>();
    private final double base;

    public AttributeInstance(double base) { this.base = base; }

    public void addOrReplacePermanentModifier(AttributeModifier modifier) {
        amounts.put(modifier.id(), modifier.amount());
    }

    public void removeModifier(AttributeModifier modifier) { amounts.remove(modifier.id()); }

    public double getValue() {
        // Treats every modifier as ADD_MULTIPLIED_TOTAL and ignores its operation, which Minecraft
        // applies.
        return Math.max(0, amounts.values().stream().reduce(base, (value, amount) -> value * (1 + amount)));
    }
}
