// Stand-in of Minecraft.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public float speed() { return speed; }
    public float position() { return position; }
    public void update(float targetSpeed, float factor) { speed += (targetSpeed - speed) * factor; position += speed; }
}
