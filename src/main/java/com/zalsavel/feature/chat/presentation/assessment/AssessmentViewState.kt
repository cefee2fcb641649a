/*
 * Assessment dialog state: backdrop, accept button enablement, rating label, and visibility of
 * description and comment.
 */
package com.zalsavel.feature.chat.presentation.assessment

import com.zalsavel.feature.presentation.background.BackgroundUiEntity

internal data class AssessmentViewState(

    val background: BackgroundUiEntity,

    val isAcceptEnabled: Boolean,

    val ratingName: String,

    val isDescriptionVisible: Boolean,

    val isCommentVisible: Boolean
)
