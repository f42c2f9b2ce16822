// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

public class Entity {
    private Entity vehicle;

    public void removeVehicle() { vehicle = null; }

    /**
     * Empty here, while Minecraft adds the passenger to this entity's passengers.
     */
    protected void addPassenger(Entity passenger) {}
}
