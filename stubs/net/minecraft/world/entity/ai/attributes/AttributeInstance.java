// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double value;

    public AttributeInstance(double value) { this.value = value; }
    public void setBaseValue(double value) { this.value = value; }
    public double getValue() { return value; }
}
