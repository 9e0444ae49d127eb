/*
 * Builds the copper golem's part tree and poses its parts each frame from the entity's state.
 * createBodyLayer defines a head with three child parts, a body, two arms and two legs on a 64x64
 * texture; the constructor fetches those parts by the same string names, so the two must stay in
 * step. setupAnim poses parts from the entity carried in ModMobRenderState, and prepareMobModel
 * poses arms from an entity and walk values passed in directly. Both give collar colors below 4 a
 * live pose and hold the limbs still at 4 or above.
 */
package drarivio.coppergolem;

import java.util.Set;

import net.minecraft.client.model.BabyModelTransform;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class CopperGolemModel extends EntityModel<ModMobRenderState> {
    // This layer location should be baked with EntityRendererProvider.Context in
    // the entity renderer and passed into this model's constructor
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.tryBuild("coppergolem", "coppergolem"),"main");
    public static final ModelLayerLocation BABY_LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.tryBuild("coppergolem", "baby"), "main");
    /**
     * Names "head" as the part set the baby transform handles as the head, separate from the rest
     * of the body.
     */
    public static final MeshTransformer BABY_TRANSFORMER = new BabyModelTransform(Set.of("head"));

    private final ModelPart root;

	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart nose;
    private final ModelPart csavar1;
    private final ModelPart csavar2;

    /**
     * Each getChild name must match a name added in createBodyLayer, and nose, csavar1 and csavar2
     * are fetched from head rather than root because they were added as head's children.
     */
    public CopperGolemModel(ModelPart pRoot) {
        super(pRoot);
        this.root = pRoot;
        this.head = pRoot.getChild("head");
        this.nose = head.getChild("nose");
        this.csavar1 = head.getChild("csavar1");
        this.csavar2 = head.getChild("csavar2");
        this.body = pRoot.getChild("body");
        this.rightArm = pRoot.getChild("right_arm");
        this.leftArm = pRoot.getChild("left_arm");
        this.rightLeg = pRoot.getChild("right_leg");
        this.leftLeg = pRoot.getChild("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The head pivots at y 12 and its box rises 12 units above the pivot, so in head space the
        // top sits at y -12; the child offsets below are measured from this pivot.
        PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -12.0F, -4.5F, 16.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.0F, 0.0F));

        // In head space the nose pivot is y 6 and its box spans -12 to -4 from there, so it covers
        // y -6 to 2 and sticks 5 units forward.
        head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(48, 18).addBox(-2.5F, -12.0F, -1.5F, 5.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, -5.0F, 0.0F, 0.0F, 0.0F));

        // Pivot -8 plus box -12..-7 puts this part at y -20 to -15 in head space, above the head
        // top at -12.
        head.addOrReplaceChild("csavar1", CubeListBuilder.create().texOffs(42, 54).addBox(-3.0F, -12.0F, -2.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Pivot -3 plus box -12..-9 puts this part at y -15 to -12, filling the gap between the
        // head top and csavar1.
        head.addOrReplaceChild("csavar2", CubeListBuilder.create().texOffs(0, 21).addBox(-2.0F, -12.0F, -1.5F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(8, 21).addBox(-7.0F, 0.0F, -3.0F, 14.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.0F, 0.0F));

        partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(0, 35).addBox(-5.0F, -2.0F, -2.0F, 5.0F, 15.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.5F, 11.0F, 0.0F));

        partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(44, 31).addBox(0.0F, -2.0F, -2.0F, 5.0F, 15.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(6.5F, 11.0F, 0.0F));

        partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(18, 44).addBox(-3.0F, 0.0F, -2.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.2F, 19.0F, 0.0F));

        partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(18, 35).addBox(-3.0F, 0.0F, -2.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(3.2F, 19.0F, 0.0F));
        // The 64x64 texture size must cover every texOffs above, such as the nose at (48,18) with
        // its 5x8x3 box.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    /**
     * Shifts the angle by whole turns into the range [-180, 180) and keeps its unit: 370 becomes
     * 10 and -190 becomes 170. Each loop only runs while the value is out of range, so inputs
     * already in range come back unchanged.
     */
    public static float rotWrap(double angle) {
        while (angle >= 180.0)
            angle -= 360.0;

        while (angle < -180.0)
            angle += 360.0;

        return (float)angle;
    }

    @Override
    public void setupAnim(ModMobRenderState state) {
        // state.entity is filled in by CopperGolemRenderer.extractRenderState before this runs.
        CopperGolemEntity entity = state.entity;
        float yRot = state.yRot;
        float xRot = state.xRot;

        // Collar colors below 4 get a live pose; 4 and above fall to the final branch, which
        // zeroes head and legs and leaves the arms as they were.
        if (entity.getCollarColor() < 4) {
            if (entity.isInSittingPose()) {
                head.xRot = 0.0F;
                head.yRot = 0.0F;

                this.leftLeg.xRot = 0f;
                this.rightLeg.xRot = 0f;
            } else {
                // A positive roll value turns the head by the wrapped value and ignores where the
                // entity is looking.
                if (entity.getRollHead() > 0) {
                    head.yRot = rotWrap(entity.getRollHead());
                    head.xRot = 0f;
                } else { //Normal (semleges) állapot
                    // The state gives look angles in degrees, while part rotations take radians.
                    head.xRot = xRot * ((float)Math.PI / 180F);
                    head.yRot = yRot * ((float)Math.PI / 180F);
                }
                body.xRot = 0.0F;
                body.yRot = 0.0F;

                // state.delta is written only by CopperGolemRenderer.setupRotations, and only
                // while walk speed is at least 0.01.
                float attackTick = entity.getAttackAnimationTick() - state.delta;
                float walkSpeed = entity.walkAnimation.speed();
                float walkPos = entity.walkAnimation.position();

                //Támadó animáció lenne
                if (attackTick>0f) {
                    // Mth.triangleWave with period 10 moves between -1 and 1. At attackTick 10 the
                    // wave is 1 and xRot is -0.5; at 5 it is -1 and xRot is -3.5, the arms raised
                    // highest.
                    this.rightArm.xRot = -2.0F + 1.5F * Mth.triangleWave(attackTick, 10.0F);
                    this.leftArm.xRot = -2.0F + 1.5F * Mth.triangleWave(attackTick, 10.0F);
                } else if (entity.getWantToPushButtonTick2() > 0) { //Megnyomódott a gomb!!
                    if (entity.getWantToPushButtonTick2() > 0 && entity.getWantToPushButtonTick2() < 21) {
                        this.leftArm.yRot = Mth.triangleWave(entity.getWantToPushButtonTick2()-state.delta, 20.0F) * 0.2F;
                        this.leftArm.xRot = -2.0F + 1.5F * Mth.triangleWave(entity.getWantToPushButtonTick2()-state.delta, 20.0F);
                    }
                    if (entity.getWantToPushButtonTick() > 0) {
                        this.rightArm.yRot = Mth.triangleWave(entity.getWantToPushButtonTick()-state.delta, 20.0F) * 0.2F;
                        this.rightArm.xRot = -2.0F + 1.5F * Mth.triangleWave(entity.getWantToPushButtonTick()-state.delta, 20.0F);
                    }
                } else {
                    // The arms swing in opposite phase with period 13, and multiplying by
                    // walkSpeed brings them to 0 when the golem stands still.
                    this.rightArm.xRot = (-0.2F + 1.5F * Mth.triangleWave(walkPos, 13.0F)) * walkSpeed;
                    this.leftArm.xRot = (-0.2F - 1.5F * Mth.triangleWave(walkPos, 13.0F)) * walkSpeed;
                }
                // Sets the head from the state angles with the same conversion as the non-rolling
                // branch above, while a rolled head keeps its rotWrap value.
                if (entity.getRollHead() <= 0) {
                    head.yRot = state.yRot * ((float)Math.PI / 180F);
                    head.xRot = state.xRot * ((float)Math.PI / 180F);
                }
                // Each leg swings opposite the arm on its side (right arm +1.5, right leg -1.5),
                // which gives a cross gait.
                this.rightLeg.xRot = -1.5F * Mth.triangleWave(walkPos, 13.0F) * walkSpeed;
                this.leftLeg.xRot = 1.5F * Mth.triangleWave(walkPos, 13.0F) * walkSpeed;
                this.rightLeg.yRot = 0.0F;
                this.leftLeg.yRot = 0.0F;
            }
        } else {
            head.xRot = 0.0F;
            head.yRot = 0.0F;

            this.leftLeg.xRot = 0f;
            this.rightLeg.xRot = 0f;
        }
    }

    /**
     * Returns the right arm, the one prepareMobModel raises in its flower-offer branch.
     */
    public ModelPart getFlowerHoldingArm() {
        return this.rightArm;
    }

    /**
     * Poses the arms in a fixed priority: attack first, then flower offer, then button press, then
     * walk swing. The walk branch also zeroes arm yaw, and collar colors of 4 or more zero every
     * arm angle.
     */
    public void prepareMobModel(CopperGolemEntity entity, float walkPos, float walkSpeed, float partialTick) {
        if (entity.getCollarColor() < 4) {
            int attackTick = entity.getAttackAnimationTick();
            int offerFlowerTick = entity.getOfferFlowerTick();
            if (attackTick > 0) {
                // Uses the integer tick minus partialTick, so the motion runs smoothly between
                // game ticks.
                this.rightArm.xRot = -2.0F + 1.5F * Mth.triangleWave(attackTick - partialTick, 10.0F);
                this.leftArm.xRot = -2.0F + 1.5F * Mth.triangleWave(attackTick - partialTick, 10.0F);
            } else if(offerFlowerTick > 0) {
                // With period 70 and amplitude 0.025, the right arm stays near -0.8 rad, between
                // -0.825 and -0.775, while the left arm hangs straight.
                this.rightArm.xRot = -0.8F + 0.025F * Mth.triangleWave(offerFlowerTick, 70.0F);
                this.leftArm.xRot = 0.0F;
            } else if (entity.getWantToPushButtonTick2() > 0) { //Megnyomódott a gomb!!
                if (entity.getWantToPushButtonTick2() > 0 && entity.getWantToPushButtonTick2() < 21) {
                    this.leftArm.yRot = Mth.triangleWave(entity.getWantToPushButtonTick2() - partialTick, 20.0F) * 0.2F;
                    this.leftArm.xRot = -2.0F + 1.5F * Mth.triangleWave(entity.getWantToPushButtonTick2() - partialTick, 20.0F);
                }
                if (entity.getWantToPushButtonTick() > 0) {
                    this.rightArm.yRot = Mth.triangleWave(entity.getWantToPushButtonTick() - partialTick, 20.0F) * 0.2F;
                    this.rightArm.xRot = -2.0F + 1.5F * Mth.triangleWave(entity.getWantToPushButtonTick() - partialTick, 20.0F);
                }
            } else {
                this.rightArm.yRot = 0.0F;
                this.leftArm.yRot = 0.0F;
                this.rightArm.xRot = (-0.2F + 1.5F * Mth.triangleWave(walkPos, 13.0F)) * walkSpeed;
                this.leftArm.xRot = (-0.2F - 1.5F * Mth.triangleWave(walkPos, 13.0F)) * walkSpeed;
            }
        } else {
            this.rightArm.xRot = 0f;
            this.leftArm.xRot = 0f;
            this.rightArm.yRot = 0f;
            this.leftArm.yRot = 0f;
        }
    }
}
