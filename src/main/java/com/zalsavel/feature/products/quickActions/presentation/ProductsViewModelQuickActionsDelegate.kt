/*
 * Drives the quick-actions part of the products screen (templates, invoices, autopayments and
 * currency exchanges) by writing into the quickActions section of a ProductsState held in a
 * MutableLiveData that the owning view model passes to initialize. On construction, for each of
 * the four sections, it starts a load that skips the cache and subscribes to a live stream. Load
 * results fill the per-section state fields, while live-stream emissions fill the preview lists,
 * add or remove tabs and then pick the selected tab. User callbacks mostly forward to the
 * navigator, and template and invoice payments first load details behind a modal progress flag.
 * Every state change reads and replaces the whole ProductsState, so initialize must run before any
 * subscription delivers a value.
 */
package com.zalsavel.feature.products.quickActions.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.onNext
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.products.presentation.ProductsState
import com.zalsavel.feature.products.presentation.TabType
import com.zalsavel.feature.products.quickActions.domain.autopayments.FetchAutopaymentsInteractor
import com.zalsavel.feature.products.quickActions.domain.autopayments.GetAutopaymentsLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.exchanges.FetchExchangeRatesInteractor
import com.zalsavel.feature.products.quickActions.domain.exchanges.GetExchangeRatesLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.invoices.FetchInvoicesInteractor
import com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicesLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.FetchTemplatesInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.GetDetailedTemplateInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.GetTemplatesLiveInteractor
import com.zalsavel.feature.products.quickActions.domain.templates.SetSchemeParamsInteractor
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.TreeSet
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both the quick-actions receiver callbacks and the delegate contract of the products
 * view model, and registers all of its subscriptions through BaseViewModel's autoDispose.
 */
internal class ProductsViewModelQuickActionsDelegate @Inject constructor(
    private val navigator: LocalQuickActionsNavigator,
    private val fetchTemplates: FetchTemplatesInteractor,
    private val getTemplatesLive: GetTemplatesLiveInteractor,
    private val getDetailedTemplate: GetDetailedTemplateInteractor,
    private val setSchemeParams: SetSchemeParamsInteractor,
    private val fetchInvoices: FetchInvoicesInteractor,
    private val getInvoicesLive: GetInvoicesLiveInteractor,
    private val getInvoicePaymentDetails: GetInvoicePaymentDetailsInteractor,
    private val fetchAutopayments: FetchAutopaymentsInteractor,
    private val getAutopaymentsLive: GetAutopaymentsLiveInteractor,
    private val fetchExchangeRates: FetchExchangeRatesInteractor,
    private val getExchangeRatesLive: GetExchangeRatesLiveInteractor
) : BaseViewModel(), QuickActionsReceiver, ProductsViewModelDelegate {

    /**
     * Shared with the owning view model rather than created here; currentState reads it through
     * requireValue, so it must be assigned and hold a ProductsState before any callback or stream
     * emission arrives.
     */
    private lateinit var viewState: MutableLiveData<ProductsState>

    /**
     * Becomes true once the user picks a tab and is cleared only by a cache-skipping refresh;
     * selectTab keeps the current tab only while this is true.
     */
    private var tabSelectedByUser = false

    /**
     * Sorts tabs by TabType's own natural ordering, so the tab set and its first element follow
     * that order no matter in which order the streams add tabs.
     */
    private val tabComparator = compareBy<TabType> { it }

    /**
     * These are the tabs restored on a cache-skipping refresh. Its first element in natural order
     * becomes the selected tab at that point.
     */
    val initialTabs: TreeSet<TabType> = sortedSetOf(TabType.Templates, TabType.Autopayments)

    /**
     * Each section is loaded with the cache skipped and then observed, so live emissions take over
     * after the first fetch.
     */
    init {
        loadExchanges(skipCache = true)
        observeExchanges()

        loadAutopayments(skipCache = true)
        observeAutopayments()

        loadTemplates(skipCache = true)
        observeTemplates()

        loadInvoices(skipCache = true)
        observeInvoices()
    }

    override fun allAutopaymentsRequested() {
        navigator.pushAutopaymentsScreen()
    }

    override fun allExchangesRequested() {
        navigator.pushAllCurrencyExchangesScreen()
    }

    override fun allInvoicesRequested() {
        navigator.pushAllInvoicesScreen()
    }

    override fun allTemplatesRequested() {
        navigator.pushTemplatesScreen()
    }

    /**
     * Hands off to BaseViewModel's onCleared so the owning view model can end this delegate
     * together with itself.
     */
    override fun clear() = onCleared()

    override fun createAutopaymentRequested() {
        navigator.pushCreateAutopaymentScreen()
    }

    override fun createTemplateRequested() {
        navigator.pushServiceSelectionScreen()
    }

    override fun editAutopaymentRequested(autopaymentId: String) {
        navigator.pushEditAutopaymentScreen(autopaymentId)
    }

    override fun editExchangeRequested(orderId: String) {
        // Looks only among the exchanges currently shown (at most five). An id not found there is
        // ignored, and no navigation happens.
        currentState().quickActions.exchanges.find { it.id == orderId }?.let {
            navigator.pushEditCurrencyExchangeScreen(it.id)
        }
    }

    override fun initialize(viewState: MutableLiveData<ProductsState>) {
        this@ProductsViewModelQuickActionsDelegate.viewState = viewState
    }

    override fun invoicePaymentRequested(invoiceId: String) {
        autoDispose(
            getInvoicePaymentDetails.invoke(invoiceId).withProgress().subscribeWithErrorMessage(eventsQueue) {
                navigator.pushInvoicePaymentSchemeScreen()
            }
        )
    }

    override fun refreshAutopaymentsRequested() {
        loadAutopayments(skipCache = true)
    }

    override fun refreshExchangesRequested() {
        loadExchanges(skipCache = true)
    }

    override fun refreshInvoicesRequested() {
        loadInvoices(skipCache = true)
    }

    /**
     * Only a cache-skipping refresh resets the tab strip. With skipCache false, the tabs, the
     * selection and the scroll position stay as they are and only the four loads rerun.
     */
    override fun refreshRequested(skipCache: Boolean) {
        if (skipCache) {
            tabSelectedByUser = false
            // Restores the initial tab set, selects its first tab and scrolls the content to the
            // top, discarding any tabs added by streams since construction.
            setState(
                currentState().copy(
                    quickActions = currentState().quickActions.copy(
                        tabs = initialTabs,
                        selectedTab = initialTabs.first(),
                        firstVisibleTabsContentItem = 0
                    )
                )
            )
        }

        loadTemplates(skipCache = skipCache)

        loadInvoices(skipCache = skipCache)

        loadAutopayments(skipCache = skipCache)

        loadExchanges(skipCache = skipCache)
    }

    override fun refreshTemplatesRequested() {
        loadTemplates(skipCache = true)
    }

    /**
     * Stores the scroll position so it survives state re-renders; both tabRequested and the
     * cache-skipping refresh reset it to 0.
     */
    override fun saveFirstVisibleTabsContentItemRequested(firstVisibleItem: Int) {
        setState(
            currentState().copy(
                quickActions = currentState().quickActions.copy(
                    firstVisibleTabsContentItem = firstVisibleItem
                )
            )
        )
    }

    override fun tabRequested(selectedTab: TabType) {
        // Setting the flag before the state update lets later stream-driven selectTab calls keep
        // this tab for as long as it stays in the tab set.
        tabSelectedByUser = true
        setState(
            currentState().copy(
                quickActions = currentState().quickActions.copy(
                    selectedTab = selectedTab,
                    firstVisibleTabsContentItem = 0
                )
            )
        )
    }

    override fun templatePaymentRequested(templateId: String) {
        autoDispose(
            getDetailedTemplate.invoke(templateId).withProgress().subscribeWithErrorMessage(eventsQueue) {
                // The template's related operation decides whether scheme parameters are prepared
                // before opening the payment screen.
                val scheme = it.relatedOperation

                // Only Payment operations store scheme parameters, and they do so before
                // navigation. Other operation kinds open the template payment screen without them.
                if (scheme is DetailedMoneyOperation.Payment) {
                    setSchemeParams.invoke(toSchemeParamsDomainMapper(it, scheme))
                }
                navigator.pushTemplatePaymentScreen(it)
            }
        )
    }

    // region private
    // region tabs

    private fun addTab(tabType: TabType) {
        // plus returns a new set and toSortedSet re-sorts it, so adding a tab that is already
        // present changes nothing in the set. For example, {Templates, Autopayments} plus Invoices
        // becomes those three in TabType order.
        setState(
            currentState().copy(
                quickActions = currentState().quickActions.copy(
                    tabs = currentState().quickActions.tabs.plus(tabType).toSortedSet(tabComparator)
                )
            )
        )

        // Re-evaluated after every addition, because a newly added tab that sorts first becomes
        // selected unless the user has chosen a tab.
        selectTab()
    }

    private fun removeTab(tabType: TabType) {
        // The guard means an empty exchange emission while no exchange tab exists leaves both the
        // tabs and the selection untouched.
        if (currentState().quickActions.tabs.contains(tabType)) {
            setState(
                currentState().copy(
                    quickActions = currentState().quickActions.copy(
                        tabs = currentState().quickActions.tabs.minus(TabType.CurrencyExchange)
                            .toSortedSet(tabComparator)
                    )
                )
            )

            selectTab()
        }
    }

    private fun selectTab() {
        // Чтобы таб не переключался при обновлениях

        val selectedTab = if (
            tabSelectedByUser &&
            currentState().quickActions.tabs.contains(currentState().quickActions.selectedTab)
        ) {
            // The user's tab is kept only if it still exists. For example, if the user chose
            // CurrencyExchange and that tab is later removed, the first remaining tab is selected.
            currentState().quickActions.selectedTab
        } else {
            // Used both before any user choice and after a refresh has cleared the flag, so the
            // first tab in TabType order wins.
            currentState().quickActions.tabs.first()
        }

        setState(
            currentState().copy(
                quickActions = currentState().quickActions.copy(
                    selectedTab = selectedTab
                )
            )
        )
    }

    // endregion tabs

    // region fetch

    private fun loadAutopayments(skipCache: Boolean) {
        // The load result only updates autopaymentsState. The list itself comes from
        // observeAutopayments, and load errors are only logged, not shown to the user.
        autoDispose(
            fetchAutopayments.invoke(skipCache)
                .subscribe({
                    setState(
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                autopaymentsState = it
                            )
                        )
                    )
                }, Timber::e)
        )
    }

    private fun loadExchanges(skipCache: Boolean) {
        // Same pattern as the other loads: the result goes into exchangeState and a failure is
        // only logged.
        autoDispose(
            fetchExchangeRates.invoke(skipCache)
                .subscribe({
                    setState(
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                exchangeState = it
                            )
                        )
                    )
                }, Timber::e)
        )
    }

    private fun loadInvoices(skipCache: Boolean) {
        // The result goes into invoicesState. The invoice list and new-invoice count come from
        // observeInvoices.
        autoDispose(
            fetchInvoices.invoke(skipCache)
                .subscribe({
                    setState(
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                invoicesState = it
                            )
                        )
                    )
                }, Timber::e)
        )
    }

    private fun loadTemplates(skipCache: Boolean) {
        // The result goes into templatesState. The templates preview comes from observeTemplates.
        autoDispose(
            fetchTemplates.invoke(skipCache)
                .subscribe({
                    setState(
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                templatesState = it
                            )
                        )
                    )
                }, Timber::e)
        )
    }

    // endregion fetch

    // region observe

    private fun observeAutopayments() {
        autoDispose(
            getAutopaymentsLive.invoke()
                .subscribe({
                    // The autopayments tab is added on every emission, even an empty one, unlike
                    // the exchanges tab.
                    addTab(TabType.Autopayments)

                    // Only the first five autopayments are kept for the preview, and any emission
                    // marks the tab area as showing content.
                    setState(
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                autopayments = it.take(5),
                                tabsState = LcenState.Content(Unit)
                            )
                        )
                    )
                }, Timber::e)
        )
    }

    private fun observeExchanges() {
        autoDispose(
            getExchangeRatesLive.invoke()
                .subscribe({
                    // The exchanges tab exists only while the stream reports at least one
                    // exchange.
                    if (it.isNotEmpty()) {
                        addTab(TabType.CurrencyExchange)

                        setState(
                            currentState().copy(
                                quickActions = currentState().quickActions.copy(
                                    exchanges = it.take(5),
                                    tabsState = LcenState.Content(Unit)
                                )
                            )
                        )
                    } else {
                        // On an empty list the tab is removed and the empty list is stored, while
                        // tabsState is left as it was.
                        removeTab(TabType.CurrencyExchange)

                        setState(
                            currentState().copy(
                                quickActions = currentState().quickActions.copy(
                                    exchanges = it
                                )
                            )
                        )
                    }
                }, Timber::e)
        )
    }

    private fun observeInvoices() {
        autoDispose(
            getInvoicesLive.invoke()
                .subscribe({
                    // The invoices tab is added on every emission, empty or not.
                    addTab(TabType.Invoices)

                    // For an empty list only invoices is replaced, so newInvoicesCount and
                    // tabsState keep their previous values.
                    val state = if (it.isNotEmpty()) {
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                invoices = it.take(5),
                                newInvoicesCount = it.filter {
                                    // The count covers the whole emitted list, not just the five
                                    // shown, and is 0 when the badge feature flag is off. For
                                    // example, 8 invoices with 3 NEW and unpaid give a preview of
                                    // 5 and a count of 3.
                                    it.status == InvoiceStatus.NEW && !it.markedAsPaid
                                }.size.takeIf { flipperPointIsEnabled(Features.badgesNewInvoicesCount) } ?: 0,
                                tabsState = LcenState.Content(Unit)
                            )
                        )
                    } else {
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                invoices = it
                            )
                        )
                    }

                    setState(state)
                }, Timber::e)
        )
    }

    private fun observeTemplates() {
        autoDispose(
            getTemplatesLive.invoke()
                .subscribe({
                    // Like autopayments, the templates tab is added on every emission, and the
                    // preview is capped at five with the tab area marked as content.
                    addTab(TabType.Templates)

                    setState(
                        currentState().copy(
                            quickActions = currentState().quickActions.copy(
                                templates = it.take(5),
                                tabsState = LcenState.Content(Unit)
                            )
                        )
                    )
                }, Timber::e)
        )
    }

    // endregion observe

    private fun setState(state: ProductsState) = viewState.onNext(state)

    /**
     * Every update copies from this value, so consecutive setState calls in one callback each
     * build on the previous one.
     */
    private fun currentState(): ProductsState = viewState.requireValue()

    /**
     * Progress is raised on subscription. doOnEvent then clears it on either success or error, so
     * a failed load also hides the modal progress.
     */
    private fun <T : Any> Single<T>.withProgress(): Single<T> =
        doOnSubscribe(::showProgress)
            .doOnEvent { _, _ ->
                hideProgress()
            }

    /**
     * The Disposable parameter exists only to fit doOnSubscribe's callback signature and is not
     * used.
     */
    private fun showProgress(@Suppress("UNUSED_PARAMETER") dispo: Disposable) {
        setState(currentState().copy(showModalProgress = true))
    }

    /**
     * Only the progress flag is reset; the rest of the state is copied unchanged.
     */
    private fun hideProgress() {
        setState(currentState().copy(showModalProgress = false))
    }
    // endregion private
}
