/*
 * Shows a searchable list of payment service providers and transfer options. The injected scope
 * supplies the view model, which the view layer then observes for search results with their
 * loading state, for the category and for one-off events. Each results update rebuilds a
 * RecyclerView adapter that mixes category header rows with provider or transfer rows. Queries
 * typed into the toolbar search view go to the view model, and row or stub clicks report the
 * user's choice back to it.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.presentation.databinding.ItemPaymentBinding
import com.zalsavel.feature.servicesearch.R
import com.zalsavel.feature.servicesearch.databinding.FragmentPaymentServicesSearchBinding
import com.zalsavel.feature.servicesearch.databinding.ItemPaymentsHeaderBinding
import com.zalsavel.feature.servicesearch.di.PaymentServicesSearchScope
import com.zalsavel.feature.servicesearch.domain.SearchData
import com.zalsavel.feature.servicesearch.presentation.common.ServiceSearchDecorator
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import com.zalsavel.uicomponent.input.utils.RestrictedSymbolsFilter

import javax.inject.Inject

internal class PaymentServicesSearchFragment @Inject constructor(
    private val scope: PaymentServicesSearchScope
) : BaseFragment(R.layout.fragment_payment_services_search) {

    /**
     * Passed to the scope install so the view model is built with this screen's navigation
     * arguments.
     */
    override val navigationArguments: PaymentServicesSearchFragmentArgs by navArgs()

    private val binding by viewBinding<FragmentPaymentServicesSearchBinding>()

    /**
     * Assigned only inside the installScope callback; touching it earlier throws
     * UninitializedPropertyAccessException, so the scope must be installed before onViewCreated
     * runs.
     */
    private lateinit var viewModel: PaymentServicesSearchViewModel
    private lateinit var searchStateDelegate: ViewStateDelegate

    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(PaymentServicesSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Each emission is destructured into the list of found items and its loading state, so
        // both are always rendered together.
        viewModel.searchResult.observe(viewLifecycleOwner) { (searchResult, state) ->
            renderSearchResults(searchResult, state)
        }

        viewModel.category.observe(viewLifecycleOwner) { category ->
            bindCategory(category)
        }
        // Events from the view model's queue are handled by onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        // A missing shadow drawable throws IllegalStateException, since the list decorator cannot
        // be built without it.
        val shadowDivider = getDrawable(R.drawable.shadow_divider) ?: error("No drawable found")
        val decorator = ServiceSearchDecorator(drawable = shadowDivider)
        binding.listFoundServices.addItemDecoration(decorator)
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // The empty-search container is listed as both content and stub, so the delegate alone
        // cannot tell the two cases apart; renderSearchResults corrects its visibility afterwards.
        searchStateDelegate = ViewStateDelegate(
            contentViews = listOf(
                binding.listFoundServices,
                binding.containerEmptySearch,
            ),
            loadingViews = listOf(binding.containerSearchProgress),
            errorViews = listOf(binding.textStubSearchService),
            stubViews = listOf(binding.containerEmptySearch),
        )

        setupToolbar()
        setupEmptySearchClicks()
    }

    private fun setupEmptySearchClicks() {
        binding.emptySearchTextFreeRequisites.setOnSingleClickListener {
            viewModel.requisitesTransferRequested()
        }
        binding.emptySearchTextQrScan.setOnSingleClickListener {
            viewModel.qrCodeScanRequested()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.init(
            title = getString(R.string.service_search_title),
            tintColor = getColor(R.color.black)
        )
        setupSearchView()
    }

    private fun bindCategory(category: PaymentCategory?) {
        if (category == null) return

        category.categoryIconUrl
    }

    private fun renderSearchResults(
        searchResult: List<SearchData<*>>,
        state: LcenState<Unit>
    ) {
        // The delegate switches view groups by state first; the two visibility lines below must
        // follow it so they win over its choice.
        searchStateDelegate.apply(state)

        // The list shows only with content that has at least one item.
        binding.listFoundServices.isVisible = state.isContent && searchResult.isNotEmpty()
        // Simplifies to isError or (content and empty list). For example, content with zero items
        // shows the stub, content with three items hides it, loading hides it, and any error shows
        // it.
        binding.containerEmptySearch.isVisible =
            !(!state.isError && (!state.isContent || searchResult.isNotEmpty()))

        binding.listFoundServices.setVertical()
        // A fresh adapter is created on every emission rather than updating the old one.
        binding.listFoundServices.adapter = itemsAdapter(searchResult) { searchData ->
            when (searchData) {
                is SearchData.Value<*> -> {
                    val item = searchData.data
                    bind<ItemPaymentBinding>(
                        layoutId = R.layout.item_payment
                    ) {
                        // Only ServiceProvider and Transfer items get their own row binder.
                        if (item is ServiceProvider) bindProvider(this, item)
                        if (item is ServiceCategoryUiEntity.Transfer) bindTransfer(this, item)
                    }
                }
                is SearchData.Header<*> -> {
                    bind<ItemPaymentsHeaderBinding>(
                        layoutId = R.layout.item_payments_header
                    ) {
                        textPaymentCategoryName.text = searchData.categoryName
                    }
                }
            }
        }
    }

    private fun bindProvider(
        it: ItemPaymentBinding,
        provider: ServiceProvider
    ) {
        it.textPaymentListItem.text = provider.title

        val imageView: ImageView = it.imagePaymentListItem

        // A handful of fixed provider ids show bundled drawables; every other id loads its image
        // from the provider's URL.
        when (provider.id) {
            "-1" -> {
                imageView.setImageResource(R.drawable.icon_payment_by_phone_number)
            }
            "11745" -> {
                imageView.setImageResource(R.drawable.icon_fns_provider)
            }
            "11750" -> {
                imageView.setImageResource(R.drawable.icon_bailiffs)
            }
            "11749" -> {
                imageView.setImageResource(R.drawable.icon_find_uin)
            }
            "11754" -> {
                imageView.setImageResource(R.drawable.icon_gibdd_provider)
            }
            else -> {
                // If the provider image cannot be loaded, the category icon URL is tried, then the
                // local stub drawable.
                imageView.loadImageDeprecated(provider.imageUrl)
                    .fallback(provider.categoryIconUrl, R.drawable.icon_service_provider_stub)
                    .into(imageView)
            }
        }

        // The whole row is the click target and hands the provider to the view model.
        it.root.setClickListener {
            viewModel.providerSelected(provider)
        }
    }

    private fun bindTransfer(
        it: ItemPaymentBinding,
        transfer: ServiceCategoryUiEntity.Transfer
    ) {
        // Transfer rows take their title and icon from resource ids rather than remote data.
        it.textPaymentListItem.text = getString(transfer.titleRes)

        // mutate gives this row its own drawable state, so tinting it does not tint other users of
        // the same resource; a missing drawable leaves the image empty.
        val drawable = getDrawable(transfer.iconRes)?.mutate()
            ?.apply { setTint(getColor(R.color.brand_blue)) }

        it.imagePaymentListItem.setImageDrawable(drawable)
        it.root.setClickListener {
            viewModel.transferRequested(transfer)
        }
    }

    private fun setupSearchView() {
        with(binding.servicesSearchView) {
            // Lifts any width cap so the search view can stretch across the toolbar.
            setMaxWidth(Int.MAX_VALUE)
            // Input is capped at 256 characters, and the listed punctuation symbols are filtered
            // out as they are typed or pasted.
            setFilters(
                arrayOf(
                    InputFilter.LengthFilter(256),
                    RestrictedSymbolsFilter(Regex("[~`#^=|{}\\[\\]'?!]"))
                )
            )
            // Every query submitted through the search view is forwarded unchanged to the view
            // model.
            searchAction = { query -> viewModel.serviceSearch(query) }
        }

        // Expand the search view once the first layout pass is done
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes this run on only one layout change, so later
                // relayouts do not re-expand the search view.
                view.removeOnLayoutChangeListener(this)
                binding.servicesSearchView.isIconified = false
            }
        })
    }

    /**
     * Requests dark status bar icons for this screen.
     */
    override var isDarkStatusBarIcons: Boolean = true
}
