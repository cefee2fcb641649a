/*
 * Holds the title and message text that CommonInfoView.setState writes into its two text views.
 */
package com.zalsavel.uicomponent.feature.common

data class CommonInfoViewState(
    val title: String,
    val message: String
)
