/*
 * Loads the loyalty conditions that applied to one history transaction and exposes them as an LCEN
 * state for the details screen. loadData runs once, from init. It takes the transaction's
 * conditionsDate and fetches conditions for that day. It then maps them to UI entities, maps each
 * state's content to LoyaltyDetailsHistoryViewState, and writes each emitted state through the
 * viewState delegate. The transaction itself is exposed unchanged through transactionState.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.mapStateContent
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.presentation.mappers.toUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.details.mappers.toLoyaltyDetailsHistoryViewState
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

internal class LoyaltyHistoryDetailsViewModel @Inject constructor(
    private val parameters: Parameters,
    private val getLoyaltyConditions: GetLoyaltyConditionsInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val mutableState: MutableLiveData<LcenState<LoyaltyDetailsHistoryViewState>> =
        MutableLiveData(LcenState.None)
    private var viewState by mutableState.delegate()
    val transactionState: LiveData<LoyaltyHistoryTransactionUiEntity> =
        MutableLiveData(parameters.transactionUiEntity)
    /**
     * Re-emits mutableState but drops consecutive equal states.
     */
    val state: LiveData<LcenState<LoyaltyDetailsHistoryViewState>> =
        Transformations.distinctUntilChanged(
            Transformations.map(mutableState) { it }
        )

    init {
        loadData()
    }

    private fun loadData() {
        val conditionsDateTime = parameters.transactionUiEntity.conditionsDate
        // toLocalDate keeps only the calendar day, so conditions are looked up by date, not by
        // time.
        val startDate = conditionsDateTime?.toLocalDate()
        if (startDate != null) {
            getLoyaltyConditions(startDate)
                .map { it.toUiEntity() }
                .toLcenEventObservable()
                .mapStateContent { it.toLoyaltyDetailsHistoryViewState(resourceReader) }
                .subscribe({ viewState = it }, Timber::e)
                .autoDispose()
        } else {
            // Without a conditions date nothing is fetched. The state stays None, and
            // distinctUntilChanged holds back the repeated value.
            mutableState.value = LcenState.None
        }
    }

    /**
     * Parcelable lets these parameters travel in an Android Bundle to the screen that builds this
     * view model.
     */
    @Parcelize
    data class Parameters(
        val transactionUiEntity: LoyaltyHistoryTransactionUiEntity,
        val isHeader: Boolean
    ) : Parcelable
}
