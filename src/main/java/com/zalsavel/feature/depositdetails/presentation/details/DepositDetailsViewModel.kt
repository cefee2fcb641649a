/*
 * Drives the deposit details screen: it loads a deposit by product id, keeps every screen value in
 * one immutable view state, and exposes each slice as its own distinct LiveData. Loading, renaming
 * and the closeability check each subscribe to an interactor stream and copy their results into
 * the state, while one-off messages and dialogs go to eventsQueue. A full deposit result passes
 * through applyDeposit, which rebuilds the design, cards, title, renaming flag and actions
 * together. User callbacks read the current state to choose a navigator screen, and they do
 * nothing while no deposit is loaded.
 */
package com.zalsavel.feature.depositdetails.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.domain.FetchBaseDepositInteractor
import com.zalsavel.feature.depositdetails.domain.GetDepositLiveInteractor
import com.zalsavel.feature.depositdetails.domain.IsDepositCloseableInteractor
import com.zalsavel.feature.depositdetails.domain.RenameDepositInteractor
import com.zalsavel.feature.depositdetails.presentation.LocalDepositDetailsNavigator
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositDetailsActionUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositInformationCardUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.mapper.toAvailableActions
import com.zalsavel.feature.depositdetails.presentation.details.mapper.toInformationCardsItems
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

/**
 * Has two inputs for the same product: the one-shot fetch and the live deposit stream from
 * getDeposit.
 */
class DepositDetailsViewModel @Inject internal constructor(
    getDeposit: GetDepositLiveInteractor,
    private val arguments: DepositDetailsFragmentArgs,
    private val navigator: LocalDepositDetailsNavigator,
    private val fetchBaseDeposit: FetchBaseDepositInteractor,
    private val renameDeposit: RenameDepositInteractor,
    private val isDepositCloseable: IsDepositCloseableInteractor,
    private val resourceReader: ResourceReader,
    private val features: Features
) : BaseViewModel() {

    /**
     * Must be set by the caller before closeDepositRequested reaches the navigator, because
     * reading an unset lateinit property throws.
     */
    lateinit var analyticsTag: String

    /**
     * Single source of truth: every public LiveData below is a mapped projection of this value.
     */
    private val viewState = MutableLiveData(createInitialState())

    /**
     * Each projection uses distinctUntilChanged, so observers are notified only when their own
     * slice changes, not on every state copy.
     */
    val bankProductDesign = viewState.map { it.bankProductDesign }.distinctUntilChanged()
    val actions: LiveData<List<DepositDetailsActionUiEntity>> = viewState.map { it.actions }.distinctUntilChanged()
    /**
     * Bundles the slider flag with the cards so both reach the view in one emission.
     */
    val informationCards: LiveData<Pair<Boolean, List<DepositInformationCardUiEntity>>> =
        viewState.map { s -> s.showSlider to s.informationCards }.distinctUntilChanged()
    val title = viewState.map { it.title }.distinctUntilChanged()
    val renameLcenState = viewState.map { it.renameDepositLcenState }.distinctUntilChanged()
    val enabledRenaming = viewState.map { it.enabledRenaming }.distinctUntilChanged()

    private val depositCloseableState =
        viewState.map { it.isDepositCloseableLcenState }.distinctUntilChanged()
    val isDepositCloseableState: LiveData<LcenState<Unit>>
        get() = depositCloseableState

    val fetchLcenState = viewState.map { it.fetchDepositLcenState }.distinctUntilChanged()

    /**
     * Assigning state = state.copy(...) through this delegate over viewState is what pushes
     * updates to the projections above.
     */
    private var state by delegate(viewState)

    /**
     * The fetch fills the whole screen through applyDeposit, while the live stream only replaces
     * the deposit field and leaves the design, cards and actions as they were.
     */
    init {
        fetchDeposit(arguments.productId)
        getDeposit(arguments.productId)
            .subscribe(
                { baseDeposit: BaseDeposit -> state = state.copy(deposit = baseDeposit) },
                { error: Throwable -> Timber.e(error) }
            )
            .autoDispose()
    }

    /**
     * A MultiDeposit skips the closeability check and opens the close screen with true. A Deposit
     * is checked first. Anything else, including null before loading, is ignored.
     */
    fun closeDepositRequested() {
        val baseDeposit = state.deposit
        if (baseDeposit is Deposit) {
            checkDepositCloseable(baseDeposit)
        } else if (baseDeposit is MultiDeposit) {
            navigator.pushCloseDepositScreen(baseDeposit, analyticsTag, true)
        }
    }

    private fun checkDepositCloseable(deposit: Deposit) {
        // The stream can emit several phases. Each phase is stored before acting on it, so
        // observers of isDepositCloseableState see loading and error too.
        isDepositCloseable
            .invoke(deposit)
            .subscribe(
                { isDepositCloseable: LcenState<Boolean> ->
                    state = state.copy(
                        isDepositCloseableLcenState = isDepositCloseable.mapContentUnit()
                    )
                    // Only Content causes navigation or a dialog. If the value is false, the user
                    // sees why closing is blocked for that deposit's currency instead of the close
                    // screen.
                    when (isDepositCloseable) {
                        is LcenState.Content -> if (isDepositCloseable.value) {
                            navigator.pushCloseDepositScreen(deposit, analyticsTag, false)
                        } else {
                            eventsQueue.offer(DepositDetailsEvent.ShowCannotCloseInfoDialog(deposit.currency))
                        }
                        is LcenState.Error -> eventsQueue.offer(
                            ErrorMessageEvent(R.string.error_something_went_wrong)
                        )
                        is LcenState.Loading -> {
                        }
                        is LcenState.None -> {
                        }
                    }
                },
                { error: Throwable ->
                    Timber.e(error)
                }
            )
            .autoDispose()
    }

    /**
     * showSlider comes only from the navigation arguments, so it is false for a multi-deposit from
     * the start and never changes later.
     */
    private fun createInitialState(): DepositDetailsViewState {
        return DepositDetailsViewState(
            deposit = null,
            bankProductDesign = null,
            informationCards = emptyList(),
            fetchDepositLcenState = LcenState.None,
            renameDepositLcenState = LcenState.None,
            enabledRenaming = false,
            draftTitle = null,
            title = null,
            isDepositCloseableLcenState = LcenState.None,
            actions = emptyList(),
            showSlider = !arguments.isMultiDeposit
        )
    }

    /**
     * Validates the edited title before any request is sent.
     */
    fun onNewNameEntered(newName: String) {
        val existingName = state.deposit?.title
        // A blank entry such as "   ", or the unchanged name, drops the draft and restores the
        // current title without calling the server.
        if (newName.isBlank() || newName == existingName) {
            state = state.copy(
                draftTitle = null,
                title = existingName
            )
            return
        } else if (newName.length > 70) {
            eventsQueue.offer(nameTooLongErrorMessageEvent)
            return
        }

        // The new title is shown at once. If no deposit is loaded yet, it stays local and no
        // rename request is made.
        state = state.copy(draftTitle = newName, title = newName)
        if (state.deposit != null) {
            renameDeposit(state.deposit!!, newName)
        }
    }

    private fun fetchDeposit(productId: String) {
        fetchBaseDeposit(productId, false)
            .subscribe(
                { lcenState: LcenState<BaseDeposit> ->
                    state = state.copy(fetchDepositLcenState = lcenState.mapContentUnit())
                    // Loading and Error only update fetchLcenState, and only Content fills the
                    // screen.
                    if (lcenState is LcenState.Content) {
                        applyDeposit(lcenState.value)
                    }
                },
                { error: Throwable -> Timber.e(error) }
            )
            .autoDispose()
    }

    /**
     * Also clears draftTitle, so after a successful fetch or rename the title shown is the
     * server's title.
     */
    private fun applyDeposit(deposit: BaseDeposit) {
        // Information cards are built only for a plain Deposit, so a MultiDeposit gets an empty
        // list. Each action link is included only when its feature flag is on.
        state = state.copy(
            deposit = deposit,
            bankProductDesign = BankProductDesignFactory.getDesign(deposit),
            informationCards = (deposit as? Deposit)?.toInformationCardsItems(resourceReader) ?: emptyList(),
            enabledRenaming = deposit.restrictions.isRenameAllowed(),
            draftTitle = null,
            title = deposit.title,
            actions = deposit.toAvailableActions(
                showTariffLink = features.depositTariffFeature.flipperPointIsEnabled(),
                showCloseLink = features.closeDepositFeature.flipperPointIsEnabled(),
                showPrivacyLink = features.productsPrivacyFeature.flipperPointIsEnabled(),
                showStatementLink = features.depositStatementFeature.flipperPointIsEnabled()
            )
        )
    }

    private fun renameDeposit(baseDeposit: BaseDeposit, newName: String) {
        // Stream errors go to onRenameFailed, while an Error state inside the stream goes to
        // showErrorMessage.
        renameDeposit
            .invoke(baseDeposit, newName)
            .subscribe(
                { lcenState: LcenState<BaseDeposit> -> onRenameStateChanged(lcenState) },
                { throwable: Throwable -> onRenameFailed(throwable) }
            )
            .autoDispose()
    }

    private fun onRenameFailed(throwable: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
        Timber.e(throwable)
    }

    /**
     * The rename phase is stored first so the view can show progress. A successful result then
     * refreshes the whole screen from the returned deposit.
     */
    private fun onRenameStateChanged(lcenState: LcenState<BaseDeposit>) {
        state = state.copy(renameDepositLcenState = lcenState.mapContentUnit())

        when (lcenState) {
            is LcenState.Content -> applyDeposit(lcenState.value)
            is LcenState.Error -> showErrorMessage(lcenState.asError())
            is LcenState.Loading -> {
            }
            is LcenState.None -> {
            }
        }
    }

    private fun showErrorMessage(error: Throwable) {
        // Shows the server's own text only for a BusinessException with a non-empty message. A
        // null or "" message and any other exception fall back to the generic string.
        if (error is BusinessException &&
            error.message?.isNotEmpty() == true
        ) {
            eventsQueue.offer(ErrorMessageEvent(error.message!!))
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
        }
    }

    fun onShowAboutProduct() {
        navigator.pushAboutProductScreen(arguments.productId)
    }

    /**
     * Like the other navigation callbacks, this does nothing until a deposit has been loaded.
     */
    fun onShowPrivacy() {
        state.deposit?.let { deposit ->
            navigator.pushProductPrivacySettingsScreen(deposit.bankProductId)
        }
    }

    /**
     * Passes the design from the LiveData's current value, which stays null until a deposit has
     * been applied.
     */
    fun onShowStatementRequested() {
        state.deposit?.let { deposit ->
            navigator.pushStatementScreen(
                deposit.bankProductId,
                bankProductDesign.value,
                deposit.productType
            )
        }
    }

    fun onShowRequisites() {
        state.deposit?.let { deposit ->
            navigator.pushRequisitesScreen(deposit!!)
        }
    }
}
