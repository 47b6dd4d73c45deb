/*
 * Exposes a settable parent part for a model part.
 */
package com.dortenia.coverthosethighs.api

import net.minecraft.class_630

interface HasParent {
    var parent: class_630
}
