/*
 * Wraps the single maxInterestRate JSON value, and convert() unwraps it with getOrDie into a plain
 * Float.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class MaxInterestRateEntity(@field:SerializedName("maxInterestRate") val maxInterestRate: Float?)
    : Dto<Float> {

    override fun convert(): Float = getOrDie(maxInterestRate, "MaxInterestRate maxInterestRate")
}
