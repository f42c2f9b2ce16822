/*
 * Shared constants: the mod id and one fixed movement-speed modifier, keyed by IDENTIFIER, that
 * the mount and dismount hooks reuse.
 */
package dev.zenvolio.parkmyhorse;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public final class Main {
    public static final String MOD_ID = "parkmyhorse";
    public static final Identifier IDENTIFIER = Identifier.parse("parkmyhorse:stop_moving");
    /**
     * ADD_MULTIPLIED_TOTAL scales the final value by 1 + amount, so a speed of 0.2 becomes about
     * 0.2 × -999999998, far below zero.
     */
    public static final AttributeModifier STOP_MOVING_MODIFIER =
            new AttributeModifier(
                    IDENTIFIER,
                    -999999999,
                    AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);

    public static void init() {}
}
