/*
 * Shows a full-width Epoxy model view with a title, a counter text and a horizontally snapping
 * carousel of advantage items. setModels fills the carousel and attaches a pager snap helper; when
 * it detects a page change, it updates the counter and passes the snapped position and title to
 * snapHelperListener. setPosition scrolls to a saved position and seeds currentPosition, which
 * both the counter and the snap helper read. setTitle stores the title that the snap callback
 * passes on, so with no title set, snaps are tracked but not reported.
 */
package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAdvantagesCarouselBinding
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState
import com.zalsavel.uicomponent.feature.premium.entity.PremiumAdvantageItem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumAdvantagesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAdvantagesCarouselBinding = inflate(attachToRoot = true)
    /**
     * Index of the item last known to be snapped, written by setPosition and by the snap helper
     * and read to build the counter text and to detect page changes.
     */
    private var currentPosition: Int = 0
    private var titleText: String? = null
    var snapHelperListener: ((position:Int, text:String) -> Unit)? = null
        @CallbackProp set

    @ModelProp
    fun setModels(items: List<PremiumAdvantageItem>) {
        // The counter is one-based: with currentPosition 2 and 5 items it is formatted with 3 and
        // 5.
        binding.textCounter.text = getString(R.string.premium_advantages_current_number, currentPosition+1, items.size)
        binding.carouselAdvantages.apply {
            setHasFixedSize(true)
            setModels(items)
            // Gives 32 dp of padding on the left and right, none at the top or bottom, and 8 dp of
            // spacing between items.
            setPadding(Carousel.Padding.dp(32, 0, 32, 0, 8))
            setSnapHelperCallback { position, text ->
                binding.textCounter.text = getString(R.string.premium_advantages_current_number, currentPosition+1, items.size)
                this@PremiumAdvantagesCarouselView.snapHelperListener?.invoke(position, text)
            }
        }
    }

    @ModelProp
    fun setPosition(state : AdvantagesCarouselViewState){
        // The scroll is issued right away and once more 50 ms later through the view's message
        // queue.
        binding.carouselAdvantages.scrollToPosition(state.currentPosition)
        binding.carouselAdvantages.postDelayed({
            binding.carouselAdvantages.scrollToPosition(state.currentPosition)
        },50)
        binding.textCounter.text = getString(R.string.premium_advantages_current_number, state.currentPosition+1, state.advantages.size)
        currentPosition = state.currentPosition
    }

    @ModelProp
    fun setTitle(text: String) {
        binding.textAdvantageTitle.text = text
        titleText = text
    }

    inner class CustomPagerSnapHelper(private val callback: ((position:Int, text:String) -> Unit)) : PagerSnapHelper() {

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
            val snapView = super.findSnapView(layoutManager)
            snapView?.let { nonNullSnapView ->
                val position = layoutManager.getPosition(nonNullSnapView)
                // Reports only when the snapped index differs from the stored one; a null title
                // skips the callback, but currentPosition is still updated.
                if (position != currentPosition) {
                    titleText?.let { title ->
                        callback.invoke(position, title)
                    }
                    currentPosition = position
                }
            }
            return snapView
        }
    }

    private fun setSnapHelperCallback(callback: ((position:Int, text:String) -> Unit)) {
        val pagerSnapHelper: SnapHelper = CustomPagerSnapHelper(callback)
        // attachToRecyclerView throws if an OnFlingListener is already set, and each setModels
        // call attaches a new helper, so the previous listener is cleared first.
        binding.carouselAdvantages.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(binding.carouselAdvantages)
    }
}
