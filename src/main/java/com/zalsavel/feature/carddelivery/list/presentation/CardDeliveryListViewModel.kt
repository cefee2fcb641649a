/*
 * Subscribes to the delivery info interactor when created, turns each emission into UI rows held
 * in one view state, and exposes them as deliveryInfo; item taps go to the navigator.
 */
package com.zalsavel.feature.carddelivery.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.carddelivery.list.domain.GetCardDeliveryInfoInteractor
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity
import com.zalsavel.feature.carddelivery.list.presentation.mappers.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class CardDeliveryListViewModel @Inject constructor(
    getCardDeliveryInfoInteractor: GetCardDeliveryInfoInteractor,
    private val navigator: LocalCardDeliveryListNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Declared before state and deliveryInfo because initializers and the init block run in
     * declaration order, and both read it.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by stateLiveData.delegate()

    /**
     * Emits only when the list changes by equality, so assigning state with an equal list does not
     * refresh the view.
     */
    val deliveryInfo: LiveData<List<CardDeliveryInfoItemUiEntity>> =
        stateLiveData
            .map { state -> state.cardDeliveryInfo }
            .distinctUntilChanged()

    init {
        // A null from toNullable becomes an empty list; errors are only logged, so the last list
        // stays.
        autoDispose(
            getCardDeliveryInfoInteractor()
                .subscribe(
                    { deliveryInfo ->
                        state = state.copy(
                            cardDeliveryInfo = deliveryInfo.toNullable()?.toUiEntity(resourceReader).orEmpty()
                        )
                    },
                    { error -> Timber.e(error) }
                )
        )
    }

    private fun createInitialState() =
        CardDeliveryListViewState(
            cardDeliveryInfo = emptyList()
        )

    fun editCardDeliveryRequested(deliveryId: String) {
        navigator.pushEditCardDeliveryScreen(deliveryId)
    }
}
