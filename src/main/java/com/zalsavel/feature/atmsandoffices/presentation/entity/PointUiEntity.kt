/*
 * Models ATM and office points as display-ready values: the sealed base fixes the fields both
 * kinds share, and each data class variant gets equality and copy from them. Distance maps a point
 * to a string resource label, kept apart from the preformatted distance text.
 */
package com.zalsavel.feature.atmsandoffices.presentation.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.feature.atmsandoffices.R

sealed class PointUiEntity {
    abstract val id: String
    abstract val title: String
    abstract val address: String
    abstract val workingHours: String?
    abstract val distance: String
    /**
     * Nothing here ties this bucket to the distance string, so the two must be kept consistent
     * when built.
     */
    abstract val distanceCategory: Distance
    abstract val imageUrl: String?
    @get:DrawableRes
    abstract val fallbackIconRes: Int

    /**
     * Only ATMs carry a description; a when over the sealed class covers both variants.
     */
    data class Atm(
        override val id: String,
        override val title: String,
        val description: String,
        override val address: String,
        override val workingHours: String?,
        override val distance: String,
        override val distanceCategory: Distance,
        override val imageUrl: String?,
        @DrawableRes override val fallbackIconRes: Int,
    ) : PointUiEntity()

    data class Office(
        override val id: String,
        override val title: String,
        override val address: String,
        override val workingHours: String?,
        override val distance: String,
        override val distanceCategory: Distance,
        override val imageUrl: String?,
        @DrawableRes override val fallbackIconRes: Int,
    ) : PointUiEntity()

    /**
     * Far passes 0, which Android never assigns as a resource id, so its titleRes names no string.
     */
    enum class Distance(@StringRes val titleRes: Int) {
        Nearby(R.string.atms_and_offices_search_nearby),
        From1to3km(R.string.atms_and_offices_search_1_to_3_km),
        From3to5km(R.string.atms_and_offices_search_3_to_5_km),
        From5to10km(R.string.atms_and_offices_search_5_to_10_km),
        Far(0),
    }
}
