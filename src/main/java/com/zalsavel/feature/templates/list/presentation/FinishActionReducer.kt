/*
 * Returns the list to its normal mode after editing or reordering: both modes are switched off,
 * pull-to-refresh is allowed again, and the create button follows the feature toggle.
 */
package com.zalsavel.feature.templates.list.presentation

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

internal object FinishActionReducer : (TemplatesViewState) -> TemplatesViewState {
    override fun invoke(state: TemplatesViewState): TemplatesViewState =
        with(receiver = state) {
            copy(
                isEditable = false,
                isDraggable = false,
                showCreateTemplateButton = flipperPointIsEnabled(Features.createTemplateFeature),
                isRefreshingAvailable = true
            )
        }
}
