/*
 * Hosts a horizontally paged set of onboarding slides inside an Epoxy model view, where the parent
 * drives all paging and this view only reports taps and presses back through its callbacks.
 * renderSlides builds the adapter, renderCurrentSlide moves the pager, and renderIndicator
 * forwards indicator state into that adapter. The two tap zones report next or previous on a
 * click, pause the slider on touch-down and resume it on release only after a long press.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.airback.databinding.ViewAirbackClickableSliderBinding
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.adapter.AirbackOnboardingAdapter
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.AirbackOnboardingSlidesUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.viewpager.disableOverScroll
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AirbackClickableSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @set:CallbackProp
    var previousSlideClicked: (() -> Unit)? = null

    @set:CallbackProp
    var nextSlideClicked: (() -> Unit)? = null

    @set:CallbackProp
    var pauseSlide: ((Boolean) -> Unit)? = null

    /**
     * Shared by both tap zones: set by either long-click listener and cleared on the release that
     * follows.
     */
    private var longPressed = false

    private val binding = ViewAirbackClickableSliderBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var adapter: AirbackOnboardingAdapter? = null

    init {
        binding.pager.disableOverScroll()
        // With swiping disabled, the page changes only through renderCurrentSlide, so the parent's
        // slide index stays the single source of truth.
        binding.pager.isUserInputEnabled = false
        binding.viewSwipeNext.setClickListener { nextSlideClicked?.invoke() }
        binding.viewSwipePrevious.setClickListener { previousSlideClicked?.invoke() }
    }

    @ModelProp
    fun renderCurrentSlide(currentSlide: Int) {
        // The true flag animates the move instead of jumping to the page.
        binding.pager.setCurrentItem(currentSlide, true)
    }

    @ModelProp
    fun renderIndicator(state: AutoSliderIndicatorViewState) {
        // The adapter is null until renderSlides runs, so indicator states sent before that are
        // dropped.
        adapter?.updateIndicatorState(state)
    }

    /**
     * Each call replaces the previous adapter, so indicator updates then go to the new one.
     */
    fun renderSlides(slides: List<AirbackOnboardingSlidesUiEntity>, closeClickListener: () -> Unit) {
        val slidesAdapter = AirbackOnboardingAdapter(slides, closeClickListener)
        adapter = slidesAdapter
        binding.pager.adapter = slidesAdapter
    }

    // Pressing pauses the slider; releasing after a long press resumes it.
    init {
        // Returning true consumes the long click, so the zone's click listener does not also fire
        // for the same press.
        binding.viewSwipeNext.setOnLongClickListener {
            longPressed = true
            true
        }
        binding.viewSwipePrevious.setOnLongClickListener {
            longPressed = true
            true
        }
        // The resume call is sent only when a long press preceded the release; after a quick tap
        // only the pause call is made here, and the click callback runs.
        binding.viewSwipePrevious.setOnTouchListener { _: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseSlide?.invoke(true)
                MotionEvent.ACTION_UP -> if (longPressed) {
                    pauseSlide?.invoke(false)
                    longPressed = false
                }
            }
            // Returning false leaves the event to the view's own handling, which is what still
            // delivers the click and long-click listeners set above.
            false
        }
        binding.viewSwipeNext.setOnTouchListener { _: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseSlide?.invoke(true)
                MotionEvent.ACTION_UP -> if (longPressed) {
                    pauseSlide?.invoke(false)
                    longPressed = false
                }
            }
            false
        }
    }
}
