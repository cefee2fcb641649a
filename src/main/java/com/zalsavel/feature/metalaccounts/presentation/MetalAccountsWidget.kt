/*
 * Builds the metal-accounts section of a products list as Epoxy models, fed by two sources that
 * both update one immutable widget state. A live stream of accounts fills the account list, while
 * refresh runs a fetch whose load, error and content states decide what is drawn beneath the
 * header. addTo shows accounts marked visible under a collapsible header whose expanded flag is
 * persisted. addHiddenTo shows accounts not marked visible. The state starts at None, so until
 * refresh emits, addTo draws only the header and addHiddenTo draws at most the privacy header.
 */
package com.zalsavel.feature.metalaccounts.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccounts.R
import com.zalsavel.feature.metalaccounts.domain.FetchMetalAccountsInteractor
import com.zalsavel.feature.metalaccounts.domain.GetNormalMetalAccountsLiveInteractor
import com.zalsavel.feature.metalaccounts.domain.IsMetalAccountsWidgetExpandedInteractor
import com.zalsavel.feature.metalaccounts.domain.SaveMetalAccountsWidgetStateInteractor
import com.zalsavel.feature.metalaccounts.presentation.entity.productVisible
import com.zalsavel.feature.metalaccounts.presentation.mapper.toUiEntity
import com.zalsavel.feature.metalaccounts.presentation.view.MetalAccountItemViewModel_
import com.zalsavel.feature.metalaccounts.presentation.view.PrivacyMetalAccountItemViewModel_
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.privacyproducts.PrivacyProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.zalsavel.uicomponent.product.ProductEmptyViewModel_
import com.zalsavel.uicomponent.product.ProductEmptyViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

internal class MetalAccountsWidget @Inject constructor(
    private val fetchMetalAccounts: FetchMetalAccountsInteractor,
    private val getNormalMetalAccountsLive: GetNormalMetalAccountsLiveInteractor,
    private val isMetalAccountsWidgetExpanded: IsMetalAccountsWidgetExpandedInteractor,
    private val saveMetalAccountsWidgetState: SaveMetalAccountsWidgetStateInteractor,
    private val navigator: LocalMetalAccountsWidgetNavigator,
    private val features: Features
) : ProductsListWidget() {

    /**
     * The state is only ever replaced through copy, never mutated, so every change passes through
     * the requestingUpdate delegate.
     */
    private var widgetState: MetalAccountsWidgetState by requestingUpdate(initialState())

    init {
        // The subscription starts at construction, so accounts can arrive before any refresh. It
        // fills only metalAccounts; lcenState stays None until refresh emits.
        observeMetalAccounts()
    }

    private fun observeMetalAccounts() {
        getNormalMetalAccountsLive()
            .map { metalAccounts -> metalAccounts.map(MetalAccount::toUiEntity) }
            .subscribe(
                { metalAccounts -> widgetState = widgetState.copy(metalAccounts = metalAccounts) },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Each fetch emission updates the widget state as a side effect. ignoreElements leaves the
     * caller with only completion or the error.
     */
    override fun refresh(forceRefresh: Boolean): Completable =
        fetchMetalAccounts(forceRefresh)
            .doOnNext(::updateLcenState)
            .ignoreElements()

    /**
     * If the state is Content and Loading arrives, Content is kept, so a reload does not blank the
     * list. If the state is Error and Loading arrives, Loading replaces it and the placeholder
     * shows instead of the error. isReady becomes true on the first emission of any kind, Loading
     * included.
     */
    private fun updateLcenState(metalAccountsState: LcenState<Unit>) {
        // While loading, keep the current state unless it is an error
        val newState = if (metalAccountsState is LcenState.Loading &&
            widgetState.lcenState !is LcenState.Error
        ) {
            widgetState.lcenState
        } else {
            metalAccountsState
        }

        widgetState = widgetState.copy(lcenState = newState)

        isReady = true
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        widgetsContainer.add(ProductsHeaderViewModel_().apply {
            id("metal_accounts_header")
            state(widgetState.header)
            onHeaderClick {
                widgetState = widgetState.copy(
                    header = widgetState.header.toggleExpanded()
                )

                // This must run after the copy above, because it reads the already toggled
                // expanded flag.
                saveMetalAccountsWidgetState(widgetState.header.isExpanded)
            }
            onActionClick {
                navigator.pushOpenMetalAccount()
            }
        })

        // When the header is collapsed, only the header model is added, whatever the load state
        // is.
        if (widgetState.header.isExpanded) {
            val widgetLcenState = widgetState.lcenState
            when (widgetLcenState) {
                is LcenState.Loading -> widgetsContainer.renderLoading()
                is LcenState.Error -> widgetsContainer.renderError()
                is LcenState.Content -> widgetsContainer.renderMetalAccounts()
                is LcenState.None -> Unit
            }
        }
    }

    override fun addHiddenTo(widgetsContainer: EpoxyController) {
        // The privacy header is added only when at least one account is not productVisible, the
        // same test hasHiddenProducts uses.
        if (widgetState.metalAccounts.firstOrNull { !it.productVisible } != null) {
            widgetsContainer.add(PrivacyProductsHeaderViewModel_().apply {
                id("metal_accounts_header")
                state(widgetState.header)
            })
        }

        // Unlike addTo, this ignores the expanded flag. Loading and error models are added even
        // when no account is hidden.
        val widgetLcenState = widgetState.lcenState
        when (widgetLcenState) {
            is LcenState.Loading -> widgetsContainer.renderLoading()
            is LcenState.Error -> widgetsContainer.renderError()
            is LcenState.Content -> widgetsContainer.renderPrivacyMetalAccounts()
            is LcenState.None -> Unit
        }
    }

    private fun EpoxyController.renderLoading() {
        elevatedDivider("metal_accounts_loading_divider")

        add(ProductPlaceholderViewModel_().apply {
            id("metal_accounts_loading")
        })
    }

    private fun EpoxyController.renderError() {
        elevatedDivider("metal_accounts_error_divider")

        add(ProductsErrorViewModel_().apply {
            id("metal_accounts_error")
            onReloadClick {
                // Retry forces a refresh. Errors are only logged, and the subscription is tied to
                // the widget's autoDispose.
                refresh(true).subscribe({}, Timber::e).autoDispose()
            }
            contentDesc(R.string.content_desc_view_metal_account_item)
        })
    }

    private fun EpoxyController.renderMetalAccounts() {
        // The empty card appears only when the list is empty and the openMetal flipper point is
        // on. If the list is empty with the flag off, nothing is added. If there are accounts but
        // all are hidden, nothing is added either.
        if (widgetState.metalAccounts.isEmpty() && flipperPointIsEnabled(features.openMetal)) {
            add(ProductEmptyViewModel_().apply {
                id("metal_account_empty")
                state(emptyViewState())
                onClick { navigator.pushOpenMetalAccount() }
            })
            return
        }

        // Divider and item ids include the account id, so each row keeps a distinct, stable Epoxy
        // id across rebuilds.
        widgetState
            .metalAccounts
            .filter { metalAccount -> metalAccount.productVisible }
            .forEach { metalAccount ->
                elevatedDivider("metal_accounts_divider_${metalAccount.id}")

                add(MetalAccountItemViewModel_().apply {
                    id("metal_account_${metalAccount.id}")
                    metalAccount(metalAccount)
                    onClick(navigator::pushMetalAccountScreen)
                    onRefillClick(navigator::pushMetalAccountRefillScreen)
                    contentDesc(R.string.content_desc_view_metal_account_item)
                })
            }
    }

    private fun EpoxyController.renderPrivacyMetalAccounts() {
        // Only accounts that are not productVisible are rendered here, with no empty card and no
        // refill action.
        widgetState
            .metalAccounts
            .filter { metalAccount -> !metalAccount.productVisible }
            .forEach { metalAccount ->
                elevatedDivider("metal_accounts_divider_${metalAccount.id}")

                add(PrivacyMetalAccountItemViewModel_().apply {
                    id("metal_account_${metalAccount.id}")
                    metalAccount(metalAccount)
                    onClick(navigator::pushMetalAccountScreen)
                })
            }
    }

    override fun hasHiddenProducts(): Boolean = widgetState.metalAccounts.any { metalAccount ->
        !metalAccount.productVisible
    }

    private fun emptyViewState(): ProductEmptyViewState = ProductEmptyViewState(
        titleRes = R.string.open_metal_account,
        descriptionRes = R.string.empty_metal_account_description,
        buttonTextRes = R.string.open_account,
        productIconRes = R.drawable.ic_metals
    )

    /**
     * When the openMetal flipper point is off, actionTitle is 0. isExpanded is read once from the
     * stored value at construction and afterwards changes only through header clicks.
     */
    private fun initialState(): MetalAccountsWidgetState = MetalAccountsWidgetState(
        lcenState = LcenState.None,
        metalAccounts = emptyList(),
        header = ProductsHeaderViewState(
            title = R.string.metals_title,
            actionTitle = if (flipperPointIsEnabled(features.openMetal)) R.string.open_account else 0,
            isExpanded = isMetalAccountsWidgetExpanded()
        )
    )
}
