/*
 * Shows a list of products as a horizontal paging carousel with a circle page indicator, built as
 * an Epoxy model view. setState builds the pager adapter on first use, rebuilds it when the number
 * of products changes, and then moves to the selected product's page. If the selected id matches
 * no product, the view jumps to the first page and reports that product through onProductChanged.
 * User swipes are observed as a stream and reported through the same callback, while card taps go
 * to onActionClick.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ItemShowcaseProductCatalogBinding
import com.zalsavel.feature.investment.databinding.ViewCircleIndicatorBlueBinding
import com.zalsavel.feature.investment.databinding.ViewCircleIndicatorWhiteBinding
import com.zalsavel.feature.investment.databinding.ViewShowCaseProductBinding
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.presentation.extensions.ItemChangedEvent
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.observeVisibleItemChanges
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import me.relex.circleindicator.CircleIndicator3
import timber.log.Timber

/** Carrusel reutilizable del catálogo de productos. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShowCaseProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the pager exists before any setter
     * runs.
     */
    private val binding: ViewShowCaseProductBinding =
        inflate(ViewShowCaseProductBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Collects the page-change subscriptions created each time the pager is built or rebuilt.
     */
    private val disposables = ContainerDisposable()

    /**
     * Read when a card is tapped, so a listener set after the adapter was built still receives
     * taps.
     */
    private var onActionClick: ((productId: String) -> Unit)? = null
    /**
     * Called with a product id when the user swipes to a page, or when setState falls back to the
     * first product.
     */
    private var onProductChanged: ((productId: String) -> Unit)? = null

    init {
        // Turned off so the neighbouring pages that the transformer draws outside the pager bounds
        // stay visible.
        clipChildren = false
        clipToPadding = false
        binding.pager.setNeighboursVisiblePageTransformer(32, 12)
    }

    @CallbackProp
    fun setOnActionClick(listener: ((productId: String) -> Unit)?) {
        onActionClick = listener
    }

    @CallbackProp
    fun setOnProductChanged(listener: ((productId: String) -> Unit)?) {
        onProductChanged = listener
    }

    @ModelProp
    fun setState(state: ShowCaseProductViewState) {
        // The adapter is rebuilt only on first use or when the item count changes, so a new state
        // with the same number of products keeps the existing adapter.
        when {
            binding.pager.adapter == null ->
                initializePager(state)
            state.products.size != binding.pager.adapter?.itemCount ->
                refreshPager(state)
        }
        
        // Example: with products a, b, c and selected id b, the index is 1, and the pager moves
        // there only if it is not already on page 1.
        state.products
            .indexOrNull { it.id == state.selectedProductId }
            ?.let { newPageIndex ->
                if (binding.pager.currentItem != newPageIndex) {
                    binding.pager.currentItem = newPageIndex
                }
            }
            ?: if (state.products.isNotEmpty()) {
                binding.pager.currentItem = 0
                onProductChanged?.invoke(state.products.first().id)
            } else Unit
    }

    private fun initializePager(state: ShowCaseProductViewState) {
        binding.pager.adapter = createAdapter(state)
        // The indicator layout and the pager background are chosen only here, on the first state,
        // so a later change to indicatorColor is not applied.
        when (state.indicatorColor) {
            IndicatorColor.WHITE -> {
                binding.pager.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_blue))
                ViewCircleIndicatorWhiteBinding.inflate(LayoutInflater.from(context), binding.root)
            }

            IndicatorColor.BLUE -> {
                binding.pager.setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
                ViewCircleIndicatorBlueBinding.inflate(LayoutInflater.from(context), binding.root)
            }
        }
        // Both indicator layouts must contain a CircleIndicator3 with the id indicator. It is
        // hidden when there is at most one product.
        binding.root.findViewById<CircleIndicator3>(R.id.indicator).apply {
            setViewPager(binding.pager)
            isVisible = state.products.size > 1
        }
        observePageChanges(state)
    }

    private fun refreshPager(state: ShowCaseProductViewState) {
        binding.pager.adapter = createAdapter(state)
        // The nullable lookup allows for the indicator not being found.
        binding.root.findViewById<CircleIndicator3?>(R.id.indicator)?.apply {
            setViewPager(binding.pager)
            isVisible = state.products.size > 1
        }
        observePageChanges(state)
    }

    /**
     * The subscriber reads the product list captured from this state, which keeps it in step with
     * the adapter built from the same state.
     */
    private fun observePageChanges(state: ShowCaseProductViewState) {
        binding.pager.observeVisibleItemChanges()
            .filter { isUserPageChangeValid(state, it) }
            .subscribe(
                { onProductChanged?.invoke(state.products[it.position].id) },
                Timber::e
            ).setTo(disposables)
    }

    /**
     * Only events marked as coming from the user, with a position inside the product list, pass
     * this check. This keeps the list lookup in the subscriber within bounds.
     */
    private fun isUserPageChangeValid(
        state: ShowCaseProductViewState,
        event: ItemChangedEvent,
    ) = event.isFromUser && event.position in state.products.indices

    /**
     * Each card shows the image when imageRes is set and the profitability text otherwise, never
     * both.
     */
    private fun createAdapter(state: ShowCaseProductViewState) = itemsAdapter(state.products) { item ->
        bind<ItemShowcaseProductCatalogBinding>(
            layoutId = R.layout.item_showcase_product_catalog,
            creator = DEFAULT_VIEW_CREATOR,
            bindAction = {
                textHeader.text = item.name
                textDescription.text = item.title
                textRate.text = item.profitability
                item.imageRes?.let { image.setImageResource(it) }
                textRate.isVisible = item.imageRes == null
                image.isVisible = item.imageRes != null
                root.setOnSingleClickListener {
                    onActionClick?.invoke(item.id)
                }
            },
        )
    }
}
