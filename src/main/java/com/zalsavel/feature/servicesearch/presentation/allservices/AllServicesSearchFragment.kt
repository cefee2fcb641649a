/*
 * Shows a searchable list of service providers. The view model's search results drive a
 * ViewStateDelegate and a recycler adapter that mixes category headers with provider rows, and
 * tapping a row hands that provider back to the view model. The viewModel property is lateinit and
 * is assigned only inside installScope, so reading it before the scope is installed throws.
 * onViewCreated sets up views first (insets, state delegate, toolbar, search view) and then
 * observes the search result, category and event streams. Text typed into the search view is
 * filtered and passed to viewModel.serviceSearch.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices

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
import com.zalsavel.feature.servicesearch.databinding.FragmentAllServicesSearchBinding
import com.zalsavel.feature.servicesearch.databinding.ItemPaymentsHeaderBinding
import com.zalsavel.feature.servicesearch.di.AllServicesSearchScope
import com.zalsavel.feature.servicesearch.domain.SearchData
import com.zalsavel.feature.servicesearch.presentation.common.ServiceSearchDecorator
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.input.utils.RestrictedSymbolsFilter
import javax.inject.Inject

class AllServicesSearchFragment @Inject constructor(
    private val scope: AllServicesSearchScope
) : BaseFragment(
    R.layout.fragment_all_services_search
) {

    override val navigationArguments: AllServicesSearchFragmentArgs by navArgs()

    override var isDarkStatusBarIcons = true

    private lateinit var viewModel: AllServicesSearchViewModel

    private lateinit var searchStateDelegate: ViewStateDelegate

    private val binding: FragmentAllServicesSearchBinding by viewBinding()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The scope supplies the view model instance, which is the only place the lateinit
            // field gets a value.
            viewModel = getInstance(AllServicesSearchViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.searchResult.observe(viewLifecycleOwner) { (list, viewState) ->
            renderSearchResult(list, viewState)
        }
        viewModel.category.observe(viewLifecycleOwner) {
            loadCategoryIcon(it)
        }

        observe(viewModel.eventsQueue, ::onEvent)

        // A missing divider drawable fails fast with an exception instead of leaving the list
        // without separators.
        val itemDecoration = ServiceSearchDecorator(
            getDrawable(R.drawable.shadow_divider)
                ?: error("No drawable found")
        )
        binding.listFoundServices.addItemDecoration(itemDecoration)
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // containerEmptySearch is passed in two of the four lists, so its visibility after apply
        // depends on the delegate; renderSearchResult sets it explicitly afterwards anyway.
        searchStateDelegate = ViewStateDelegate(
            listOf(binding.listFoundServices, binding.containerEmptySearch),
            listOf(binding.containerSearchProgress),
            listOf(binding.textStubSearchService),
            listOf(binding.containerEmptySearch)
        )
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.init(
            title = getString(R.string.service_search_title),
            titleColor = getColor(R.color.black)
        )
        setupSearchView()
    }

    private fun loadCategoryIcon(category: PaymentCategory?) {
        category?.categoryIconUrl
    }

    private fun renderSearchResult(list: List<SearchData<ServiceProvider>>, viewState: LcenState<Unit>) {
        // The delegate must run before the two visibility lines below, because calling it
        // afterwards would overwrite their result.
        searchStateDelegate.apply(viewState)
        // The list shows only for content with at least one row; for example, content with an
        // empty list hides it here.
        binding.listFoundServices.isVisible = viewState.isContent && list.isNotEmpty()
        // Because && binds tighter than ||, the empty container shows on any error, or on content
        // with zero rows; during loading both lines hide the list and the empty container.
        binding.containerEmptySearch.isVisible = viewState.isError || viewState.isContent && list.isEmpty()
        binding.listFoundServices.setVertical()
        // A new adapter and layout manager are set on every emission, so the whole list is rebuilt
        // rather than diffed.
        binding.listFoundServices.adapter = itemsAdapter(list) { result ->
            when (result) {
                is SearchData.Header -> bind<ItemPaymentsHeaderBinding>(R.layout.item_payments_header) {
                    // Header rows only carry the category name; provider rows follow them in the
                    // order the view model emits.
                    textPaymentCategoryName.text = result.categoryName
                }
                is SearchData.Value -> {
                    val data = result.data
                    bind<ItemPaymentBinding>(R.layout.item_payment) {
                        textPaymentListItem.text = data.title

                        loadProviderIcon(imagePaymentListItem, data)

                        root.setClickListener {
                            // The captured provider comes from this emission's list, so a click
                            // always refers to the row as it was bound.
                            viewModel.providerSelected(data)
                        }
                    }
                }
            }
        }
    }

    private fun loadProviderIcon(view: ImageView, provider: ServiceProvider) {
        // Provider ids matched here use bundled drawables; the when yields null for other ids,
        // which skips the let block and falls through to loading by URL.
        when (provider.id) {
            "transferCardToCard" -> {
                R.drawable.icon_office_blue_round
            }
            "-1" -> {
                R.drawable.icon_payment_by_phone_number
            }
            "transferByRequisites" -> {
                R.drawable.icon_exchange_external_blue_round
            }
            "11745" -> {
                R.drawable.icon_fns_provider
            }
            "11749" -> {
                R.drawable.icon_find_uin
            }
            "11750" -> {
                R.drawable.icon_bailiffs
            }
            "11754" -> {
                R.drawable.icon_gibdd_provider
            }
            "transferBetweenAccounts" -> {
                R.drawable.icon_exchange_blue_round
            }
            "transferByPhone" -> {
                R.drawable.icon_avatar_in_circle_blue_round
            }
            else -> null
        }?.let {
            view.setImageResource(it)
            // Returning here keeps the remote image load below from replacing the local drawable.
            return
        }
        // Any other provider loads its image URL; the fallback falls back to the category icon
        // URL, then to the bundled stub drawable.
        view.loadImageDeprecated(provider.imageUrl)
            .fallback(provider.categoryIconUrl, R.drawable.icon_service_provider_stub)
            .into(view)
    }

    private fun setupSearchView() {
        // Removing the width limit lets the search view stretch across the toolbar.
        binding.servicesSearchView.setMaxWidth(Int.MAX_VALUE)
        // Typed input is capped at 265 characters, and the characters listed in the regex are
        // rejected by the restricted-symbols filter.
        binding.servicesSearchView.setFilters(
            arrayOf(
                InputFilter.LengthFilter(265),
                RestrictedSymbolsFilter("[~`#^=|{}\\[\\]'?!]".toRegex())
            )
        )
        binding.servicesSearchView.searchAction = { text: String ->
            viewModel.serviceSearch(text)
        }
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself so that it runs only on the first layout pass;
                // expanding the search view then happens once, after the root has been laid out.
                v.removeOnLayoutChangeListener(this)
                binding.servicesSearchView.setIconified(false)
            }
        })
    }
}
