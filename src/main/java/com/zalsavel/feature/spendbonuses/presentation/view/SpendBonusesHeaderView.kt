/*
 * Shows a bonus header: a bonus balance with skeleton placeholders while it loads, and a
 * ViewPager2 slider of slides with a page indicator. The host drives the balance and the slides
 * separately, through `setFetchBalanceState` and `setFetchSlidesState`, each taking an
 * `LcenState`. Each method switches its own skeletons and content views on or off. Page selections
 * pass from a callback registered once in `init` to an optional listener that the host can set or
 * clear at any time.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ItemSpendBonusesHeaderBinding
import com.zalsavel.feature.databinding.ItemSpendBonusesHeaderSlideBinding
import com.zalsavel.feature.spendbonuses.presentation.AdditionalCardInfo
import com.zalsavel.feature.spendbonuses.presentation.BonusInfo
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer

internal class SpendBonusesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
        ItemSpendBonusesHeaderBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * This callback stays registered for the life of the view. It reads `pageChangedListener` on
     * each selection, so changing the listener needs no re-registration.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageChangedListener?.invoke(position)
        }
    }

    private var pageChangedListener: ((Int) -> Unit)? = null

    init {
        binding.pagerSlider.registerOnPageChangeCallback(pageChangeCallback)
        binding.pagerSlider.setNeighboursVisiblePageTransformer(24, 8)
    }

    /**
     * Called by the slider adapter for each slide holder. Every view is set on each call, so a
     * reused holder keeps no values from an earlier slide.
     */
    private fun bindSlide(
        binding: ItemSpendBonusesHeaderSlideBinding,
        entity: SpendBonusesSlideUiEntity
    ) {
        binding.textTitle.text = entity.title
        // A null description hides the text view, and the next line clears its old text.
        binding.textDescription.isVisible = entity.description != null
        binding.textDescription.text = entity.description
        // Slides of the first two types use a local drawable for the logo. Partner slides load
        // their logo from a URL into the same image view.
        when (entity) {
            is SpendBonusesSlideUiEntity.CompensatePurchases -> {
                binding.imageLogo.setImageResource(entity.logoRes)
            }
            is SpendBonusesSlideUiEntity.IncreaseRateAccumulation -> {
                binding.imageLogo.setImageResource(entity.logoRes)
            }
            is SpendBonusesSlideUiEntity.Partner -> {
                loadImageDeprecated(entity.logoUrl).into(binding.imageLogo)
            }
        }
    }

    /**
     * Only one listener is held. A new call replaces the old listener, and passing null stops
     * forwarding.
     */
    fun registerOnPageChangeCallback(pageChangedListener: ((position: Int) -> Unit)?) {
        this.pageChangedListener = pageChangedListener
    }

    fun unregisterOnPageChangeCallback() {
        pageChangedListener = null
    }

    /**
     * Visibility is first set from `isContent` alone, then adjusted per state. For Content without
     * an Available bonus, only `imageBalance` stays visible. For Error, nothing stays visible. Any
     * other state shows the animated skeletons.
     */
    fun setFetchBalanceState(state: LcenState<AdditionalCardInfo>) {
        val isContent = state.isContent
        binding.textTitle.isVisible = isContent
        binding.textBalance.isVisible = isContent
        binding.imageBalance.isVisible = isContent
        binding.skeletonAmount.isVisible = !isContent
        binding.skeletonTitle.isVisible = !isContent
        when (state) {
            is LcenState.Content -> {
                binding.skeletonTitle.clearAnimation()
                binding.skeletonAmount.clearAnimation()
                // `bonusInfo` becomes null when the content holds any `BonusInfo` other than
                // Available.
                val bonusInfo = state.asContentOrNull()?.bonusInfo as? BonusInfo.Available
                if (bonusInfo != null) {
                    binding.textBalance.text =
                        MoneyUtils.longMoneyToStringWithCentsIfNeed(bonusInfo.bonusCount, null)
                } else {
                    binding.textTitle.isVisible = false
                    binding.textBalance.isVisible = false
                }
            }
            is LcenState.Error -> {
                // The lines above turned the skeletons on for every non-content state, so Error
                // turns them back off here.
                binding.skeletonAmount.isVisible = false
                binding.skeletonTitle.isVisible = false
                binding.skeletonTitle.clearAnimation()
                binding.skeletonAmount.clearAnimation()
            }
            else -> {
                binding.skeletonTitle.startSkeletonAnimation()
                binding.skeletonAmount.startSkeletonAnimation()
            }
        }
    }

    /**
     * Each call replaces the adapter with a new one built from the content list. Any state other
     * than Content sets the adapter to null.
     */
    fun setFetchSlidesState(state: LcenState<List<SpendBonusesSlideUiEntity>>) {
        val isContent = state.isContent
        binding.skeletonSlider.isVisible = !isContent
        if (isContent) {
            binding.imageSkeletonSlider.clearAnimation()
        } else {
            binding.imageSkeletonSlider.startSkeletonAnimation()
        }
        binding.pagerSlider.isVisible = isContent
        val items = state.asContentOrNull().orEmpty()
        // The indicator needs at least two slides. With one slide, `items.size > 1` is false and
        // the indicator stays hidden.
        binding.indicatorPagerSlider.isVisible = isContent && items.size > 1
        binding.pagerSlider.adapter = state.asContentOrNull()?.let { slides ->
            itemsAdapter(slides) { item ->
                bind<ItemSpendBonusesHeaderSlideBinding>(R.layout.item_spend_bonuses_header_slide) {
                    bindSlide(this, item)
                }
            }
        }
        // The indicator is rebound after each adapter swap so that it follows the current adapter.
        binding.indicatorPagerSlider.setViewPager(binding.pagerSlider)
    }
}
