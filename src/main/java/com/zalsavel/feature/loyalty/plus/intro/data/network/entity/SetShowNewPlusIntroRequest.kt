/*
 * Gson request body that serializes as a single showNewPlusIntro boolean.
 */
package com.zalsavel.feature.loyalty.plus.intro.data.network.entity

import com.google.gson.annotations.SerializedName

internal data class SetShowNewPlusIntroRequest(
    @SerializedName("showNewPlusIntro")
    val showNewPlusIntro: Boolean
)
