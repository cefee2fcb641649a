/*
 * Groups named bonus values with an expanded flag and optional header text.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.model

data class BonusesUiEntity(
    val items: List<Bonus>,
    val isExpanded: Boolean,
    val headerText: String?,
) {
    data class Bonus(
        val name: String,
        val value: String,
    )
}
