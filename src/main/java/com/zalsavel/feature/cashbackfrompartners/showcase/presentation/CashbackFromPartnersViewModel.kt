/*
 * Backs the partner cashback showcase screen by holding one immutable view-state snapshot and
 * replacing it whole through updateState for every change. On creation it shows the intro dialog
 * once if it has not been shown yet, then starts loading partners. Loaded partners, per-partner
 * activation progress, category filter, search query and sort type all become fields of that
 * snapshot. Activation results also drive analytics and error-message events. Opening a partner's
 * details stores its parameters before pushing the screen.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.flatMapContent
import com.zalsavel.base.domain.extensions.mapStateContent
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandler
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.ActivateCashbackInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashbackFromPartnersDialogShown
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetPartnersInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.SetCashBackFromPartnersParamsInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.SetCashbackFromPartnerDialogShown
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.CashbackSortType
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnersUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.mapper.toDomainEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.mapper.toUiEntity
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.extensions.valueIsFalse
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class CashbackFromPartnersViewModel @Inject constructor(
    getCashbackFromPartnersDialogShown: GetCashbackFromPartnersDialogShown,
    setCashbackFromPartnerDialogShown: SetCashbackFromPartnerDialogShown,
    private val getPartners: GetPartnersInteractor,
    private val setCashBackFromPartnersParams: SetCashBackFromPartnersParamsInteractor,
    private val navigator: LocalCashbackFromPartnersNavigator,
    private val resourceReader: ResourceReader,
    private val activateCashback: ActivateCashbackInteractor,
    private val cashbackFromPartnersAnalyticsHandler: CashbackFromPartnersAnalyticsHandler
) : BaseViewModel() {

    /**
     * Fields initialise in declaration order, and both viewState and state are built from
     * mutableState, so this must stay first.
     */
    private val mutableState: MutableLiveData<CashbackFromPartnersViewState> =
        MutableLiveData(createInitialState())
    /**
     * Reads and writes of viewState go through mutableState, so assigning it is what publishes a
     * new snapshot.
     */
    private var viewState by delegate(mutableState)

    /**
     * The identity map exposes a read-only LiveData, and distinctUntilChanged drops snapshots
     * equal to the previous one. For example, selecting the same category twice emits only once.
     */
    val state: LiveData<CashbackFromPartnersViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

    init {
        // The filter lets only a "not yet shown" value through, so the dialog appears just while
        // the stored flag is false.
        autoDispose(
            getCashbackFromPartnersDialogShown()
                .filter(::valueIsFalse)
                .subscribe(
                    {
                        eventsQueue.offer(ShowCashbackFromPartnersDialogEvent)
                        // The flag is written after the event is queued, so later creations of
                        // this view model skip the dialog.
                        setCashbackFromPartnerDialogShown()
                    },
                    Timber::e
                )
        )
        // Partner loading starts in parallel with the dialog check and does not wait for it.
        loadPartners()
    }

    /**
     * A manual request shows the dialog regardless of the stored flag and does not change it.
     */
    fun cashBackFromPartnersDialogRequested() {
        eventsQueue.offer(ShowCashbackFromPartnersDialogEvent)
    }

    /**
     * Called for every emitted activation state, including Loading. Error and Content also send
     * analytics, but every state is stored under the partner code so the UI can render per-partner
     * progress.
     */
    private fun onPartnerActivationState(
        partnerUiEntity: PartnerUiEntity,
        partnerActivationLoadable: LcenState<PartnerUiEntity>
    ) {
        partnerActivationLoadable.asErrorOrNull()?.let { reportActivationError(partnerUiEntity, it) }
        partnerActivationLoadable.asContentOrNull()?.let {
            cashbackFromPartnersAnalyticsHandler.onPartnerCashbackActivated(
                partnerUiEntity.code,
                partnerUiEntity.name,
                partnerUiEntity.category,
                partnerUiEntity.categoryId,
                partnerUiEntity.percent,
                navigator.currentScreen
            )
        }
        updateActivateCashbackState(partnerUiEntity.code, partnerActivationLoadable)
    }

    /**
     * A failed stream only logs and reports the error; activateCashbackStates keeps whatever state
     * was last stored for this partner.
     */
    private fun onPartnerActivationFailed(partnerUiEntity: PartnerUiEntity, it: Throwable) {
        Timber.e(it)
        reportActivationError(partnerUiEntity, it)
    }

    /**
     * searchQuery is not set here and keeps the view-state class default.
     */
    private fun createInitialState(): CashbackFromPartnersViewState =
        CashbackFromPartnersViewState(
            partnersViewState = LcenState.None,
            activateCashbackStates = emptyMap(),
            filterCategoryState = FilterCategoryState(),
            sortType = CashbackSortType.NONE
        )

    private val currentState: CashbackFromPartnersViewState
        get() = viewState

    private fun reportActivationError(
        partnerUiEntity: PartnerUiEntity,
        it: Throwable
    ) {
        // errorType is empty unless the throwable is a ServerException with a non-null code, and a
        // null message is sent as an empty string.
        cashbackFromPartnersAnalyticsHandler.onPartnerCashbackActivatedError(
            id = partnerUiEntity.code,
            partnerName = partnerUiEntity.name,
            category = partnerUiEntity.category,
            categoryId = partnerUiEntity.categoryId,
            percent = partnerUiEntity.percent,
            screen = navigator.currentScreen,
            errorCode = 200,
            errorType = if (it is ServerException) it.code
                ?: "" else "",
            errorText = it.message ?: ""
        )
        // The user sees the throwable's own message when it has one; otherwise a generic string
        // resource is shown.
        eventsQueue.offer(
            it.message?.let { errorMessage ->
                ErrorMessageEvent(errorMessage)
            } ?: ErrorMessageEvent(R.string.error_something_went_wrong)
        )
    }

    private fun loadPartners() {
        autoDispose(
            getPartners().mapStateContent {
                partners ->
                partners.toUiEntity(resourceReader)
            }.subscribe({ onPartnersLoaded(it) }, { onPartnersLoadFailed(it) })
        )
    }

    private fun onPartnersLoaded(partners: LcenState<PartnersUiEntity>) {
        // Only Content and Error emissions change state; None and Loading emissions are ignored,
        // so the previous partners state stays visible. Inside this block partners is always
        // Content, so the first when branch is the one taken.
        partners.asContentOrNull()?.let { partnersUiEntity ->
            val state = currentState
            updateState(
                state.copy(
                    partnersViewState = when (partners) {
                        is LcenState.Content -> LcenState.Content(partners.value)
                        is LcenState.None, is LcenState.Loading, is LcenState.Error -> partners
                    },
                    filterCategoryState = FilterCategoryState(
                        partnersUiEntity.partners.map(PartnerUiEntity::category).toHashSet(),
                        currentState.filterCategoryState.selectedCategory
                    )
                )
            )
            // Fires on every Content emission, with duplicate names and categories removed.
            cashbackFromPartnersAnalyticsHandler.onCashbackPartnerShowcaseScreenShown(
                partnerNames = partnersUiEntity.partners.map(PartnerUiEntity::name).distinct(),
                categories = partnersUiEntity.partners.map(PartnerUiEntity::category).distinct()
            )
        }
        partners.asErrorOrNull()?.let { error ->
            updateState(
                currentState.copy(
                    partnersViewState = LcenState.Error(error)
                )
            )
        }
    }

    /**
     * Stream-level failure, as opposed to an Error value inside the stream; it is shown the same
     * way as Error.
     */
    private fun onPartnersLoadFailed(throwable: Throwable) {
        Timber.e(throwable)
        val state = currentState
        updateState(
            state.copy(
                partnersViewState = LcenState.Error(throwable)
            )
        )
    }

    /**
     * Single write point for the view state; all changes go through here.
     */
    private fun updateState(state: CashbackFromPartnersViewState) {
        viewState = state
    }

    /**
     * The map is copied before put, so the previous snapshot is not mutated and
     * distinctUntilChanged can compare the old and new maps. A later state for the same code
     * overwrites the earlier one.
     */
    private fun updateActivateCashbackState(partnerCode: String, loadable: LcenState<PartnerUiEntity>) {
        val state = currentState
        updateState(
            state.copy(
                activateCashbackStates = state
                    .activateCashbackStates
                    .toMutableMap()
                    .apply {
                        put(partnerCode, loadable)
                    }
            )
        )
    }

    fun cashbackActivateRequested(partner: PartnerUiEntity) {
        autoDispose(
            activateCashback(partner.code).flatMapContent {
                LcenState.Content(
                    partner.copy(isAccepted = true)
                )
            }.subscribe({ onPartnerActivationState(partner, it) }, { onPartnerActivationFailed(partner, it) })
        )
    }

    fun partnerDetailRequested(partnerUiEntity: PartnerUiEntity) {
        // Parameters are stored before navigation so the details screen can read them when it
        // opens.
        setCashBackFromPartnersParams(
            partnerUiEntity.toDomainEntity()
        )
        navigator.pushPartnerDetailsScreen()
    }

    /**
     * Marks a partner as accepted locally, without a network call. Nothing happens if partners are
     * not loaded yet or the code is not found.
     */
    fun updateActivatedPartnerRequested(partnerCode: String) {
        val partnerUiEntity = currentState.partnersViewState.asContentOrNull()?.partners?.find {
            it.code == partnerCode
        }
        partnerUiEntity?.let {
            updateActivateCashbackState(
                partnerCode,
                LcenState.Content(it.copy(isAccepted = true))
            )
        }
    }

    /**
     * The value is stored as given, null included; the set of available categories is left
     * untouched.
     */
    fun onCategorySelected(category: String?) {
        updateState(
            currentState.copy(
                filterCategoryState = currentState.filterCategoryState.copy(
                    selectedCategory = category
                )
            )
        )
    }

    /**
     * Normalises the query with default-locale lowercasing and then trimming, so "  Pizza "
     * becomes "pizza"; null stays null.
     */
    fun onSearchQuery(query: String?) {
        val state = currentState
        updateState(state.copy(searchQuery = query?.lowercase(Locale.getDefault())?.trim()))
    }

    /**
     * Only records the choice; any ordering of the list happens outside this method.
     */
    fun onSortSelected(sortType: CashbackSortType) {
        updateState(currentState.copy(sortType = sortType))
    }
}
