/*
 * Loads the card for the product id in the arguments, maps its design to a theme and exposes it
 * through `design`. A failed load sends an error message event instead. State lives in
 * `stateLiveData` and is written through the delegated `state` property. `design` is derived from
 * that state, and the button call is passed on to the navigator.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.mapper.toUiEntity
import com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class PinChangeSuccessViewModel @Inject constructor(
    private val navigator: LocalPinChangeNavigator,
    private val resourceReader: ResourceReader,
    getCardLive: GetCardLiveInteractor,
    arguments: PinChangeSuccessFragmentArgs
) : BaseViewModel() {

    /**
     * Initialised before `state` and the init block, both of which read it.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    private val bankProductId = arguments.bankProductId

    private var state by stateLiveData.delegate()

    val design: LiveData<CardThemeUiEntity?>

    init {
        // For example, a second card emission whose theme is equal to the first is filtered out by
        // `distinctUntilChanged`, so observers are not notified again.
        val colorLive = Transformations.map(stateLiveData) { it.theme }
        design = Transformations.distinctUntilChanged(colorLive)

        // The card source may emit more than once, and each card replaces the theme. The
        // subscription is handed to `autoDispose`.
        autoDispose(
            getCardLive(bankProductId)
                .subscribe(::onCardLoaded, ::onCardLoadFailed)
        )
    }

    private fun onCardLoaded(card: Card) {
        // The theme depends on both the design id and whether the open-card bonus is available.
        state = state.copy(theme = card.designId.toUiEntity(card.isOpenCardBonusAvailable))
    }

    private fun onCardLoadFailed(e: Throwable) {
        // The theme stays null, so the fragment keeps the icon untinted. The error is also logged.
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.card_not_found_error)))
        Timber.e(e)
    }

    private fun createInitialState(): PinChangeSuccessViewState {
        return PinChangeSuccessViewState(
            theme = null
        )
    }

    fun pushProductsRequested() {
        navigator.pushProductsScreen()
    }
}
