package com.zalsavel.legacy.domain.model.accumulation

import androidx.annotation.StringRes

data class AccumulationInfo constructor(@StringRes val descriptionResId: Int, val values: Array<Any>, val percent: Float) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccumulationInfo) return false
        if (descriptionResId != other.descriptionResId) return false
        // Elements are compared with equals, so nested arrays still compare by reference.
        if (!values.contentEquals(other.values)) return false
        return percent == other.percent
    }

    override fun hashCode(): Int {
        // Uses contentHashCode so instances that are equal under contentEquals also hash alike.
        return (descriptionResId * 31 + values.contentHashCode()) * 31 + percent.hashCode()
    }
}

/** The format arguments of the description given one by one. */
fun AccumulationInfo(@StringRes descriptionResId: Int, vararg values: Any, percent: Float): AccumulationInfo =
    AccumulationInfo(descriptionResId, arrayOf(*values), percent)
