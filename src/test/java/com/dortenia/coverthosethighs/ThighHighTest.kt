/*
 * Runs the stub client per model kind to check which parts the thigh-high layer draws, and checks
 * that a nested part reports its top part as root.
 */
package com.dortenia.coverthosethighs

import com.dortenia.coverthosethighs.api.GetRoot
import net.minecraft.class_630
import net.minecraft.client.main.draw
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThighHighTest {
    /**
     * Each printed line splits into texture id and part name; a set ignores order and repeated
     * draws.
     */
    private fun drawn(kind: String, vararg paths: String) = draw(kind, paths.toList()).map { it.split(' ') }.toSet()

    private fun legs(vararg names: String) = names.map { listOf("${ThighHighFeature.TEXTURE}", it) }.toSet()

    /**
     * Legs count both at the root and under body, while head, body and tail stay undrawn.
     */
    @Test
    fun animalLegsAtRootAndBelowBody() =
        assertEquals(legs("left_hind_leg", "right_leg"), drawn("animal", "head", "body/left_hind_leg", "right_leg", "tail"))

    @Test
    fun singlePartLegs() = assertEquals(legs("left_leg"), drawn("single", "head", "body/left_leg", "fin"))

    @Test
    fun llamaLegFields() = assertEquals(legs("left_front_leg", "left_hind_leg", "right_front_leg", "right_hind_leg"),
        drawn("llama", "head", "left_front_leg", "left_hind_leg", "right_front_leg", "right_hind_leg"))

    @Test
    fun rootFoundTwoLevelsDown() {
        val leg = class_630(mapOf())
        val root = class_630(mapOf("body" to class_630(mapOf("leg" to leg))))
        // The result is discarded; root is read only after this getChild chain has run.
        root.getChild("body").getChild("leg")
        assertSame(root, (leg as GetRoot).root)
    }
}
