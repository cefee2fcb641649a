/*
 * Builds the accounts section of a products list as Epoxy models, driven by one
 * AccountsWidgetState that holds the fetch's LCEN state, the mapped accounts and the header view
 * state. Construction reads the saved expanded flag into the header and subscribes to the live
 * accounts stream. refresh runs a fetch whose events pass through updateState, which also sets the
 * inherited isVisible and isReady flags. addTo renders the header and, when expanded, a loading,
 * error or visible-accounts body; addHiddenTo renders the accounts whose productVisible is false.
 * Writes to state from the fetch and from the accounts stream share the widget's monitor.
 */
package com.zalsavel.feature.accountslist.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.accountslist.R
import com.zalsavel.feature.accountslist.domain.FetchAccountsInteractor
import com.zalsavel.feature.accountslist.domain.GetNormalAccountsLiveInteractor
import com.zalsavel.feature.accountslist.domain.IsAccountsWidgetExpandedInteractor
import com.zalsavel.feature.accountslist.domain.SaveAccountsWidgetStateInteractor
import com.zalsavel.feature.accountslist.presentation.entity.productVisible
import com.zalsavel.feature.accountslist.presentation.mapper.toUiEntity
import com.zalsavel.feature.accountslist.presentation.view.AccountItemViewModel_
import com.zalsavel.feature.accountslist.presentation.view.PrivacyAccountItemViewModel_
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.zalsavel.uicomponent.privacy.PrivacyProductsHeaderViewModel_
import javax.inject.Inject
import timber.log.Timber

class AccountsWidget @Inject constructor(
    private val fetchAccounts: FetchAccountsInteractor,
    private val getNormalAccountsLive: GetNormalAccountsLiveInteractor,
    private val isAccountsWidgetExpanded: IsAccountsWidgetExpandedInteractor,
    private val saveAccountsWidgetState: SaveAccountsWidgetStateInteractor,
    private val navigator: LocalAccountsWidgetNavigator
) : ProductsListWidget() {

    /**
     * Replaced whole with copy on every change, so each assignment passes through the
     * requestingUpdate delegate.
     */
    private var state: AccountsWidgetState by requestingUpdate(createInitialState())

    /**
     * Runs after the state initializer above, so the subscription callback never reads an unset
     * state; moving this block above that declaration would break that.
     */
    init {
        observeAccounts()
    }

    /**
     * Forwards forceRefresh as skipCache; each LCEN event is folded into state by updateState,
     * which runs only while the result is subscribed, and ignoreElements leaves the caller only
     * completion or error.
     */
    override fun refresh(forceRefresh: Boolean) =
        fetchAccounts(forceRefresh)
            .doOnNext { updateState(it) }
            .ignoreElements()

    /**
     * True when at least one account has productVisible false; false for an empty list, including
     * before the first emission.
     */
    override fun hasHiddenProducts(): Boolean =
        state.accounts.any { !it.productVisible }

    override fun addTo(widgetsContainer: EpoxyController) {
        // Header is on widget and is visible with or without any items.
        val header = ProductsHeaderViewModel_().apply {
            id("accounts_header")
            state(state.header)
            // Reads state at click time rather than build time, toggles the expanded flag and
            // persists the new value, so the next construction starts in the same state.
            onHeaderClick {
                state = state.copy(header = state.header.toggleExpanded())
                saveAccountsWidgetState(state.header.isExpanded)
            }
        }
        widgetsContainer.add(header)

        // A collapsed widget shows only the header; LcenState.None and any other state add no
        // body.
        if (state.header.isExpanded) {
            when (state.lcenState) {
                is LcenState.Loading -> addLoadingItem(widgetsContainer)
                is LcenState.Error -> addErrorItem(widgetsContainer)
                is LcenState.Content -> addAccountItems(widgetsContainer)
                else -> Unit
            }
        }
    }
    /**
     * Unlike addTo, the body here ignores isExpanded, and loading or error items appear even when
     * no account is hidden and no privacy header was added.
     */
    override fun addHiddenTo(widgetsContainer: EpoxyController) {
        val isPrivacyHeaderVisible = state.accounts.any { !it.productVisible }
        if (isPrivacyHeaderVisible) {
            val privacyHeader = PrivacyProductsHeaderViewModel_().apply {
                id("accounts_header")
                state(state.header)
            }
            widgetsContainer.add(privacyHeader)
        }

        when (state.lcenState) {
            is LcenState.Loading -> addLoadingItem(widgetsContainer)
            is LcenState.Error -> addErrorItem(widgetsContainer)
            is LcenState.Content -> addPrivacyAccountItems(widgetsContainer)
            else -> Unit
        }
    }

    //region Helpers

    /* ============================================================================================
     * Widget environment helpers
     * ============================================================================================
     */
    private fun createInitialState() = AccountsWidgetState(
        lcenState = LcenState.None,
        accounts = emptyList(),
        header = ProductsHeaderViewState(
            title = R.string.accounts,
            isExpanded = isAccountsWidgetExpanded()
        )
    )

    @Synchronized
    private fun updateState(event: LcenState<Unit>) {
        val prevState = state.lcenState
        // Loading replaces the previous state only after an Error; otherwise the previous state is
        // kept, so a refresh over Content keeps showing the accounts. Content plus Loading stays
        // Content, Error plus Loading becomes Loading, None plus Loading stays None; any
        // non-Loading event replaces the previous state.
        val newState = if (event == LcenState.Loading && prevState !is LcenState.Error) prevState else event

        state = state.copy(lcenState = newState)

        // Hide whole widget if there are no accounts, otherwise show it. In other cases there is
        // no change of widget visibility.
        if (newState.isContent() && state.accounts.isEmpty()) {
            // isReady is left as it was, so it only becomes true through the Error or non-empty
            // Content branch.
            isVisible = false
        } else if (newState.isError() || newState.isContent()) {
            isVisible = true
            isReady = true
        }
    }

    private fun observeAccounts() {
        // Maps each emitted list to UI entities; an error is logged and, as with any Rx stream,
        // ends the subscription, so later account changes no longer reach state.
        getNormalAccountsLive()
            .map { accounts -> accounts.map { it.toUiEntity() } }
            .subscribe(
                // The accounts may come after the fetch's content (each on its own I/O thread): the
                // widget's visibility follows them as it follows the content.
                { accounts -> synchronized(this@AccountsWidget) { state = state.copy(accounts = accounts); updateState(state.lcenState) } },
                { Timber.e(it) }
            )
            .autoDispose()
    }
    //endregion

    //region Item factory methods

    /* ============================================================================================
     * Item factory methods
     * ============================================================================================
     */
    private fun addAccountItems(widgetsContainer: EpoxyController) {
        // Only accounts with productVisible true; the hidden ones go to addPrivacyAccountItems, so
        // each account lands in exactly one of the two lists.
        val accounts = state.accounts.filter { it.productVisible }
        for (account in accounts) {
            // Epoxy ids derive from account.id to stay unique per account: id 42 gives
            // accounts_divider_42 and account_42; the privacy items reuse these patterns without
            // clashing because the two lists never share an account.
            val divider = "accounts_divider_" + account.id

            widgetsContainer.elevatedDivider(divider)
            // Tapping the item opens the account screen; the action button goes through
            // handleAccountAction, which checks refillability first.
            val item = AccountItemViewModel_()
                .id("account_" + account.id)
                .account(account)
                .onClick(navigator::pushAccountScreen)
                .onActionClick(this::handleAccountAction)
                .contentDesc(R.string.content_desc_view_account_item)
            widgetsContainer.add(item)
        }
    }

    private fun addErrorItem(widgetsContainer: EpoxyController) {
        val divider = "accounts_error_divider"
        widgetsContainer.elevatedDivider(divider)

        val error = ProductsErrorViewModel_().apply {
            id("accounts_error")
            onReloadClick {
                // Reload forces skipCache true; the fetch's events update state through refresh,
                // and errors are only logged.
                refresh(true).subscribe({}, { Timber.e(it) }).autoDispose()
            }
            contentDesc(R.string.content_desc_view_account_item)
        }
        widgetsContainer.add(error)
    }

    /**
     * Placeholder for Loading, which updateState lets through only after an Error.
     */
    private fun addLoadingItem(widgetsContainer: EpoxyController) {
        val divider = "accounts_loading_divider"
        widgetsContainer.elevatedDivider(divider)

        val placeholder = ProductPlaceholderViewModel_().apply {
            id("accounts_loading")
        }
        widgetsContainer.add(placeholder)
    }

    private fun addPrivacyAccountItems(widgetsContainer: EpoxyController) {
        val privacyAccounts = state.accounts.filter { !it.productVisible }
        for (privacyAccount in privacyAccounts) {
            val divider = "accounts_divider_" + privacyAccount.id

            widgetsContainer.elevatedDivider(divider)
            // Hidden accounts get a click to the account screen but no action handler.
            val item = PrivacyAccountItemViewModel_()
                .id("account_" + privacyAccount.id)
                .account(privacyAccount)
                .onClick(navigator::pushAccountScreen)
            widgetsContainer.add(item)
        }
    }

    private fun handleAccountAction(accountId: String) {
        // Navigates to refill only when an account with this id exists in state and is refillable;
        // an unknown id or a non-refillable account does nothing.
        val isRefillable = state.accounts.any { it.id == accountId && it.isRefillable }
        if (!isRefillable) {
            return
        }
        navigator.pushAccountRefillScreen(accountId)
    }
    //endregion

}
