/*
 * Rows of the limits list: either a SectionHeader with a hint, or an Item with several values.
 */
package com.zalsavel.feature.cardtariff.domain.entity

sealed class LimitsBlockItems {

    data class SectionHeader(
        val title: String,
        val hint: LimitsHint
    ) : LimitsBlockItems()

    data class Item(
        val name: String,
        val value: List<String>
    ) : LimitsBlockItems()

}
