/*
 * Lists the meter kinds. All four set maxCount to 3.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

enum class JkuMeter(
    val maxCount: Int
) {
    COLD_WATER(maxCount = 3),
    HOT_WATER(maxCount = 3),
    GAS(maxCount = 3),
    ELECTRICITY(maxCount = 3)
}
