/*
 * A header view that shows either a skeleton placeholder or a ViewPager2 of loyalty description
 * pages with a page indicator, depending on whether the state it is given is Content. setState
 * switches visibility and, for content, builds a fresh pager adapter, attaches the indicator and
 * jumps to the requested page without animation. One OnPageChangeCallback is registered on the
 * pager when the view is constructed. It forwards each selected position to an optional listener
 * that callers set and clear through the register and unregister methods.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.databinding.ItemLoyaltySelectionHeaderBinding
import com.zalsavel.feature.loyaltyselection.databinding.ItemLoyaltySelectionPageBinding
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyDescriptionInfoUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.requireColorFromAttr

class LoyaltySelectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemLoyaltySelectionHeaderBinding = inflate(true)
    /**
     * This is kept apart from the pager callback so callers can swap or clear it without touching
     * ViewPager2. While it is null, page selections are dropped.
     */
    private var pageChangeListener: ((Int) -> Unit)? = null

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageChangeListener?.invoke(position)
        }
    }

    init {
        with(binding) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Installs the shared transformer that keeps neighbouring pages partly visible beside
            // the current one.
            viewPager.setNeighboursVisiblePageTransformer(44, 24)
        }
    }

    fun setState(
        state: LcenState<LoyaltySelectionContentUiEntity>,
        selectedPageNumber: Int,
    ) = with(binding) {
        // Every state other than Content hides the pager and indicator and shows the skeleton.
        val isContent = state is LcenState.Content
        viewPager.isVisible = isContent
        indicator.isVisible = isContent
        skeleton.isVisible = !isContent

        if (state is LcenState.Content) {
            bindContent(state, selectedPageNumber)
        }
    }

    private fun bindContent(
        state: LcenState.Content<LoyaltySelectionContentUiEntity>,
        selectedPageNumber: Int,
    ) {
        with(binding) {
            // A new adapter is created on each content bind, so every page is rebound from scratch
            // whenever setState receives content.
            viewPager.adapter = itemsAdapter(state.value.descriptions) {
                bind<ItemLoyaltySelectionPageBinding>(R.layout.item_loyalty_selection_page) {
                    bindPage(this, it)
                }
            }
            indicator.setViewPager(viewPager)
            // If this changes the current position, onPageSelected fires and the listener receives
            // the new position.
            viewPager.setCurrentItem(selectedPageNumber, false)
        }
    }

    private fun bindPage(
        binding: ItemLoyaltySelectionPageBinding,
        info: LoyaltyDescriptionInfoUiEntity,
    ) = with(binding) {
        textHeader.setText(info.description.header)
        imageLoyaltyLogo.loadImageDeprecated(info.logo)
            .placeholder(R.drawable.icon_check_with_background)
            .error(R.drawable.icon_check_with_background)
            .into(imageLoyaltyLogo)
        textTitle.setText(info.description.title)
        // isInvisible keeps the container's space, so a blank status leaves a gap instead of
        // shifting the layout.
        containerTextStatus.isInvisible = info.statusText.isBlank()
        textStatus.setText(info.statusText)
        textStatus.setTextColor(requireColorFromAttr(statusColorAttr(info.status)))
        // A statusIcon of -1 means no icon, and the text's drawables are cleared.
        if (info.statusIcon != -1) {
            textStatus.setDrawables(info.statusIcon)
        } else {
            textStatus.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    @AttrRes
    private fun statusColorAttr(status: LoyaltyDescriptionInfoUiEntity.Status): Int = when (status) {
        LoyaltyDescriptionInfoUiEntity.Status.CURRENT_LOYALTY -> R.attr.color_text_primary
        else -> R.attr.color_text_secondary
    }

    /**
     * Replaces any earlier listener. Passing null has the same effect as
     * unregisterOnPageChangeCallback.
     */
    fun registerOnPageChangeCallback(pageChangedListener: ((Int) -> Unit)?) {
        pageChangeListener = pageChangedListener
    }

    fun unregisterOnPageChangeCallback() {
        pageChangeListener = null
    }

    companion object
}
