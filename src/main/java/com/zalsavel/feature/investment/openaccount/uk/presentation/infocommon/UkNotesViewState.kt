package com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon

import com.zalsavel.domain.entity.lcen.LcenState

/**
 * View state of the notes screen, exposing its loading/content/error state.
 */
interface UkNotesViewState {
    /**
     * Drives the progress and error/list visibility in UkNotesFragment.
     */
    val lcenState: LcenState<*>
}
