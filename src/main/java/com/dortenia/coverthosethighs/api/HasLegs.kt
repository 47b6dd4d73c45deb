/*
 * Exposes a model's leg parts, which ThighHighFeature draws again.
 */
package com.dortenia.coverthosethighs.api

import net.minecraft.class_630

interface HasLegs {
    val legs: List<class_630>
}
