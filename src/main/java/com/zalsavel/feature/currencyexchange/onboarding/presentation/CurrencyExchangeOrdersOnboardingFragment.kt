package com.zalsavel.feature.currencyexchange.onboarding.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.currencyexchange.onboarding.di.CurrencyExchangeOnboardingScope
import com.zalsavel.feature.currencyexchange.onboarding.presentation.entity.CurrencyExchangeSlidesUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentCurrencyExchangeOrdersOnboardingBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

/**
 * Presents the onboarding flow through a sequence of slides.
 * Slides are advanced or reversed with taps;
 * also, holding down pauses the slide animation.
 */
class CurrencyExchangeOrdersOnboardingFragment @Inject constructor(
    private val scope: CurrencyExchangeOnboardingScope
) : BaseFragment(R.layout.fragment_currency_exchange_orders_onboarding) {

    private val binding by ViewBindingDelegate(this, FragmentCurrencyExchangeOrdersOnboardingBinding::class) { view }
    private lateinit var viewModel: CurrencyExchangeOrdersOnboardingViewModel
    /**
     * Auto-advance goes through the same request as a tap, so moving past the last slide closes
     * the screen.
     */
    private val slideController = SlideController {
        viewModel.nextSlideRequested()
    }
    private var longPressActive = false
    /**
     * Holds only the latest NEXT/PREVIOUS transition, so it can be ended or cancelled before
     * another starts.
     */
    private var slideAnimatorSet: AnimatorSet? = null

    override fun installScope() {
        scope.install(this) {
            // onViewCreated reads viewModel, so this must have run by then or the lateinit access
            // throws.
            viewModel = getInstance(CurrencyExchangeOrdersOnboardingViewModel::class.java, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling still fires onAnimationEnd, so a pending slide data swap is applied before
        // pausing.
        slideAnimatorSet?.cancel()
        slideAnimatorSet = null
        slideController.pauseAnimation(layoutManager)
    }

    override fun onResume() {
        super.onResume()
        slideController.pauseAnimation(layoutManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Observed with the view lifecycle, so updates stop once the view is destroyed.
            slides.observe(viewLifecycleOwner) { (slide, actionType) ->
                showSlide(slide, actionType)
            }
        }
        initViews()
    }

    private fun initViews() {
        with(binding) {
            val view = root
            view.addVerticalSystemWindowInsets()

            iconClose.setOnSingleClickListener {
                viewModel.closeRequested()
            }
            viewSwipeNext.bindSwipeAction {
                viewModel.nextSlideRequested()
            }
            viewSwipePrevious.bindSwipeAction {
                viewModel.previousSlideRequested()
            }

            recyclerViewContent.setController(slideController)
        }
    }

    /**
     * Show a slide and also apply an animation depending on the action type.
     *
     * @param entity Data model for the slide.
     */
    private fun showSlide(
        entity: CurrencyExchangeSlidesUiEntity,
        actionType: ActionType
    ) {
        when (actionType) {
            // Run a cross-fading animation.
            ActionType.NEXT, ActionType.PREVIOUS -> {
                // Ending a running transition jumps it to its end and fires its listener, so the
                // earlier slide's data is set before this one starts.
                slideAnimatorSet?.takeIf { it.isRunning }?.end()

                // This local shadows the property; the property is assigned below to the combined
                // set.
                val slideAnimatorSet = fadeInWithTransitionX(actionType) {
                    // Switch the slides data at the animations's middle point.
                    slideController.setData(entity)
                }
                val settleAnimation = createSettleAnimator()

                this.slideAnimatorSet = AnimatorSet().apply {
                    // Fade-out first, then settle; the data swap runs between them.
                    play(slideAnimatorSet).before(settleAnimation)
                    start()
                }
            }
            ActionType.INITIAL -> {
                slideController.setData(entity)
            }
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Bind an action to taps on the given view; a long press pauses the slide animation.
     *
     * @param action Action to perform on tap.
     */
    private fun View.bindSwipeAction(action: () -> Unit) {
        setOnSingleClickListener { action() }
        setOnLongClickListener {
            // Pause the auto-advance animation.
            slideController.pauseAnimation(layoutManager)
            longPressActive = true
            // Consuming the long click keeps the single-click action from also firing on release.
            true
        }
        setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && longPressActive) {
                slideController.pauseAnimation(layoutManager)
                longPressActive = false
            }

            // Not consumed, so click and long-click detection still receive the event.
            false
        }
    }

    /**
     * Cross-fade the current slide and translate it on the X axis.
     *
     * @param type            Action type to determine what the animation should do.
     * @param endWithListener Callback to run when the animation has finished.
     * @return AnimatorSet for composing the animation with the settling animation.
     *
     * @see .createSettleAnimator
     */
    private fun fadeInWithTransitionX(
        type: ActionType,
        endWithListener: (animator: Animator) -> Unit
    ): AnimatorSet {
        val recyclerViewWidth = binding.recyclerViewContent.width
        // NEXT moves left and PREVIOUS right, by half the width: a width of 1080 px gives -540 or
        // 540.
        val targetX = if (type == ActionType.NEXT) {
            (recyclerViewWidth / -2).toFloat()
        } else {
            (recyclerViewWidth * 0.5).toFloat()
        }
        val animDuration = 150L

        val translationAnim = ObjectAnimator.ofFloat(
            binding.recyclerViewContent,
            "translationX",
            targetX
        )
        // Goes from opaque to transparent, hiding the slide before its data changes.
        val fadeInAnim = ObjectAnimator.ofFloat(
            binding.recyclerViewContent,
            "alpha",
            1.0f, 0.0f
        )

        return AnimatorSet().apply {
            interpolator = AccelerateInterpolator()
            duration = animDuration
            playTogether(translationAnim, fadeInAnim)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) = Unit
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationCancel(animation: Animator?) = Unit
                // Also called after end() or cancel(), so the slide data is always swapped.
                override fun onAnimationEnd(animation: Animator) = endWithListener(animation)
            })
        }
    }

    /**
     * Settles the slide at the center and fades-in.
     *
     * @see .fadeInWithTransitionX
     */
    private fun createSettleAnimator(): AnimatorSet {
        // The target is read when this set is built, not when it starts playing.
        val translationAnim = ObjectAnimator.ofFloat(
            binding.recyclerViewContent,
            "translationX",
            binding.recyclerViewContent.x
        )
        val fadeInAnim = ObjectAnimator.ofFloat(
            binding.recyclerViewContent,
            "alpha",
            1.0f
        )
        return AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            play(translationAnim).before(fadeInAnim)
            // Waits 32 ms after the fade-out before settling.
            startDelay = 32L
        }
    }

    /**
     * Get the recycler view's layout manager. Note that, by this point,
     * it should be properly instantiated already.
     *
     * @return The active layout manager for the recycler view.
     */
    private val layoutManager: RecyclerView.LayoutManager? by androidLazy { binding.recyclerViewContent.layoutManager }
}
