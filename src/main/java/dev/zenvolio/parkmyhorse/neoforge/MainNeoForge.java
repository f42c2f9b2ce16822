/*
 * NeoForge constructs this @Mod class for the parkmyhorse id, and it hands off to Main.init.
 */
package dev.zenvolio.parkmyhorse.neoforge;

import dev.zenvolio.parkmyhorse.Main;

import net.neoforged.fml.common.Mod;

@Mod(value = Main.MOD_ID)
public final class MainNeoForge {
    public MainNeoForge() {
        // Run our common setup.
        Main.init();
    }
}
