package dev.zenvolio.parkmyhorse.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.zenvolio.parkmyhorse.mixin.EntityDismountMixin;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ParkMyHorseTest {
    // Mixin's part: the head of removeVehicle calls onDismount.
    static double speedAfterDismount(AbstractHorse horse) throws Exception {
        var vehicle = EntityDismountMixin.class.getDeclaredField("vehicle");
        var onDismount = EntityDismountMixin.class.getDeclaredMethod("onDismount", CallbackInfo.class);
        vehicle.setAccessible(true);
        onDismount.setAccessible(true);
        var rider = new EntityDismountMixin() {};
        vehicle.set(rider, horse);
        onDismount.invoke(rider, new CallbackInfo("removeVehicle", false));
        return horse == null ? 0 : horse.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
    }

    @Test
    void parksOnlySaddledTamedHorses() throws Exception {
        assertEquals(0, speedAfterDismount(new AbstractHorse(true, true)));
        assertEquals(0.2, speedAfterDismount(new AbstractHorse(true, false)));
        assertEquals(0.2, speedAfterDismount(new AbstractHorse(false, true)));
        speedAfterDismount(null);
    }
}
