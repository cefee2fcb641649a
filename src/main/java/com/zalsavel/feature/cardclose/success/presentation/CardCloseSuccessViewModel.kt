package com.zalsavel.feature.cardclose.success.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.success.domain.GetCardCloseResultInteractor
import javax.inject.Inject

/**
 * The screen after a card is closed: the title and messages that the close answered with, one
 * message a line. Back, by the text or the system, returns to the products screen.
 */
class CardCloseSuccessViewModel @Inject constructor(
    getCardCloseResult: GetCardCloseResultInteractor,
    analytics: CardCloseAnalyticsHandler,
    private val navigator: LocalCardCloseSuccessNavigator,
) : BaseViewModel() {

    val state: LiveData<CardCloseSuccessViewState> = getCardCloseResult().let { result ->
        MutableLiveData(CardCloseSuccessViewState(result.title, result.messages.joinToString("\n")))
    }

    init {
        analytics.onCardCloseSuccess(navigator.currentScreen)
    }

    fun navigateBackRequested() {
        navigator.popToProductsScreen()
    }
}
