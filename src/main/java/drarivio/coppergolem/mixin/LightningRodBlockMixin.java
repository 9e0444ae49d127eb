/*
 * Hooks onPlace of class_5554 so that, when method_8608 is false, the nearest qualifying player is
 * found and ModSetup.trySpawnGolem is handed that player and the placed block's position.
 */
package drarivio.coppergolem.mixin;

import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drarivio.coppergolem.ModSetup;

@Mixin(class_5554.class)
public class LightningRodBlockMixin {

    /**
     * Injected at RETURN, so it runs only after onPlace's own code has finished.
     */
    @Inject(at = @At("RETURN"), method = "onPlace")
    private void onPlace(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2680 oldState, boolean isMoving, CallbackInfo info) {
        // Server side only: try to build a golem for the nearest player when a lightning rod is placed
        if (!level.method_8608()) {
            // Searches around the block's integer coordinates within a 100.0 radius, filtered by
            // class_1301.field_6155; null means no player matched.
            class_1657 nearestPlayer = level.method_8604(
                    blockPos.method_10263(),
                    blockPos.method_10264(),
                    blockPos.method_10260(),
                    100.0,
                    class_1301.field_6155
            );

            if (nearestPlayer != null) {
                ModSetup.trySpawnGolem(nearestPlayer, blockPos);
            }
        }
    }
}
