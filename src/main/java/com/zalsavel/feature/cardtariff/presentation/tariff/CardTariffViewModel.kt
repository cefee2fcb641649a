/*
 * Drives the card tariff screen: it loads the tariff for the card and product in the args, then
 * uses the loaded card to fetch the credit rate and the cost of service conditions. All results go
 * into one CardTariffViewState held in mutableState, and every change replaces it with a copy. Two
 * derived LiveData streams emit only when their value changes. Under the private limits flag,
 * client info decides whether a limits block is added, and expanding that block while it has no
 * items starts loading limits. The cost description needs the currency that loadCardDetails sets,
 * and formatting returns early while it is missing.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.isPrivateStatus
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.card.domain.FetchCardCostOfServiceConditionsInteractor
import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.mapper.toUiEntity as toCardUiEntity
import com.zalsavel.feature.cardtariff.domain.LimitsInfoInteractor
import com.zalsavel.feature.cardtariff.domain.RateCardInteractor
import com.zalsavel.feature.cardtariff.domain.TariffInfoInteractor
import com.zalsavel.feature.cardtariff.presentation.LocalCardTariffExportDocumentNavigator
import com.zalsavel.feature.cardtariff.presentation.entity.LimitsUiEntity
import com.zalsavel.feature.cardtariff.presentation.mapper.toClaimUiEntity
import com.zalsavel.feature.cardtariff.presentation.mapper.toUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CostOfService
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class CardTariffViewModel @Inject constructor(
    private val args: CardTariffFragmentArgs,
    private val resourceReader: ResourceReader,
    private val registrationFeature: RegistrationFeature,
    private val fetchTariff: TariffInfoInteractor,
    private val rateCardInteractor: RateCardInteractor,
    private val fetchCardCostOfServiceConditions: FetchCardCostOfServiceConditionsInteractor,
    private val localCardTariffExportDocumentNavigator: LocalCardTariffExportDocumentNavigator,
    private val limitsInfoInteractor: LimitsInfoInteractor
) : BaseViewModel() {

    /**
     * Single holder of the screen state; it starts in Loading so the screen shows progress before
     * loadTariff emits anything.
     */
    private val mutableState: MutableLiveData<CardTariffViewState> =
        MutableLiveData(createInitialState())

    /**
     * Every read of state and every state = state.copy(...) in this class goes through this
     * delegate on mutableState.
     */
    private var state by mutableState.delegate()

    /**
     * Emits only when the theme itself changes, so theme observers skip unrelated state updates.
     */
    val theme: LiveData<CardThemeUiEntity?> =
        mutableState.map { it.theme }.distinctUntilChanged()

    /**
     * distinctUntilChanged drops a new copy that is equal to the previous state, so reassigning an
     * identical copy causes no re-render.
     */
    val viewState: LiveData<CardTariffViewState> =
        mutableState.map { it }.distinctUntilChanged()

    /**
     * The tariff load starts at once; with the flag off, limitsInfo stays null and no limits block
     * exists.
     */
    init {
        loadTariff(args.cardId, args.productId)
        if (flipperPointIsEnabled(Features.privateDebitCardLimitsInfo)) {
            observeClientInfo()
        }
    }

    /**
     * The conditions request starts in None, separate from the screen-wide Loading, because it
     * only runs for main cards.
     */
    private fun createInitialState() = CardTariffViewState(
        tariff = null,
        rate = null,
        costOfServiceDescription = null,
        lcenState = LcenState.Loading,
        expandedBlocks = emptyList(),
        theme = null,
        currency = null,
        limitsInfo = null,
        fetchCostOfServiceConditionsState = LcenState.None,
        freeServiceClaims = emptyList()
    )

    /**
     * Under the flag [Features.privateDebitCardLimitsInfo] we check
     * whether the user has a private status.
     * The limits info block is shown only for private users.
     */
    private fun observeClientInfo() {

        // The block starts with Content and an empty items list, and updateExpandedBlock treats
        // that empty list as the signal to load limits.
        fun showLimitsInfoBlock() {

            state = state.copy(
                limitsInfo = LimitsUiEntity(
                    lcenState = LcenState.Content(Unit),
                    title = resourceReader.getString(R.string.card_tariff_limits_section_title),
                    items = emptyList()
                )
            )
        }

        // Errors are only logged; a non-private client leaves limitsInfo null.
        val disposable = registrationFeature
            .getClientInfo()
            .subscribe({ clientInfo ->

                val isPrivateClient = clientInfo.isPrivateStatus()

                if (isPrivateClient) {
                    showLimitsInfoBlock()
                }
            }, Timber::e)

        disposable.autoDispose()
    }

    /**
     * Each emission is merged into the existing block through limitsInfo?.copy, so nothing happens
     * to the block if it was never added; non-matching states only update the screen lcenState.
     */
    private fun observeLimits() {

        val disposable = limitsInfoInteractor()
            .subscribe({ lcenState ->

                val oldLimitsInfo = state.limitsInfo

                state = if (lcenState is LcenState.Content) {
                    state.copy(
                        limitsInfo = oldLimitsInfo?.copy(
                            lcenState = lcenState.mapContentUnit(),
                            items = lcenState.asContent()
                        )
                    )
                } else if (lcenState == LcenState.Loading) {
                    state.copy(
                        limitsInfo = oldLimitsInfo?.copy(
                            lcenState = lcenState.mapContentUnit()
                        )
                    )
                } else if (lcenState is LcenState.Error) {
                    // An error also becomes the screen-wide lcenState, and the limits block is
                    // collapsed.
                    state.copy(
                        lcenState = lcenState,
                        expandedBlocks = state.expandedBlocks.filter {
                            it != oldLimitsInfo?.id
                        },
                        limitsInfo = oldLimitsInfo?.copy(
                            lcenState = lcenState
                        )
                    )
                } else {
                    state.copy(lcenState = lcenState.mapContentUnit())
                }
            }, Timber::e)

        disposable.autoDispose()
    }

    /**
     * forceUpdate is true for the first load from init and false for a retry.
     */
    private fun loadTariff(cardId: String, productId: String, forceUpdate: Boolean = true) {
        val disposable = fetchTariff(cardId, productId, forceUpdate)
            .subscribe({ lcenState ->
                state = state.copy(lcenState = lcenState.mapContentUnit())

                if (lcenState is LcenState.Content) {
                    // Content carries a pair of the card and its tariff.
                    val (card, tariff) = lcenState.value
                    state = state.copy(tariff = tariff)
                    loadCardDetails(card)
                }
            }, Timber::e)
        disposable.autoDispose()
    }

    private fun loadCardDetails(card: Card) {
        // Only credit cards load a rate; for others rate stays null.
        if (card is CreditCard) {
            loadRate()
        }
        if (card.isCostOfServiceConditionsAvailable) {
            // Only main cards request conditions; other cards get the free-service description
            // directly, without a request.
            if (card.isMain) {
                loadCostOfService()
            } else {
                val uiEntity = CostOfService.free().toUiEntity()
                state = state.copy(
                    costOfServiceDescription = resourceReader.getString(uiEntity.descriptionRes)
                )
            }
        } else {
            // Cards without conditions show no cost description.
            state = state.copy(costOfServiceDescription = null)
        }
        // Theme and currency are set after the cost load has already started.
        state = state.copy(
            theme = card.designId.toCardUiEntity(card.isOpenCardBonusAvailable),
            currency = card.currency.fromLegacyCurrencyDomainMapper()
        )
    }

    private fun loadCostOfService() {
        fetchCardCostOfServiceConditions(args.productId)
            .subscribe(
                { fetchCostOfServiceConditionsState ->
                    state = state.copy(
                        fetchCostOfServiceConditionsState =
                            fetchCostOfServiceConditionsState.mapContentUnit()
                    )
                    // Formatting happens here only if state.currency is already set when the
                    // conditions arrive.
                    formatStateCostDescription(fetchCostOfServiceConditionsState)
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Builds the cost of service description and the free service claims
     * once the conditions are loaded and the card currency is known.
     */
    private fun formatStateCostDescription(
        fetchCostOfServiceConditionsState: LcenState<Optional<CostOfServiceConditions>>
    ) {
        // Each early return keeps the previous description and claims: the currency is unknown,
        // the state is not Content, the Optional is empty, or the mapper returns null.
        val currency = state.currency ?: return
        if (fetchCostOfServiceConditionsState !is LcenState.Content) return
        val costOfServiceData = fetchCostOfServiceConditionsState.value.toNullable() ?: return

        val costOfServiceUiEntity = costOfServiceData.toUiEntity() ?: return

        state = state.copy(
            costOfServiceDescription = costOfServiceUiEntity.formatCostDescription(
                resourceReader = resourceReader,
                currency = currency
            ),
            freeServiceClaims = costOfServiceUiEntity
                .freeServiceClaims
                .map {
                    // nextMonthLocative is the month name fixed when the file is initialised, not
                    // the month at the moment of formatting.
                    it.toClaimUiEntity(
                        resourceReader = resourceReader,
                        nextMonthName = nextMonthLocative,
                        currency = currency
                    )
                }
        )
    }

    private fun loadRate() {
        val disposable = rateCardInteractor(args.cardId)
            .subscribe(::onRateLoaded, Timber::e)

        disposable.autoDispose()
    }

    /**
     * For example, a rate of 12.5 becomes "12.5% " followed by the localized rate label.
     */
    private fun onRateLoaded(rate: Double) {
        val rateDescription = "$rate% ${resourceReader.getString(
            R.string.tariffs_and_conditions_rate
        )}"
        state = state.copy(rate = rateDescription)
    }

    fun pushCardTariffExportDocumentScreen(tariffName: String, fileUrl: String) {
        // The suffix check is case-sensitive: "tariff.pdf" opens the document screen, while
        // "tariff.PDF" or an HTML link opens the web view.
        if (fileUrl.endsWith(PDF)) {
            localCardTariffExportDocumentNavigator.pushCardTariffExportDocumentScreen(tariffName, fileUrl)
        } else {
            localCardTariffExportDocumentNavigator.pushWebViewTariff(tariffName, fileUrl)
        }
    }

    /**
     * A retry passes forceUpdate = false.
     */
    fun retryRequested() {
        loadTariff(args.cardId, args.productId, forceUpdate = false)
    }

    /**
     * Toggles the block: with id 3 and expanded [3, 5], the list becomes [5]; with id 4, it
     * becomes [3, 5, 4].
     */
    fun updateExpandedBlock(id: Int) {

        state = if (id in state.expandedBlocks) {
            state.copy(
                expandedBlocks = state.expandedBlocks.filter { it != id }
            )
        } else {
            state.copy(expandedBlocks = state.expandedBlocks + id)
        }

        // Limits loading only applies when the flag is on.
        if (!flipperPointIsEnabled(Features.privateDebitCardLimitsInfo)) return
        val isLimitsInfoBlock = state.limitsInfo?.id == id
        // This is true only when the block exists and its items list is empty.
        val isExpandedListEmpty = state.limitsInfo?.items?.isEmpty() == true

        // The check also runs when the block is collapsed, so each toggle while items are still
        // empty starts another limits subscription.
        if (isLimitsInfoBlock && isExpandedListEmpty) {
            observeLimits()
        }
    }

    companion object {
        private const val PDF = ".pdf"
    }
}
