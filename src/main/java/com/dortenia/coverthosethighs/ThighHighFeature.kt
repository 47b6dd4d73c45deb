/*
 * Draws the leg parts of a HasLegs model a second time with the thigh_high texture, as a feature
 * layer of the renderer it is built with.
 */
package com.dortenia.coverthosethighs

import com.dortenia.coverthosethighs.api.HasLegs
import net.minecraft.*

class ThighHighFeature<T : class_1309, M : class_583<T>>(renderer: class_922<T, M>) : class_3887<T, M>(renderer) {
    override fun render(matrices: class_4587, vertexConsumers: class_4597, light: Int, entity: T, limbAngle: Float,
        limbDistance: Float, tickDelta: Float, animationProgress: Float, headYaw: Float, headPitch: Float) {
        val model = method_17165()
        // Any other model gets nothing extra from this layer.
        if (model is HasLegs) {
            val vertices = vertexConsumers.getBuffer(class_1921.method_23578(TEXTURE))
            model.legs.forEach { it.method_22698(matrices, vertices, light, class_4608.field_21444) }
        }
    }

    companion object {
        val TEXTURE = class_2960("coverthosethighs", "textures/entity/thigh_high.png")
    }
}
