/*
 * Ends the card reissue flow through the local navigator when the offices map is requested.
 */
package com.zalsavel.feature.cardreissue.presentation.unavailable

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator

import javax.inject.Inject

/**
 * ViewModel для фичи [CardReissueUnavailableInAppFragment]
 */
internal class CardReissueUnavailableInAppViewModel @Inject constructor(
    private val navigator: LocalCardReissueNavigator
) : BaseViewModel() {

    /**
     * Finishes the flow rather than opening a map here.
     */
    fun officesMapRequested() {
        navigator.finishCardReissue()
    }

}
