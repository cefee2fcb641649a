/*
 * Carries the empty-state texts, and the image shows unless this is turned off.
 */
package com.zalsavel.feature.airback.root.presentation.view

data class AirBackNoContentViewState(
    val title: String,
    val description: String,
    val showImage: Boolean = true
)
