package com.dortenia.coverthosethighs

object CoverThoseThighs {
    // The names that the game's models give their legs
    val PART_NAME = listOf("right_leg", "left_leg", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg")
}
