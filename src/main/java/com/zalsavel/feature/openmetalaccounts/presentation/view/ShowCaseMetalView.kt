/*
 * Shows a horizontally paged list of metals as an Epoxy model view, with a circle indicator and a
 * background colour taken from the current page's theme attribute. Epoxy hands in callbacks and
 * state, and setState builds or rebuilds the pager adapter, syncs the selected page and repaints
 * the background. User swipes arrive through a page-change subscription held in disposables, which
 * reports the new metal through onMetalChanged and repaints. onMetalChanged is read at call time,
 * so a listener set after setState misses that call's fallback report.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.databinding.ViewCircleIndicatorBinding
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.databinding.ItemShowCaseMetalBinding
import com.zalsavel.feature.openmetalaccounts.databinding.ViewShowCaseMetalBinding
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.presentation.extensions.ItemChangedEvent
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.observeVisibleItemChanges
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.requireColorFromAttr

import me.relex.circleindicator.CircleIndicator3

import timber.log.Timber

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShowCaseMetalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children sit directly inside this
     * LinearLayout.
     */
    private val binding: ViewShowCaseMetalBinding =
        inflate(ViewShowCaseMetalBinding::class, LayoutInflater.from(getContext()), this, true)
    private val disposables = ContainerDisposable()

    private var onActionClick: ((String) -> Unit)? = null
    private var onMetalChanged: ((metalCode: String, backgroundAttrRes: Int) -> Unit)? = null

    init {
        // Clipping is turned off for children and padding so pager content drawn outside their
        // bounds stays visible.
        clipChildren = false
        clipToPadding = false
        binding.pager.setNeighboursVisiblePageTransformer(32, 12)
    }

    @CallbackProp
    fun setOnActionClick(listener: ((String) -> Unit)?) {
        onActionClick = listener
    }

    @CallbackProp
    fun setOnMetalChanged(listener: ((metalCode: String, backgroundAttrRes: Int) -> Unit)?) {
        onMetalChanged = listener
    }

    @ModelProp
    fun setState(state: ShowCaseViewState) {
        // The adapter is built on the first state; later it is rebuilt only when the number of
        // metals changes, so a state with the same count reuses the existing adapter.
        if (binding.pager.adapter == null) {
            initPager(state)
        } else if (state.metals.size != binding.pager.adapter?.itemCount) {
            refreshPager(state)
        }

        val selectedIdx = state.metals.indexOrNull { it.metalCode == state.selectedMetalCode }
        if (selectedIdx != null) {
            if (binding.pager.currentItem != selectedIdx) {
                binding.pager.currentItem = selectedIdx
            }
        } else if (state.metals.isNotEmpty()) {
            binding.pager.currentItem = 0
            val fallbackEntity = state.metals.first()
            onMetalChanged?.invoke(
                fallbackEntity.metalCode,
                fallbackEntity.backgroundAttrRes
            )
        }

        // The colour follows whichever page is current after the sync above; getOrNull skips it
        // when the list is empty.
        state.metals.getOrNull(binding.pager.currentItem)?.let {
            setBackgroundColor(requireColorFromAttr(it.backgroundAttrRes))
        }
    }

    private fun buildAdapter(state: ShowCaseViewState) = itemsAdapter(state.metals) { itemUiEntity ->
        Unit.bind(
            layoutId = R.layout.item_show_case_metal,
            creator = DEFAULT_VIEW_CREATOR,
            bindAction = {
                textName.text = itemUiEntity.name
                textDescription.text = itemUiEntity.description
                textCurrencyRate.text = itemUiEntity.currencyRateDescription
                if (itemUiEntity.iconRes != 0) {
                    imageMetal.setImageResource(itemUiEntity.iconRes)
                }
            },
            getViewBinding = { view -> ItemShowCaseMetalBinding::class.bind(view) }
        )
    }

    private fun initPager(state: ShowCaseViewState) {
        binding.pager.adapter = buildAdapter(state)
        // The indicator is inflated into the root only if the layout does not already contain it
        val indicator: CircleIndicator3 = binding.root.findViewById<CircleIndicator3>(R.id.indicator)
            ?: ViewCircleIndicatorBinding.inflate(
                LayoutInflater.from(context),
                binding.root
            ).root.findViewById<CircleIndicator3>(R.id.indicator)

        indicator.setViewPager(binding.pager)
        // Hidden for zero or one metal.
        indicator.isVisible = state.metals.size > 1

        observePageChanges(state)
    }

    private fun observePageChanges(state: ShowCaseViewState) {
        // The state is captured, so event positions index the list this subscription was created
        // with; errors are logged through Timber instead of being thrown.
        binding.pager
            .observeVisibleItemChanges()
            .filter { isValidUserPageChange(state, it) }
            .subscribe({ event ->
                val entity = state.metals[event.position]
                onMetalChanged?.invoke(entity.metalCode, entity.backgroundAttrRes)
                setBackgroundColor(requireColorFromAttr(entity.backgroundAttrRes))
            }, Timber.Forest::e)
            .setTo(disposables)
    }

    /**
     * Only user swipes pass, so the programmatic currentItem changes in setState don't fire
     * onMetalChanged; e.g. with 3 metals, position 3 is rejected.
     */
    private fun isValidUserPageChange(state: ShowCaseViewState, event: ItemChangedEvent): Boolean =
        event.isFromUser && event.position in 0..state.metals.lastIndex

    private fun refreshPager(state: ShowCaseViewState) {
        binding.pager.adapter = buildAdapter(state)
        // Only updates an indicator that already exists; unlike initPager it never inflates one.
        binding.root.findViewById<CircleIndicator3>(R.id.indicator)?.apply {
            setViewPager(binding.pager)
            isVisible = state.metals.size > 1
        }
        observePageChanges(state)
    }
}
