/*
 * Hooks the end of every class_922 constructor so each renderer passes a ThighHighFeature built
 * around itself to method_4046.
 */
package com.dortenia.coverthosethighs.mixin;

import com.dortenia.coverthosethighs.ThighHighFeature;

import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class MixinLivingEntityRenderer {
    @Shadow protected abstract boolean method_4046(class_3887 featureRenderer);

    @Inject(
        method = "<init>",
        at = @At("TAIL")
    )
    public void init(class_5617.class_5618 ctx, class_583 model, float shadowRadius, CallbackInfo ci) {
        // Injected at TAIL so the constructor's own setup runs first; the cast through Object lets
        // the mixin pass itself as the target type.
        this.method_4046(new ThighHighFeature<>((class_922) (Object) this));
    }
}
