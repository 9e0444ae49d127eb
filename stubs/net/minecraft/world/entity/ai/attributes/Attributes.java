// Stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0D), ATTACK_DAMAGE = new Attribute("attack_damage", 2.0D), MOVEMENT_SPEED = new Attribute("movement_speed", 0.7D);

    public record Attribute(String name, double defaultValue) {}
}
