/*
 * Plain value of an integer id with title and description text.
 */
package com.zalsavel.feature.loyalty.presentation.entities

data class LoyaltyGuideViewState(
    val id: Int,
    val title: String,
    val description: String,
)
