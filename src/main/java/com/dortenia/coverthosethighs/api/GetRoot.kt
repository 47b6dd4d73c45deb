/*
 * Exposes, for a part, the topmost part of its tree.
 */
package com.dortenia.coverthosethighs.api

import net.minecraft.class_630

interface GetRoot {
    val root: class_630
}
