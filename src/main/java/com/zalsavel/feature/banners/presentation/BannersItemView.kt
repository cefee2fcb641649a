/*
 * Epoxy-bound card that shows banners in a ViewPager2 according to a loading, content, empty or
 * error state. setState passes the state to ViewStateDelegate and, on content, rebuilds the pager
 * adapter. With more than one banner, the pager auto-advances every 5 seconds through
 * BannersAutoScrollTimer, which is detached when Epoxy recycles the view. Banner clicks, retries
 * and user drags are reported through the callback props.
 */
package com.zalsavel.feature.banners.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.banners.R
import com.zalsavel.feature.banners.databinding.ViewBannerBinding
import com.zalsavel.feature.banners.databinding.ViewBannersItemBinding
import com.zalsavel.feature.banners.domain.Banner
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BannersItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked by the error view's reload button.
     */
    @set:CallbackProp var onRetryClick: (() -> Unit)? = null
    @set:CallbackProp var onBannerClick: ((Banner) -> Unit)? = null
    /**
     * Invoked each time the user starts dragging the pager; timer-driven page changes do not
     * trigger it.
     */
    @set:CallbackProp var onBannersSwiped: (() -> Unit)? = null

    private val binding: ViewBannersItemBinding =
        inflate(ViewBannersItemBinding::class, LayoutInflater.from(getContext()), this, true)

    private val stateDelegate = ViewStateDelegate(
        contentView = binding.listBanners,
        loadingView = binding.containerBannersLoading,
        stubView = binding.textBannersEmpty,
        errorView = binding.viewBannersError.root,
        skeletonViews = listOf(binding.imageBannerContentSkeleton),
    )

    /**
     * Advances one page every 5 000 ms while the pager is idle.
     */
    private val autoScrollTimer = BannersAutoScrollTimer(delayMs = 5_000)

    private val swipeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                onBannersSwiped?.invoke()
            }
        }
    }

    init {
        setBackgroundResource(requireColorResFromAttr(colorAttr = R.attr.colorSurface))
        elevation = getDimension(id = R.dimen.common_view_elevation)
        
        // Loading stays visible until the first setState call.
        stateDelegate.showLoading()

        binding.listBanners.setNeighboursVisiblePageTransformer(pageSizeDp = 16, spacingBetweenItemsDp = 4)

        binding.viewBannersError.buttonProductReload.setOnSingleClickListener { onRetryClick?.invoke() }
    }

    private fun renderBanners(banners: List<Banner>) {
        // Each Content state replaces the adapter, so pages are rebuilt from the new list.
        binding.listBanners.adapter = itemsAdapter(banners, true) { item ->
            bind<ViewBannerBinding>(R.layout.view_banner) {
                root.setOnSingleClickListener { onBannerClick?.invoke(item) }

                textBanner.text = item.text
                // Null colors fall back to the module-wide defaults.
                textBanner.setTextColor(item.textColor ?: this@BannersItemView.getColor(defaultTextColorRes))
                root.background.setTint(
                    item.backgroundColor ?: this@BannersItemView.getColor(defaultBackgroundColorRes)
                )

                // A 2 dp corner radius, converted to pixels for the rounded-corners transform.
                val corners = this@BannersItemView.dpToPx(2)
                this@BannersItemView.loadImageDeprecated(item.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .transform(CenterCrop(), RoundedCornersTransformation(corners, 0))
                    .transition(DrawableTransitionOptions.withCrossFade(1_000))
                    .into(imageBanner)
            }
        }

        // A single banner is not auto-scrolled. Repeat calls with the same pager only restart the
        // timer's countdown.
        if (banners.size > 1) autoScrollTimer.attach(viewPager = binding.listBanners)

        // Unregistering first keeps a single registration of swipeCallback across repeated
        // renders.
        binding.listBanners.unregisterOnPageChangeCallback(swipeCallback)
        binding.listBanners.registerOnPageChangeCallback(swipeCallback)
    }

    @OnViewRecycled
    fun clear() {
        // Stops the timer thread and unregisters from the pager, so a recycled view stops
        // advancing pages.
        autoScrollTimer.detach()
    }

    @ModelProp
    fun setState(state: LcenState<List<Banner>>) {
        // The delegate chooses which of the content, loading, stub or error views is visible.
        stateDelegate.apply(state)

        if (state is LcenState.Content) {
            renderBanners(banners = state.value)
        }
    }
}
