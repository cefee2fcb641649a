/*
 * Loads the tariff for the card described by the navigation arguments once, when the view model is
 * built, and exposes it as LiveData. Each successful result is mapped to a UI entity and copied
 * into the single view state held by viewStateLiveData, from which tariff is derived. Errors are
 * only logged, so tariff then stays null.
 */
package com.zalsavel.feature.cardconditions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.toUiEntity
import javax.inject.Inject
import timber.log.Timber

class CardConditionsViewModel @Inject constructor(
    args: CardConditionsFragmentArgs,
    getTariffInteractor: GetTariffInteractor,
) : BaseViewModel() {

    private val viewStateLiveData: MutableLiveData<CardConditionsViewState> =
        MutableLiveData(createInitialState())
    /**
     * Property delegated to viewStateLiveData; the success callback in init writes the loaded
     * tariff through it.
     */
    private var viewState: CardConditionsViewState by viewStateLiveData.delegate()

    /**
     * distinctUntilChanged keeps observers from seeing a new emission when the state changes but
     * the tariff equals the previous one.
     */
    val tariff: LiveData<PromoCardTariffUiEntity?> = viewStateLiveData
        .map { viewState -> viewState.tariff }
        .distinctUntilChanged()

    init {
        // The request starts in init, so it runs as soon as the view model is constructed with its
        // arguments.
        getTariffInteractor(
            cardName = args.cardName,
            paymentSystemCode = args.paymentSystemCode,
            tariffCode = args.tariffCode,
            isAuthZone = args.isAuthZone
        )
            .map { it.toUiEntity() }
            .subscribe(
                { result -> viewState = viewState.copy(tariff = result) },
                { error -> Timber.e(error) }
            )
            .autoDispose()
    }

    /**
     * The tariff begins as null and stays that way until the load succeeds.
     */
    private fun createInitialState(): CardConditionsViewState {
        return CardConditionsViewState(
            tariff = null
        )
    }
}
