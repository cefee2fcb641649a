/*
 * Shows a horizontal pager of available deposits as an Epoxy model view, switching between
 * content, loading skeleton, error and empty layouts. Epoxy supplies state, background, elevation
 * and two callbacks. setState picks which child views are visible and rebuilds the pager adapter
 * for content or loading. The page-change callback is registered only while the view is attached
 * and reports the current page to depositPositionChangeListener once scrolling settles. The error
 * view's button forwards to retryListener.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ItemOpenDepositAvailableDepositBinding
import com.zalsavel.feature.databinding.ItemOpenDepositAvailableDepositSkeletonBinding
import com.zalsavel.feature.databinding.ViewOpenDepositAvailableDepositsBinding
import com.zalsavel.feature.opendeposit.presentation.open.entity.AvailableDepositUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OpenDepositAvailableDepositsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOpenDepositAvailableDepositsBinding =
        ViewOpenDepositAvailableDepositsBinding::class.inflate(LayoutInflater.from(this.context), this, true)
    /**
     * Last applied state, stored at the end of setState; an equal incoming state is skipped so the
     * adapter is not rebuilt and the pager position is not reset.
     */
    private var currentState: OpenDepositAvailableDepositsViewState? = null

    @set:CallbackProp
    var retryListener: (() -> Unit)? = null

    @set:CallbackProp
    var depositPositionChangeListener: ((Int) -> Unit)? = null

    init {
        binding.viewPager.setNeighboursVisiblePageTransformer(45, 12)

        binding.errorView.setIconRes(null)
        binding.errorView.setErrorButtonListener {
            retryListener?.invoke()
        }
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            // Reacting only to SCROLL_STATE_IDLE reports the page the pager came to rest on once
            // per settled scroll, not each intermediate page.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE ->
                        depositPositionChangeListener?.invoke(binding.viewPager.currentItem)
                }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so the pager does not keep calling back into
        // a detached view.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    @ModelProp
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A zero resource id means no elevation was given, so the current elevation is kept
        // instead of looking up an invalid dimension.
        if (resId == 0) {
            return
        }

        elevation = getDimension(resId)
    }

    @ModelProp
    fun setState(state: OpenDepositAvailableDepositsViewState) {
        if (currentState == state) {
            return
        }

        val style = state.style
        val isErrorStyle = style is OpenDepositAvailableDepositsViewState.Style.Error
        val isEmptyStyle = style is OpenDepositAvailableDepositsViewState.Style.Empty
        // Any style other than Error or Empty, including Loading, counts as content, so the pager
        // and indicator stay visible to show the skeleton pages.
        val isContentStyle = !isErrorStyle && !isEmptyStyle

        binding.errorView.isVisible = isErrorStyle
        binding.viewPager.isVisible = isContentStyle
        binding.circleIndicator.isVisible = isContentStyle
        binding.textStub.isVisible = isEmptyStyle

        // Error and Empty need nothing beyond the visibility toggles above.
        when (style) {
            is OpenDepositAvailableDepositsViewState.Style.Content -> {
                renderContent(style.availableDeposits, style.selectedDepositIndex)
            }

            is OpenDepositAvailableDepositsViewState.Style.Loading -> {
                renderLoading()
            }

            else -> {
                // no op
            }
        }

        currentState = state
    }

    private fun renderContent(availableDeposits: List<AvailableDepositUiEntity>, selectedIndex: Int) {
        with(binding.viewPager) {
            // Each new content state gets a fresh adapter; the description line prefers a
            // non-empty premium sum description over the plain description.
            adapter = itemsAdapter(availableDeposits) { item ->
                bind<ItemOpenDepositAvailableDepositBinding>(R.layout.item_open_deposit_available_deposit) {
                    textTitle.text = item.title
                    textPercentage.text = item.interestRate
                    textAmount.text = item.income
                    textDescription.text = if (item.premiumSumDescription.isNullOrEmpty()) {
                        item.description
                    } else {
                        item.premiumSumDescription
                    }
                }
            }
            // Jumps to the selected index without animation, so restoring the selection does not
            // play a scroll.
            setCurrentItem(selectedIndex, false)
            isUserInputEnabled = true
        }

        with(binding.circleIndicator) {
            setViewPager(binding.viewPager)
            // With exactly one deposit the indicator is made invisible rather than gone, so it
            // keeps its space and the layout height does not change.
            isInvisible = availableDeposits.size == 1
        }
    }

    private fun renderLoading() {
        with(binding.viewPager) {
            // Two Unit placeholders produce two skeleton pages; swiping is disabled so the user
            // cannot page through placeholders.
            adapter = itemsAdapter(listOf(Unit, Unit)) {
                bind<ItemOpenDepositAvailableDepositSkeletonBinding>(R.layout.item_open_deposit_available_deposit_skeleton) {
                    skeleton.startLoading()
                }
            }
            isUserInputEnabled = false
        }

        // Rebinding keeps the indicator's dots in step with the new two-page adapter.
        binding.circleIndicator.setViewPager(binding.viewPager)
    }
}
