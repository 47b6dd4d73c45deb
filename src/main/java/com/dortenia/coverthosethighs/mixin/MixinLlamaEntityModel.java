/*
 * Gives class_578 a fixed leg list made of its four shadowed class_630 fields.
 */
package com.dortenia.coverthosethighs.mixin;

import com.dortenia.coverthosethighs.api.HasLegs;

import java.util.List;

import net.minecraft.class_578;
import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_578.class)
public class MixinLlamaEntityModel implements HasLegs {
    @Shadow
    @Final
    private class_630 field_27445;
    @Shadow
    @Final
    private class_630 field_27446;
    @Shadow
    @Final
    private class_630 field_27447;
    @Shadow
    @Final
    private class_630 field_27448;

    @NotNull
    @Override
    public List<class_630> getLegs() {
        // List.of returns an unmodifiable list in field order and throws a NullPointerException if
        // any of the four fields is null.
        return List.of(
            this.field_27445,
            this.field_27446,
            this.field_27447,
            this.field_27448
        );
    }
}
