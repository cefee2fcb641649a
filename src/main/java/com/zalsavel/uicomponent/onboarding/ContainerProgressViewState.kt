/*
 * Holds the segment count and the 1-based position of the animating segment.
 */
package com.zalsavel.uicomponent.onboarding

internal data class ContainerProgressViewState(
    val viewsAmount: Int,
    val progress: Int
)
