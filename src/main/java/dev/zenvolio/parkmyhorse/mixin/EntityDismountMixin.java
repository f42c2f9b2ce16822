/*
 * Hooks the start of Entity's removeVehicle and addPassenger to stop a tamed, saddled horse once
 * its rider gets off, and to free it when anything mounts it again. Both hooks use the single
 * modifier from Main, matched by its id, so repeated dismounts replace it instead of stacking it,
 * and the mount hook removes that same entry.
 */
package dev.zenvolio.parkmyhorse.mixin;

import dev.zenvolio.parkmyhorse.Main;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityDismountMixin {
    @Shadow private @Nullable Entity vehicle;

    @Inject(at = @At("HEAD"), method = "removeVehicle")
    private void onDismount(CallbackInfo ci) {
        // At HEAD the vehicle field still holds the mount being left, and null means this entity
        // was riding nothing.
        if (vehicle == null) {
            return;
        }

        if (vehicle instanceof AbstractHorse horse) {
            // Only horses that are both saddled and tamed are parked, and others keep moving
            // freely.
            if (horse.isSaddled() && horse.isTamed()) {
                AttributeInstance movementSpeed = horse.getAttribute(Attributes.MOVEMENT_SPEED);

                if (movementSpeed != null) {
                    // A permanent modifier is saved with the horse, so it stays parked after a
                    // reload.
                    movementSpeed.addOrReplacePermanentModifier(Main.STOP_MOVING_MODIFIER);
                }
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "addPassenger")
    private void onMount(Entity entity, CallbackInfo ci) {
        // The cast is needed because this class is not an Entity at compile time.
        if ((Object) this instanceof AbstractHorse horse) {
            AttributeInstance movementSpeed = horse.getAttribute(Attributes.MOVEMENT_SPEED);

            if (movementSpeed != null) {
                // Removal runs for any passenger and any horse, whatever its saddle or tame state.
                movementSpeed.removeModifier(Main.STOP_MOVING_MODIFIER);
            }
        }
    }
}
