/*
 * Loads an accumulation by product id and keeps all screen state in one immutable state object
 * inside a MutableLiveData, exposing each field as its own distinct-until-changed LiveData. Two
 * streams started in init feed that state: a fetch stream that records loading state and, on
 * content, rebuilds design, title, renaming flag and actions, and a live stream that only replaces
 * the stored accumulation. User callbacks read the stored accumulation to navigate, rename, or
 * load closing figures before opening the close screen. A rename first shows the entered name as a
 * draft, then rebuilds state from the accumulation the rename returns.
 */
package com.zalsavel.feature.accumulation.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.account.presentation.details.nameTooLongErrorMessageEvent
import com.zalsavel.feature.accumulation.domain.GetAccumulationClosingInfoInteractor
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor
import com.zalsavel.feature.accumulation.domain.RenameAccumulationInteractor
import com.zalsavel.feature.accumulation.presentation.details.entitiy.AccumulationDetailsActionUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

class AccumulationDetailsViewModel @Inject constructor(
    getAccumulation: GetAccumulationInteractor,
    getLiveAccumulation: GetAccumulationLiveInteractor,
    private val args: AccumulationDetailsFragmentArgs,
    private val navigator: LocalAccumulationDetailsNavigator,
    private val renameInteractor: RenameAccumulationInteractor,
    private val closingInfoInteractor: GetAccumulationClosingInfoInteractor,
    private val features: Features,
) : BaseViewModel() {

    //--Public API---------------------------------------------------------------------------------

    val actions get() = actionsLiveData

    /**
     * These getters return the private live data on each access, so they can be declared above the
     * fields they read.
     */
    val bankProductDesign get() = bankProductDesignLiveData

    val closingInfoLoading get() = closingInfoLoadingLiveData

    val enabledRenaming get() = enabledRenamingLiveData

    val renameLcenState get() = renameLcenStateLiveData

    val title get() = titleLiveData

    /**
     * The when branches test the state captured by with, while the else branch copies the current
     * state, which at that point is the same object.
     */
    fun onNewNameEntered(newName: String) {
        with(state) {
            // With no accumulation loaded this is null, so no entered name can match it and a
            // non-blank name of 70 characters or fewer goes to the else branch.
            val existingTitle = accumulation?.title

            when {
                newName.isBlank() -> state = this.copy(draftTitle = null, title = existingTitle)
                newName == existingTitle -> state = this.copy(
                    draftTitle = null,
                    title = existingTitle,
                )
                // A 71-character name only queues the error event; draft and title keep whatever
                // they showed before.
                newName.length > 70 -> {
                    eventsQueue.offer(nameTooLongErrorMessageEvent)
                }
                else -> {
                    // The entered name is shown as the draft title while the rename runs.
                    // The rename is then only requested once an accumulation has loaded.
                    state = state.copy(draftTitle = newName, title = newName)
                    accumulation?.run { renameAccumulation(this, newName) }
                }
            }
        }
    }

    fun onShowAboutProduct() {
        state.accumulation?.let { accumulation ->
            navigator.pushAboutProductScreen(accumulation.bankProductId)
        }
    }

    /**
     * Each tap starts a new subscription that lives until the view model is disposed; every
     * emission updates the loading flag, and only a Content emission opens the close screen with
     * the returned debt and percent.
     */
    fun onShowClosingAccumulation() {
        state.accumulation?.let { accumulation ->
            closingInfoInteractor(accumulation.contractName).subscribeWithErrorMessage(
                eventsQueue,
            ) { lcenState ->
                state = state.copy(closingInfoLoading = lcenState.isLoading())

                if (lcenState is LcenState.Content) {
                    navigator.pushCloseAccumulationScreen(
                        bankProductId = accumulation.bankProductId,
                        deptAmountAtClosing = lcenState.value.deptAmountAtClosing,
                        percentAtClosing = lcenState.value.percentAtClosing,
                    )
                }
            }.autoDispose()
        }
    }

    /**
     * Unlike the other navigation callbacks, this one still navigates before an accumulation has
     * loaded, passing a null product id.
     */
    fun onShowIncreaseRate() {
        navigator.pushIncreaseAccumulationScreen(state.accumulation?.bankProductId)
    }

    fun onShowRequisites() {
        state.accumulation?.let { accumulation -> navigator.pushRequisitesScreen(accumulation) }
    }

    fun showPrivacyRequested() {
        state.accumulation?.let { accumulation ->
            navigator.pushProductPrivacySettingsScreen(accumulation.bankProductId)
        }
    }

    /**
     * The statement screen gets the id from the fragment arguments rather than from the loaded
     * accumulation, and the design is read from the mapped live data, which only tracks state
     * while it has an active observer.
     */
    fun showReferenceRequested() {
        state.accumulation?.let { accumulation ->
            navigator.pushStatementScreen(
                bankProductId = args.productId,
                productDesign = bankProductDesign.value,
                productType = accumulation.productType,
            )
        }
    }

    //--State handling-----------------------------------------------------------------------------

    private val stateLiveData = MutableLiveData(initialState())

    /**
     * Each derived live data maps one state field and drops repeated values, so observers hear
     * only about changes to that field.
     */
    private val bankProductDesignLiveData = stateLiveData.map { it.bankProductDesign }.distinctUntilChanged()

    private val actionsLiveData = stateLiveData.map { it.actions }.distinctUntilChanged()

    private val titleLiveData = stateLiveData.map { it.title }.distinctUntilChanged()

    private val renameLcenStateLiveData = stateLiveData.map { it.renameAccountLcenState }.distinctUntilChanged()

    private val enabledRenamingLiveData = stateLiveData.map { it.enabledRenaming }.distinctUntilChanged()

    private val closingInfoLoadingLiveData = stateLiveData.map { it.closingInfoLoading }.distinctUntilChanged()

    /**
     * Reads and writes of state go through this delegate over stateLiveData, which every derived
     * live data above maps from.
     */
    private val stateDelegate = delegate(stateLiveData)

    private var state by stateDelegate

    //--Lifecycle----------------------------------------------------------------------------------

    init {
        // This init block sits after the state properties because Kotlin runs initializers in
        // declaration order; placed earlier, assigning state would reach uninitialized live data.
        getAccumulation(args.productId)
            .subscribe(
                { accumulation ->
                    state = state.copy(fetchAccumulationLcenState = accumulation.mapContentUnit())
                    // Every emission records the fetch state with its content mapped to Unit, but
                    // only Content rebuilds design, title, renaming flag and actions.
                    if (accumulation is LcenState.Content) updateFromAccumulation(accumulation.value)
                },
                { Timber.e(it) },
            )
            .autoDispose()

        // Live updates replace only the stored accumulation, leaving title, design and actions as
        // the last fetch or rename built them.
        getLiveAccumulation(args.productId)
            .subscribe(
                { accumulation -> state = state.copy(accumulation = accumulation) },
                { Timber.e(it) },
            )
            .autoDispose()
    }

    /**
     * Nothing is loaded at start: renaming is disabled, no actions are shown and both request
     * states are None.
     */
    private fun initialState() = AccumulationDetailsViewState(
        accumulation = null,
        bankProductDesign = null,
        fetchAccumulationLcenState = LcenState.None,
        renameAccountLcenState = LcenState.None,
        enabledRenaming = false,
        closingInfoLoading = false,
        draftTitle = null,
        title = null,
        actions = emptyList(),
    )

    private fun buildActions(
        closingAvailable: Boolean,
        privacyAllowed: Boolean,
        increaseRateAllowed: Boolean,
    ): List<AccumulationDetailsActionUiEntity> {
        // Requisites is always first; each other action is kept, in this fixed order, only when
        // its flags hold. For example, with privacy allowed but the privacy toggle off and every
        // other flag false, the list holds just Requisites.
        return listOfNotNull(
            AccumulationDetailsActionUiEntity.Requisites,
            if (flipperPointIsEnabled(features.accumulationStatementFeature)) {
                AccumulationDetailsActionUiEntity.References
            } else null,
            if (flipperPointIsEnabled(features.accumulationDetailsFeature)) {
                AccumulationDetailsActionUiEntity.About
            } else null,
            if (privacyAllowed && flipperPointIsEnabled(features.productsPrivacyFeature)) {
                AccumulationDetailsActionUiEntity.Privacy
            } else null,
            if (increaseRateAllowed && flipperPointIsEnabled(features.accumulationIncreaseRateFeature)) {
                AccumulationDetailsActionUiEntity.IncreaseRate
            } else null,
            if (closingAvailable && flipperPointIsEnabled(features.closeAccountFeature)) {
                AccumulationDetailsActionUiEntity.Close
            } else null,
        )
    }

    /**
     * Draft and title are reset to the server title here, which is how a successful rename clears
     * the draft shown while it ran.
     */
    private fun updateFromAccumulation(accumulation: Accumulation) {
        state = state.copy(
            accumulation = accumulation,
            bankProductDesign = BankProductDesignFactory.getDesign(accumulation),
            enabledRenaming = accumulation.restrictions.isRenameAllowed(),
            draftTitle = null, // reset draft
            title = accumulation.title, // reset title
            actions = buildActions(
                closingAvailable = accumulation.isClosingAvailable,
                privacyAllowed = accumulation.restrictions.isPrivacyAllowed(),
                increaseRateAllowed = accumulation.buyLoyaltyPercent,
            ),
        )
    }

    /**
     * Every emission records the rename state with content mapped to Unit; on an error the draft
     * title set by onNewNameEntered stays on screen.
     */
    private fun renameAccumulation(accumulation: Accumulation, newTitle: String) {
        renameInteractor(accumulation, newTitle)
            .subscribe(
                { updatedLcenState ->
                    state = state.copy(renameAccountLcenState = updatedLcenState.mapContentUnit())
                    // The accumulation returned by the rename replaces the whole derived state
                    // through updateFromAccumulation.
                    if (updatedLcenState is LcenState.Content) {
                        updateFromAccumulation(updatedLcenState.value)
                    }
                },
                { Timber.e(it) },
            )
            .autoDispose()
    }
}
