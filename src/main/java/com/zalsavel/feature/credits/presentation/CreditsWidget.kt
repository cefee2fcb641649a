/*
 * Shows the user's credits as a collapsible section of a products list, built from Epoxy models. A
 * live credits stream is mapped to UI items and kept, with the loading status, header and footer
 * flag, in one state value held through the requestingUpdate delegate. addTo and addArchivedTo
 * read that state to emit header, placeholder, error or credit rows. refresh feeds the fetch
 * status into updateLcenState, while separate streams set the header action and the footer flag.
 * Click handlers write back to state and save the expansion, closed insurances and the
 * archived-message dismissal.
 */
package com.zalsavel.feature.credits.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.credits.R
import com.zalsavel.feature.credits.domain.FetchCreditsInteractor
import com.zalsavel.feature.credits.domain.GetArchivedMessageInteractor
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.credits.domain.IsAddAvailableInteractor
import com.zalsavel.feature.credits.domain.IsCreditsWidgetExpandedInteractor
import com.zalsavel.feature.credits.domain.SaveArchivedMessageInteractor
import com.zalsavel.feature.credits.domain.SaveClosedInsuranceInteractor
import com.zalsavel.feature.credits.domain.SaveCreditsWidgetStateInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.library.extensions.replace
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.privacyproducts.PrivacyProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.zalsavel.uicomponent.feature.products.updateActionTitle
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class CreditsWidget @Inject constructor(
    private val resourceReader: ResourceReader,
    private val getCredits: GetCreditsLiveInteractor,
    private val fetchCredits: FetchCreditsInteractor,
    private val navigator: LocalCreditsWidgetNavigator,
    private val isAddAvailable: IsAddAvailableInteractor,
    private val saveCreditsWidgetState: SaveCreditsWidgetStateInteractor,
    private val isCreditsWidgetExpanded: IsCreditsWidgetExpandedInteractor,
    private val getArchivedMessageInteractor: GetArchivedMessageInteractor,
    private val saveArchivedMessageInteractor: SaveArchivedMessageInteractor,
    private val saveClosedInsuranceInteractor: SaveClosedInsuranceInteractor
) : ProductsListWidget() {

    /**
     * Starts with no status, no credits and the footer off; the header's expanded flag comes from
     * the saved preference, so the section opens as the user last left it.
     */
    private var state: CreditWidgetState by requestingUpdate(
        CreditWidgetState(
            lcenState = LcenState.None,
            credits = emptyList(),
            header = ProductsHeaderViewState(
                title = R.string.credits,
                isExpanded = isCreditsWidgetExpanded()
            ),
            footer = false
        )
    )

    /**
     * Both streams are subscribed at construction, so credits and the header action can arrive
     * before any refresh call sets a status.
     */
    init {
        observeCredits()
        observeAddAvailable()
    }

    /**
     * A Loading status replaces only an Error; any other current status, None included, is kept.
     * For example, Content then Loading stays Content, so a reload doesn't swap the list for a
     * placeholder, while Error then Loading shows the placeholder again.
     */
    private fun updateLcenState(newState: LcenState<Unit>) {
        val currentState = state.lcenState
        val updatedState = when (newState) {
            is LcenState.Loading -> if (currentState is LcenState.Error) newState else currentState
            else -> newState
        }
        state = state.copy(lcenState = updatedState)
        when {
            // Content with no credits hides the header. The widget stays visible only when the
            // add action is available.
            updatedState.isContent() && state.credits.isEmpty() -> {
                // The action title is a string resource id, and 0 means no add action, so an empty
                // list with the action available still leaves the widget visible.
                isVisible = state.header.actionTitle > 0
                state = state.copy(header = state.header.copy(isShown = false))
            }
            updatedState.isError() || updatedState.isContent() -> {
                isVisible = true
                state = state.copy(header = state.header.copy(isShown = true))
            }
        }
        // For Loading or None neither branch runs, so isVisible keeps its earlier value and
        // isReady copies it.
        isReady = isVisible
    }

    private fun observeAddAvailable() {
        autoDispose(
            isAddAvailable()
                .subscribe(
                    { onAddAvailableChanged(it) },
                    ::onAddAvailableError
                )
        )
    }

    private fun onAddAvailableError(error: Throwable) {
        // On failure the action title goes to 0, which the empty-content check treats as no add
        // action.
        state = state.copy(header = state.header.updateActionTitle(0))
        Timber.e(error)
    }

    private fun onAddAvailableChanged(isAvailable: Boolean) {
        // Any result makes the widget visible, even when the action is unavailable.
        state = state.copy(header = state.header.updateActionTitle(if (isAvailable) R.string.credits_get_credit_action_label else 0))
        isVisible = true
    }

    /**
     * Each emission first triggers the archived-message check, then maps every credit through
     * uiMapper before it is stored.
     */
    private fun observeCredits() {
        autoDispose(
            getCredits()
                .doOnNext { checkArchivedMessage(it) }
                .map { credits -> credits.map { uiMapper(it, resourceReader) } }
                .subscribe(
                    {
                        state = state.copy(credits = it)
                        // Collapses only when every credit is closed; the isNotEmpty check is
                        // needed because all() returns true on an empty list. The new flag is
                        // saved, so the section stays collapsed on the next start.
                        if (it.isNotEmpty() && it.all { credit -> credit.isClosed } && state.header.isExpanded) {
                            state = state.copy(header = state.header.toggleExpanded())
                            saveCreditsWidgetState(state.header.isExpanded)
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Runs once per credits emission, each time adding another disposable; the footer is shown
     * unless the stored message is marked hidden.
     */
    private fun checkArchivedMessage(credits: List<Credit>) {
        autoDispose(
            getArchivedMessageInteractor()
                .subscribe(
                    { state = state.copy(footer = !it.isHide) },
                    { Timber.e(it) }
                )
        )
    }

    private fun EpoxyController.addArchivedCredits() {
        // Only archived credits go to the archived list; addActiveCredits takes the rest, so each
        // credit appears in exactly one of the two.
        val credits = state.credits.filter { it.isArchived }
        for (it in credits) {
            // The credit id is part of every divider and item id, so each row's id stays stable
            // across rebuilds.
            elevatedDivider("credits_divider_${it.id}")
            ArchivedCreditItemViewModel_().apply {
                id("credit_${it.id}")
                credit(it)
                onClick(navigator::pushCreditScreen)
                contentDesc(R.string.content_desc_view_credit_item)
            }.also(::add)
        }
    }

    private fun EpoxyController.addErrorState() {
        elevatedDivider("credits_error_divider")
        ProductsErrorViewModel_().apply {
            id("credits_error")
            // Forces a fetch; the resulting statuses flow back through refresh into
            // updateLcenState.
            onReloadClick {
                autoDispose(
                    refresh(forceRefresh = true)
                        .subscribe({}, { Timber.e(it) })
                )
            }
            contentDesc(R.string.content_desc_view_credit_item)
        }.also(::add)
    }

    private fun EpoxyController.addLoadingState() {
        elevatedDivider("credits_loading_divider")
        add(ProductPlaceholderViewModel_().apply { id("credits_loading") })
    }

    private fun EpoxyController.addActiveCredits() {
        state.credits.filter { !it.isArchived }.forEach { credit ->
            elevatedDivider("credits_divider_${credit.id}")
            CreditItemViewModel_().apply {
                id("credit_${credit.id}")
                credit(credit)
                // Only the first insurance of a credit is shown on its item.
                insurance(credit.insurances.firstOrNull())
                onClick(navigator::pushCreditScreen)
                onInsuranceClick { insuranceContractNum, parentProductId ->
                    if (credit.insurances.firstOrNull() != null) {
                        navigator.pushInsuranceDetailScreen(insuranceContractNum, parentProductId)
                    }
                }
                onInsuranceCloseClick { insuranceContractNum, endDate ->
                    autoDispose(
                        saveClosedInsuranceInteractor(insuranceContractNum, endDate)
                            .subscribe({
                                // The credit is looked up again in the current state, not taken
                                // from the captured one, because state may have changed while the
                                // save ran.
                                val currentCredit = state.credits
                                    .firstOrNull { it.id == credit.id }
                                val updatedCredit = currentCredit
                                    ?.let {
                                        // Dropping the first insurance removes the one on screen,
                                        // so the next shows up: [A, B] becomes [B].
                                        val insurances =
                                            it.insurances.drop(1)
                                        it.copy(insurances = insurances)
                                    }
                                val updatedCredits = state.credits
                                    .replace(currentCredit, updatedCredit)
                                    .filterNotNull()
                                state = state.copy(credits = updatedCredits)
                            }, { Timber.e(it) })
                    )
                }
                contentDesc(R.string.content_desc_view_credit_item)
            }.also(::add)
        }
        // The footer follows the active credits and is shown only while the archived message
        // hasn't been hidden.
        if (state.footer) {
            CreditFooterViewModel_().apply {
                id("credit_footer")
                onLinkClick {
                    navigator.pushHiddenProductsScreen()
                    markArchivedMessageSaved()
                }
                onCloseClick {
                    // Hidden at once in state and then saved, so it stays gone without waiting for
                    // the save to finish.
                    state = state.copy(footer = false)
                    markArchivedMessageSaved()
                }
            }.also(::add)
        }
    }

    private fun markArchivedMessageSaved() {
        autoDispose(
            saveArchivedMessageInteractor()
                .subscribe(
                    { Timber.d("Message has been saved!") },
                    { Timber.e(it) }
                )
        )
    }

    override fun addArchivedTo(widgetsContainer: EpoxyController) {
        // The privacy header is added only when there is at least one credit.
        if (state.credits.isNotEmpty()) {
            widgetsContainer.add(
                PrivacyProductsHeaderViewModel_().apply {
                    id("cards_header")
                    state(state.header)
                }
            )
        }
        // None adds nothing beyond the header.
        when (state.lcenState) {
            is LcenState.Loading -> widgetsContainer.addLoadingState()
            is LcenState.Error -> widgetsContainer.addErrorState()
            is LcenState.Content -> widgetsContainer.addArchivedCredits()
            is LcenState.None -> Unit
        }
    }

    override fun hasArchivedProducts(): Boolean {
        return state.credits.any { it.isArchived }
    }

    override fun refresh(forceRefresh: Boolean): Completable {
        // Each status emitted by the fetch goes to updateLcenState; the values themselves are
        // dropped, and the returned Completable ends when the fetch does.
        return fetchCredits(forceRefresh)
            .doOnNext(::updateLcenState)
            .ignoreElements()
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        ProductsHeaderViewModel_().apply {
            id("credit_header")
            state(state.header)
            onHeaderClick {
                // Toggling and saving together keeps the stored preference in step with what is on
                // screen.
                state = state.copy(header = state.header.toggleExpanded())
                saveCreditsWidgetState(state.header.isExpanded)
            }
            onActionClick {
                navigator.pushCreditAdvantagesScreen()
            }
        }.apply(widgetsContainer::add)
        // When collapsed, only the header row is added, whatever the status.
        if (state.header.isExpanded) {
            when (state.lcenState) {
                is LcenState.Error -> widgetsContainer.addErrorState()
                is LcenState.Content -> widgetsContainer.addActiveCredits()
                is LcenState.Loading -> widgetsContainer.addLoadingState()
                is LcenState.None -> Unit
            }
        }
    }
}
