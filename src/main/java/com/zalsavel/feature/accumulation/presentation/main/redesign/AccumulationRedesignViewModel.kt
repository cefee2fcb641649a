/*
 * Holds one screen state in stateLiveData, replaced only by copying through the state delegate,
 * and exposes three derived streams that emit only when their slice changes. On construction it
 * subscribes to a live accumulation stream, which also rebuilds the action lists and the product
 * design, and starts a refresh whose LCEN states drive the fetch status. User actions read the
 * current accumulation and push navigator screens, mostly returning silently while nothing is
 * loaded. Action lists combine product restrictions with feature flags.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asError
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.domain.GetAccumulationClosingInfoInteractor
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor
import com.zalsavel.feature.accumulation.presentation.details.entitiy.AccumulationDetailsActionUiEntity
import com.zalsavel.feature.accumulation.presentation.main.AccumulationEvent
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationRedesignNavigator
import com.zalsavel.feature.accumulation.presentation.tariff.mapper.toTariffPremiumRatesUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject
import org.joda.time.DateTime

class AccumulationRedesignViewModel @Inject constructor(
    args: AccumulationRedesignFragmentArgs,
    getAccumulation: GetAccumulationLiveInteractor,
    private val refreshAccumulation: GetRefreshedAccumulationInteractor,
    private val navigator: LocalAccumulationRedesignNavigator,
    private val resourceReader: ResourceReader,
    private val getAccumulationClosingInfo: GetAccumulationClosingInfoInteractor,
    private val features: Features
) : BaseViewModel() {

    /**
     * Must stay declared before the delegate, the derived streams and init, because property
     * initializers and init run in declaration order and all of them read it.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by delegate(stateLiveData)

    /**
     * Pairs the product with its fetch status; distinctUntilChanged compares the pair by equality,
     * so changes to other fields such as closingInfoLoading do not re-emit here.
     */
    val accumulation = stateLiveData
        .map { it.accumulation to it.fetchAccumulationLcenState }
        .distinctUntilChanged()

    val bankProductDesign = stateLiveData
        .map { it.bankProductDesign }
        .distinctUntilChanged()

    /**
     * Both lists travel as one pair so the view gets info and settings actions from the same state
     * snapshot.
     */
    val actions = stateLiveData
        .map { it.infoActions to it.settingsActions }
        .distinctUntilChanged()

    val bankProductId: String = args.productId

    init {
        // Each live emission gets the loyalty subtitle, is stored, and only then goes to
        // applyAccumulation, which copies from the updated state so both changes survive. Stream
        // errors are only logged and leave the fetch status untouched.
        autoDispose(getAccumulation(bankProductId).subscribe(
            {
                val accumulationWithSubtitle = withLoyaltySubtitle(it)
                val newState = state.copy(accumulation = accumulationWithSubtitle)
                state = newState
                applyAccumulation(accumulationWithSubtitle)
            },
            { Timber.e(it) }
        ))

        // Runs after the live subscription is registered, so the refresh result and live updates
        // both land in the same state.
        loadRefreshedAccumulation(bankProductId)
    }

    fun refillSelected() {
        AnalyticsSender.onAccountRefillClickInHeader("AccumulationRedesignFragment")

        // Analytics is sent before this check, so a tap is recorded even when no accumulation has
        // loaded yet.
        val accumulation = state.accumulation ?: return

        // The accumulation's sourceId is the transfer destination for refill; withdraw passes the
        // same id as the source instead.
        navigator.pushTransferScreen(destinationId = accumulation.sourceId)
    }

    fun withdrawSelected() {
        AnalyticsSender.onAccountWithdrawClickInHeader("AccumulationRedesignFragment")

        val accumulation = state.accumulation ?: return

        navigator.pushTransferScreen(sourceId = accumulation.sourceId)
    }

    fun onShowOperationsHistory() {
        // The elvis return inside the argument skips navigation when nothing is loaded.
        navigator.pushTransactionsScreen(state.accumulation?.bankProductId ?: return)
    }

    fun onShowRequisites() {
        navigator.pushRequisitesScreen(state.accumulation ?: return)
    }

    fun showReferenceRequested() {
        val accumulation = state.accumulation ?: return

        navigator.pushStatementScreen(
            bankProductId = bankProductId,
            productDesign = state.bankProductDesign,
            productType = accumulation.productType
        )
    }

    fun onShowAboutProduct() {
        val accumulation = state.accumulation ?: return

        navigator.pushAboutProductScreen(accumulation.bankProductId)
    }

    fun onShowRename() {
        navigator.pushRenameScreen(state.accumulation?.bankProductId ?: return)
    }

    fun showPrivacyRequested() {
        val accumulation = state.accumulation ?: return

        navigator.pushProductPrivacySettingsScreen(accumulation.bankProductId)
    }

    fun onShowIncreaseRate() {
        // Unlike the sibling actions, this navigates even with no loaded accumulation, passing a
        // null id.
        navigator.pushIncreaseAccumulationScreen(state.accumulation?.bankProductId)
    }

    fun onShowClosingAccumulation() {
        val accumulation = state.accumulation ?: return

        // Uses the accumulation captured at call time; every emitted state updates
        // closingInfoLoading, and only a Content state opens the closing screen with its debt and
        // percent values. Errors are handed to subscribeWithErrorMessage with eventsQueue.
        getAccumulationClosingInfo(accumulation.contractName)
            .subscribeWithErrorMessage(eventsQueue) { lcenState ->
                state = state.copy(closingInfoLoading = lcenState.isLoading)

                if (lcenState is LcenState.Content) {
                    navigator.pushCloseAccumulationScreen(
                        bankProductId = accumulation.bankProductId,
                        deptAmountAtClosing = lcenState.value.deptAmountAtClosing,
                        percentAtClosing = lcenState.value.percentAtClosing
                    )
                }
            }.let(::autoDispose)
    }

    fun onSubtitleIconClick() {
        val accumulation = state.accumulation ?: return

        eventsQueue.offer(
            AccumulationEvent.ShowPremiumRatesBottomSheetDialog(
                accumulation.toTariffPremiumRatesUiEntity()
            )
        )
    }

    fun onFetchAccountErrorDismissed() {
        // Dismissing the fetch error leaves this product and goes to the money screen.
        navigator.pushMoneyScreen()
    }

    fun refreshRequested() {
        val accumulation = state.accumulation ?: return

        // Possible only after a first load; it reuses the same handlers as the initial refresh,
        // with true as the second argument.
        autoDispose(
            refreshAccumulation(accumulation.bankProductId, true).subscribe(
                ::handleAccumulationState,
                ::showFetchError
            )
        )
    }

    /**
     * Only replaces the product; action lists and design are rebuilt solely by the live stream
     * path in init.
     */
    private fun setAccumulation(accumulation: Accumulation) {
        val accumulationWithSubtitle = withLoyaltySubtitle(accumulation)
        state = state.copy(accumulation = accumulationWithSubtitle)
    }

    /* ------------------------------- Networking ------------------------------- */

    private fun loadRefreshedAccumulation(bankProductId: String) {
        refreshAccumulation(bankProductId).subscribe(::handleAccumulationState, ::showFetchError)
            .let(::autoDispose)
    }

    private fun handleAccumulationState(state: LcenState<Accumulation>) {
        // The parameter shadows the property, hence this.state; mapContentUnit keeps just the
        // status, not the payload, in the view state.
        this.state = this.state.copy(fetchAccumulationLcenState = state.mapContentUnit())

        // Content stores the product; Error both stays in the status and is offered as an error
        // event flagged true; Loading and None only update the status.
        when (state) {
            is LcenState.Content -> setAccumulation(state.value)
            is LcenState.Error -> showAccumulationFetchError(state.asError())
            else -> Unit
        }
    }

    private fun showFetchError(error: Throwable) {
        // Throwables from the stream only set an Error status and offer no event, unlike
        // LcenState.Error in handleAccumulationState.
        state = state.copy(fetchAccumulationLcenState = LcenState.Error(error))
    }

    private fun showAccumulationFetchError(error: Throwable) {
        eventsQueue.offer(AccumulationEvent.ShowError(error, true))
    }

    /* ------------------------------- State ------------------------------- */

    private fun createInitialState(): AccumulationRedesignViewState {
        return AccumulationRedesignViewState(
            accumulation = null,
            fetchAccumulationLcenState = LcenState.None,
            screenOpeningTime = DateTime.now(),
            infoActions = emptyList(),
            settingsActions = emptyList(),
            bankProductDesign = null,
            closingInfoLoading = false
        )
    }

    private fun applyAccumulation(accumulation: Accumulation) {
        val viewState = state

        val design = BankProductDesignFactory.getDesign(accumulation)

        // Rebuilds both lists and the design from scratch for every accumulation, so they always
        // match the latest restrictions and flags.
        state = viewState.copy(
            infoActions = buildDetailsActions(accumulation.restrictions.isShowTransactionHistoryAllowed()),
            settingsActions = buildSettingsActions(
                accumulation.restrictions.isRenameAllowed(),
                accumulation.isClosingAvailable,
                accumulation.restrictions.isPrivacyAllowed(),
                accumulation.buyLoyaltyPercent
            ),
            bankProductDesign = design
        )
    }

    private fun withLoyaltySubtitle(accumulation: Accumulation): Accumulation {
        val loyalty = accumulation.loyaltyPercent
        // With a loyalty percent, the string resource is formatted with the original subtitle and
        // the percent; a null percent returns the accumulation unchanged.
        return if (loyalty != null) accumulation.copy(
            subtitle = resourceReader.getString(
                R.string.addition_loyalty_subtitle, accumulation.subtitle, loyalty
            )
        ) else accumulation
    }

    /* ----------------------------------- Actions ----------------------------------- */

    private fun buildDetailsActions(showHistory: Boolean): List<AccumulationDetailsActionUiEntity> = listOf(
        if (showHistory) {
            // List positions fix display order, and every null entry is dropped by filterNotNull;
            // for example, no history, statements off and details on gives Requisites then About.
            // Requisites is always present.
            AccumulationDetailsActionUiEntity.OperationHistory
        } else {
            null
        },
        AccumulationDetailsActionUiEntity.Requisites,
        AccumulationDetailsActionUiEntity.References.takeIf {
            flipperPointIsEnabled(features.accumulationStatementFeature)
        },
        AccumulationDetailsActionUiEntity.About.takeIf {
            flipperPointIsEnabled(features.accumulationDetailsFeature)
        }
    ).filterNotNull()

    private fun buildSettingsActions(
        canRename: Boolean,
        canClose: Boolean,
        canPrivacy: Boolean,
        canIncreaseRate: Boolean
    ): List<AccumulationDetailsActionUiEntity> = listOf(
        AccumulationDetailsActionUiEntity.Rename.takeIf { canRename },
        AccumulationDetailsActionUiEntity.Privacy.takeIf {
            // Privacy, IncreaseRate and Close each need both their product permission and their
            // feature flag, so canClose true with the flag off still omits Close; Rename depends
            // on the restriction alone.
            canPrivacy && flipperPointIsEnabled(features.productsPrivacyFeature)
        },
        AccumulationDetailsActionUiEntity.IncreaseRate.takeIf {
            canIncreaseRate &&
                flipperPointIsEnabled(features.accumulationIncreaseRateFeature)
        },
        AccumulationDetailsActionUiEntity.Close.takeIf {
            canClose && flipperPointIsEnabled(features.closeAccountFeature)
        }
    ).filterNotNull()
}
