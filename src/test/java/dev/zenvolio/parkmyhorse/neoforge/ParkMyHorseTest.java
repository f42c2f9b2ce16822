/*
 * Checks that the NeoForge mod loads and that its dismount mixin stops only saddled, tamed horses.
 * main and the first test use value to read neoforge.mods.toml, match its modId against
 * MainNeoForge's @Mod, construct the mod, and follow the mixin config the toml names. The other
 * test sets the mixin's private vehicle field by reflection, runs onDismount as removeVehicle's
 * head would, and then reads the horse's speed.
 */
package dev.zenvolio.parkmyhorse.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import architectury_inject_parkmyhorse_common_b2906fbbb499494fb13f1e674b9f44d8_b0600baa3e4ac60cf8a28f4c60d2861d876dac2cc444ccb278d896cc1b36bcf3ParkMyHorsecommon20261804012111devjar.PlatformMethods;
import dev.zenvolio.parkmyhorse.mixin.EntityDismountMixin;
import java.util.Scanner;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ParkMyHorseTest {
    /**
     * Returns the first run of word characters and dots after key, skipping the non-word
     * characters between them, so modId = "a.b" gives a.b. Horizon 0 searches the whole resource,
     * and match() throws if key never appears.
     */
    static String value(String resource, String key) {
        var scanner = new Scanner(ParkMyHorseTest.class.getResourceAsStream("/" + resource));
        scanner.findWithinHorizon(key + "\\W+([\\w.]+)", 0);
        return scanner.match().group(1);
    }

    // The example start: loads the mod as NeoForge does, and prints what it loaded.
    public static void main(String[] args) {
        String toml = "META-INF/neoforge.mods.toml", modId = value(toml, "modId");
        if (!modId.equals(MainNeoForge.class.getAnnotation(Mod.class).value())) {
            throw new IllegalStateException("No @Mod class has the modId " + modId);
        }
        new MainNeoForge();
        System.out.println(modId + " " + value(toml, "config") + " " + PlatformMethods.getCurrentTarget());
    }

    @Test
    void loadsTheModWithItsMixin() {
        main(new String[0]);
        String config = value("META-INF/neoforge.mods.toml", "config");
        // The mixins entry is a list, so only its first name is read and compared.
        assertEquals(EntityDismountMixin.class.getName(), value(config, "package") + "." + value(config, "mixins"));
    }

    // Mixin's part: the head of removeVehicle calls onDismount.
    static double speedAfterDismount(AbstractHorse horse) throws Exception {
        var vehicle = EntityDismountMixin.class.getDeclaredField("vehicle");
        var onDismount = EntityDismountMixin.class.getDeclaredMethod("onDismount", CallbackInfo.class);
        vehicle.setAccessible(true);
        onDismount.setAccessible(true);
        var rider = new EntityDismountMixin() {};
        vehicle.set(rider, horse);
        onDismount.invoke(rider, new CallbackInfo("removeVehicle", false));
        // A null horse returns 0 without reading any attribute, so that case only checks that
        // onDismount does not throw when there is no vehicle.
        return horse == null ? 0 : horse.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
    }

    @Test
    void parksOnlySaddledTamedHorses() throws Exception {
        // Only a saddled, tamed horse drops to 0. The others keep the stub's base speed of 0.2.
        assertEquals(0, speedAfterDismount(new AbstractHorse(true, true)));
        assertEquals(0.2, speedAfterDismount(new AbstractHorse(true, false)));
        assertEquals(0.2, speedAfterDismount(new AbstractHorse(false, true)));
        speedAfterDismount(null);
    }
}
