/*
 * A payments screen that shows an operations feed, a category and provider browser, and a search
 * result list, switching between them from one view state supplied by the view model. User actions
 * from the toolbar, buttons, search field and list items are forwarded as view-model calls. The
 * view model answers through observed streams (view state, search results, categories, providers,
 * region name) and a queue of one-off events. The view model is taken from the scope when it is
 * installed, so every listener and controller callback reaches it lazily. Paging of the feed is
 * driven by a scroll listener that is re-created on every resume.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.FragmentMoneyOperationsBinding
import com.zalsavel.feature.moneyoperations.databinding.ItemPaymentsHeaderBinding
import com.zalsavel.feature.moneyoperations.list.di.MoneyOperationsScope
import com.zalsavel.feature.moneyoperations.list.domain.model.SearchData
import com.zalsavel.feature.moneyoperations.list.presentation.controllers.CategoriesEpoxyController
import com.zalsavel.feature.moneyoperations.list.presentation.controllers.ProvidersEpoxyController
import com.zalsavel.feature.moneyoperations.list.presentation.utils.SearchResultsDecorator
import com.zalsavel.feature.moneyoperations.list.presentation.view.MoneyOperationItemViewModel_
import com.zalsavel.feature.presentation.databinding.ItemPaymentBinding
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.CustomStickyHeaderLayoutManager
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.system.statusBarHeight
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity.Transfer
import com.zalsavel.uicomponent.input.utils.RestrictedSymbolsFilter
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

/**
 * Receives its DI scope through the constructor; the view model itself is pulled from that scope
 * in installScope, not injected.
 */
internal class MoneyOperationsFragment @Inject constructor(
    private val scope: MoneyOperationsScope,
) : BaseFragment(R.layout.fragment_money_operations) {
    private val navArgs by navArgs<MoneyOperationsFragmentArgs>()
    /**
     * Assigned in installScope; the controller lambdas below only dereference it when invoked, so
     * building them at construction does not touch it.
     */
    private lateinit var viewModel: MoneyOperationsViewModel
    /**
     * Rebuilt in each subscribeToScrolling call; onEvent resets whichever instance is current.
     */
    private lateinit var resettableScrollListener: ResettableScrollListener

    /**
     * Renders the main feed from MoneyOperationsViewState; each callback maps a click or refresh
     * in the feed to the matching view-model request.
     */
    private val contentController = MoneyOperationsEpoxyController(
        tabRequested = { viewModel.tabRequested(it) },
        templatePaymentRequested = { viewModel.templatePaymentRequested(it) },
        createTemplateRequested = { viewModel.createTemplateRequested() },
        allTemplatesRequested = { viewModel.allTemplatesRequested() },
        invoicePaymentRequested = { viewModel.invoicePaymentRequested(it) },
        allInvoicesRequested = { viewModel.allInvoicesRequested() },
        editAutopaymentRequested = { viewModel.editAutopaymentRequested(it) },
        allAutopaymentsRequested = { viewModel.allAutopaymentsRequested() },
        transferRequested = { viewModel.transferRequested(it) },
        paymentCategoryRequested = { viewModel.paymentCategoryRequested(it) },
        allPaymentCategoriesRequested = { viewModel.allPaymentCategoriesRequested() },
        operationDetailsRequested = { viewModel.detailsRequested(it) },
        saveFirstVisibleTabsContentItemRequested = { viewModel.saveFirstVisibleTabsContentItemRequested(it) },
        createAutopaymentRequested = { viewModel.createAutopaymentRequested() },
        subscriptionsRequested = { viewModel.subscriptionsRequested() },
        historyRefreshRequested = { viewModel.reloadOperationsRequested() },
        refreshTemplatesRequested = { viewModel.reloadTemplatesRequested() },
        refreshInvoicesRequested = { viewModel.reloadInvoicesRequested() },
        refreshAutopaymentsRequested = { viewModel.reloadAutopaymentsRequested() },
    )

    /**
     * These two controllers share the categoriesAndPayments list; renderContentVisibility picks
     * which one is attached.
     */
    private val categoriesController = CategoriesEpoxyController { viewModel.paymentCategoryRequested(it) }
    private val providersController = ProvidersEpoxyController { viewModel.providerPaymentRequested(it) }

    private val binding by ViewBindingDelegate(this, FragmentMoneyOperationsBinding::class) { view }
    /**
     * Holds subscriptions made via autoDisposeWith, tied to the ON_PAUSE lifecycle event.
     */
    private val lifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    override var isDarkStatusBarIcons: Boolean = false

    /**
     * Runs on every model build of contentController, on the final model list, so it sees the
     * trailing skeleton as the last model.
     */
    private val controllerInterceptor = EpoxyController.Interceptor { list ->
        // Если последний элемент - скелет и в списке уже есть операции, прокручиваем к нему
        if (list.last() is SkeletonViewModel_) {
            // With no operation models yet, no scroll happens, so a list holding only skeletons
            // keeps its current position.
            if (list.any { it is MoneyOperationItemViewModel_ }) {
                val layoutManager = binding.content.layoutManager
                layoutManager?.scrollToPosition(list.lastIndex)
            }
        }
    }

    override fun installScope() {
        // navigationArguments is passed into the scope, and the block resolves the view model from
        // it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance()
        }
    }

    /**
     * Wires the feed controller, layout manager and all view-model observers; called from
     * onViewCreated, so observers are bound to viewLifecycleOwner and end with the view.
     */
    private fun initViews() = with(binding) {
        // Paired with the removal in onDestroyView, so each created view adds the interceptor
        // once.
        contentController.addInterceptor(controllerInterceptor)
        content.setController(contentController)
        // Without a context the layout manager stays as set by the layout.
        context?.let {
            content.layoutManager = CustomStickyHeaderLayoutManager(it)
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            // Null entries are dropped; a null list is passed through and ignored by
            // renderSearchResults.
            renderSearchResults(it?.filterNotNull())
        }

        viewModel.paymentCategories.observe(viewLifecycleOwner) {
            categoriesController.setData(it)
        }
        viewModel.categoryProviders.observe(viewLifecycleOwner) {
            providersController.setData(it)
        }

        viewModel.regionName.observe(viewLifecycleOwner) {
            renderRegionName(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
        // One-off events go through onEvent, which handles the scroll and search events here and
        // passes the rest to BaseFragment.
        observe(viewModel.eventsQueue, this@MoneyOperationsFragment::onEvent)

        setupToolbarAndActions()
        setupSearch()
        setupStatusBar()
    }

    private fun setupToolbarAndActions() = with(binding) {
        toolbar.setNavigationOnClickListener { _ ->
            viewModel.navigationRequested()
        }

        // Returning true marks the item as consumed; unknown ids return false.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.qr_code_payment -> {
                    viewModel.qrCodePaymentRequested()
                    true
                }
                R.id.choose_region -> {
                    viewModel.chooseRegionRequested()
                    true
                }
                else -> false
            }
        }

        buttonResetRegion.setOnSingleClickListener {
            viewModel.resetRegionRequested()
        }
        // Shortcuts shown inside the empty-search container: pay by free requisites or scan a QR
        // code.
        emptySearchTextFreeRequisites.setOnSingleClickListener {
            viewModel.transferRequested(Transfer.ByRequisites)
        }
        emptySearchTextQrScan.setOnSingleClickListener {
            viewModel.qrCodePaymentRequested()
        }
    }

    private fun setupStatusBar() = with(binding) {
        // Stretches the status-bar background view to the system status bar height.
        val statusBarHeight = requireContext().statusBarHeight
        statusBarBackground.updateLayoutParams { height = statusBarHeight }
    }

    private fun setupSearch() = with(binding) {
        // Resets the search UI: feed back to the top, field emptied and unfocused, keyboard
        // hidden.
        buttonCancelSearch.setOnSingleClickListener {
            content.scrollToPositionSafe(0)
            searchText.clearText()
            searchText.clearFocus()
            it.hideKeyboard()
        }
        // mutate gives this drawable its own state, so tinting it white does not recolor other
        // users of the same icon resource.
        val drawable = getDrawable(R.drawable.icon_search)?.mutate()?.apply {
            setTint(getColor(R.color.white))
        }
        searchText.setDrawables(drawable)
        searchText.setOnTextChangeListener {
            // The cancel button is visible only while there is text; every change, including an
            // empty one, is sent to the view model.
            buttonCancelSearch.isVisible = it.isNotEmpty()
            viewModel.searchRequested(it)
        }
        // Input is capped at 256 characters, and the characters listed in the pattern are blocked
        // by RestrictedSymbolsFilter.
        searchText.filters = arrayOf(
            InputFilter.LengthFilter(256),
            RestrictedSymbolsFilter("[~`#^=|{}\\[\\]'?!]".toRegex())
        )
        // The hint is shown only while unfocused, so the focused field shows no hint.
        searchText.setOnFocusChangeListener { _, hasFocus ->
            searchText.hint = when {
                !hasFocus -> getString(R.string.money_operations_search_hint)
                else -> ""
            }
        }

        // If the divider drawable cannot be loaded, both the decoration and the vertical layout
        // setup are skipped.
        val divider = getDrawable(R.drawable.shadow_divider) ?: return@with
        searchResults.addItemDecoration(SearchResultsDecorator(divider))
        searchResults.setVertical()
    }

    private fun subscribeToScrolling() {
        // Passed to the listener as the item count; skeleton placeholders are excluded so only
        // real feed models are counted.
        val countRequestPredicate: () -> Int = {
            contentController.adapter.copyOfModels.count { it !is SkeletonViewModel_ }
        }
        resettableScrollListener = binding.content.resettableScrollListener(countRequestPredicate)

        // Each emission asks the view model for the next page, and a stream error shows a generic
        // message. The subscription joins lifecycleDisposable; because onResume calls this again,
        // a fresh listener and subscription are made on each resume.
        resettableScrollListener.asObservable()
            .subscribe(
                { viewModel.newOperationsRequested() },
                { showError(R.string.error_something_went_wrong) }
            )
            .autoDisposeWith(lifecycleDisposable)
    }

    override fun onEvent(event: Event) {
        // The current scroll listener is reset on any error message event, before the event itself
        // is handled.
        if (event is ErrorMessageEvent) {
            resettableScrollListener.reset()
        }

        // ErrorMessageEvent falls to the else branch, so after the reset above BaseFragment still
        // handles it.
        when (event) {
            is ResetScroll -> binding.content.scrollToPositionSafe(0)
            is ClearSearch -> binding.searchText.clearText()
            else -> super.onEvent(event)
        }
    }

    private fun renderRegionName(regionName: String?) {
        // A null region clears the label instead of leaving the previous name.
        binding.textRegionName.text = regionName ?: ""
    }

    private fun renderSearchResults(searchResults: List<SearchData<*>>?) {
        // A null list leaves the current adapter in place; an empty list still builds one, and
        // visibility is decided in renderContentVisibility.
        if (searchResults == null) return
        // A new adapter is set on every emission, with one item per entry: Value entries use the
        // payment row layout, Header entries the category header layout.
        binding.searchResults.adapter = itemsAdapter(searchResults) { item ->
            when (item) {
                is SearchData.Value<*> -> {
                    val data = item.data
                    bind<ItemPaymentBinding>(R.layout.item_payment, DEFAULT_VIEW_CREATOR) {
                        // Only ServiceProvider and Transfer payloads are bound; any other payload
                        // leaves the row's views unbound.
                        when (data) {
                            is ServiceProvider -> bindProvider(data)
                            is Transfer -> bindTransfer(data)
                        }
                    }
                }
                is SearchData.Header -> {
                    bind<ItemPaymentsHeaderBinding>(R.layout.item_payments_header, DEFAULT_VIEW_CREATOR) {
                        textPaymentCategoryName.text = item.categoryName
                    }
                }
            }
        }
    }

    private fun ItemPaymentBinding.bindProvider(item: ServiceProvider) {
        textPaymentListItem.text = item.title
        // A few provider ids get a bundled icon; all others load imageUrl, falling back to the
        // category icon and then a local stub.
        when (item.id) {
            "-1" -> {
                imagePaymentListItem.setImageResource(R.drawable.icon_payment_by_phone_number)
            }
            "11749" -> {
                imagePaymentListItem.setImageResource(R.drawable.icon_find_uin)
            }
            "11754" -> {
                imagePaymentListItem.setImageResource(R.drawable.icon_gibdd_provider)
            }
            "11745" -> {
                imagePaymentListItem.setImageResource(R.drawable.icon_fns_provider)
            }
            "11750" -> {
                imagePaymentListItem.setImageResource(R.drawable.icon_bailiffs)
            }
            else -> {
                imagePaymentListItem.loadImageDeprecated(item.imageUrl)
                    .fallback(item.categoryIconUrl, R.drawable.icon_service_provider_stub)
                    .into(imagePaymentListItem)
            }
        }
        // Clicking a provider row starts the same provider payment request as the providers list.
        root.setClickListener {
            viewModel.providerPaymentRequested(item)
        }
    }

    private fun ItemPaymentBinding.bindTransfer(transfer: Transfer) {
        // Transfers carry resource ids rather than text or URLs; the icon is mutated before
        // tinting so the shared drawable keeps its color.
        textPaymentListItem.text = getString(transfer.titleRes)
        imagePaymentListItem.setImageDrawable(
            getDrawable(transfer.iconRes)?.mutate()?.apply {
                setTint(getColor(R.color.brand_blue))
            }
        )
        root.setClickListener { viewModel.transferRequested(transfer) }
    }

    /**
     * Progress, visibility and toolbar are set from the state before the feed controller rebuilds
     * its models from it.
     */
    private fun renderState(state: MoneyOperationsViewState) {
        setShowModalProgress(state.showModalProgress)
        renderContentVisibility(state)
        renderToolbar(state)
        contentController.setData(state)
    }

    private fun renderContentVisibility(state: MoneyOperationsViewState) = with(state) {
        // The feed is the default mode, shown only when neither all categories nor a single
        // category's providers are requested.
        val showList = !showAllCategories && showCategoryPayments == null

        with(binding) {
            // A selected category shows its providers; otherwise the category list is used.
            categoriesAndPayments.setController(
                if (showCategoryPayments != null) providersController
                else categoriesController
            )

            // Any non-null search result, even empty, hides both the feed and the browser.
            // Example: showAllCategories true, showCategoryPayments null and searchResults null
            // give showList false, so only categoriesAndPayments is visible.
            content.isVisible = state.searchResults == null && showList
            categoriesAndPayments.isVisible = state.searchResults == null && !showList
            // The region row appears only on the all-categories page, and only when a region name
            // is known.
            containerRegion.isVisible = showCategoryPayments == null && showAllCategories &&
                regionName != null
            // Null results hide both; an empty list shows the empty-search container instead of
            // the list.
            searchResults.isVisible = state.searchResults?.isNotEmpty() == true
            containerEmptySearch.isVisible = state.searchResults?.isEmpty() == true
        }
    }

    private fun renderToolbar(state: MoneyOperationsViewState) = with(state) {
        val showList = !showAllCategories && showCategoryPayments == null
        with(binding) {
            // Priority order: the selected category's title, then the payments title, then the
            // screen title.
            toolbar.title = when {
                showCategoryPayments != null -> showCategoryPayments.title
                showAllCategories -> getString(R.string.money_operations_payments_title)
                else -> getString(R.string.money_operations_title)
            }

            // Inside the browser the navigation icon is a back arrow; on the feed it is the
            // calendar icon when the payment calendar toggle is on, otherwise none. Any navigation
            // click still goes to navigationRequested.
            if (!showList) {
                toolbar.setNavigationIcon(R.drawable.icon_back)
            } else {
                if (flipperPointIsEnabled(Features.paymentCalendarFeature)) {
                    toolbar.setNavigationIcon(R.drawable.icon_calendar_48dp)
                } else {
                    toolbar.navigationIcon = null
                }
            }
            // Example: the all-categories page hides QR payment and shows region choice; the feed
            // and a category's providers page show QR payment and hide region choice.
            toolbar.menu.findItem(R.id.qr_code_payment).isVisible = showCategoryPayments != null || !showAllCategories
            toolbar.menu.findItem(R.id.choose_region).isVisible = showCategoryPayments == null && showAllCategories
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here pairs with disposal on pause, so paging requests are made only while
        // the fragment is resumed.
        subscribeToScrolling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are handed to the view model.
        addOnBackPressedCallback { viewModel.onBackPressed() }
        initViews()
    }

    override fun onDestroyView() {
        // The controller is a field that outlives the view, so removing the interceptor here keeps
        // a recreated view from adding a second one.
        contentController.removeInterceptor(controllerInterceptor)
        super.onDestroyView()
    }

    /**
     * Exposes the Safe Args arguments that installScope passes to scope.install.
     */
    override val navigationArguments: MoneyOperationsFragmentArgs get() = navArgs
}
