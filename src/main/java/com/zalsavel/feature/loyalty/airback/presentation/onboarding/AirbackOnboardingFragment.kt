/*
 * Hosts the airback onboarding slideshow, handing the navigation arguments to the scope, which
 * then supplies the view model. In onViewCreated the fragment subscribes to four view-model
 * streams: the slide list, indicator state, current position and last-slide flag. Each stream only
 * pushes its value into the pager or the close icon. bindPager then routes the pager's next,
 * previous and pause callbacks, plus the close icon, back to the view model, so slide state lives
 * in the view model and the fragment just renders it and forwards input.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.loyalty.airback.R
import com.zalsavel.feature.loyalty.airback.databinding.FragmentAirbackOnboardingBinding
import com.zalsavel.feature.loyalty.airback.di.AirbackOnboardingScope
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.AirbackOnboardingSlidesUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState
import javax.inject.Inject

internal class AirbackOnboardingFragment @Inject constructor(
    private val scope: AirbackOnboardingScope
) :
    BaseFragment(R.layout.fragment_airback_onboarding) {

    private val binding by ViewBindingDelegate(this, FragmentAirbackOnboardingBinding::class) { view }

    override val navigationArguments: AirbackOnboardingFragmentArgs by navArgs()

    private lateinit var viewModel: AirbackOnboardingViewModel

    override fun installScope() {
        // navArgs reads from the fragment's arguments bundle on first access here, so the scope
        // has the arguments before the view model is requested from it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AirbackOnboardingViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.slides.observe(viewLifecycleOwner, ::showSlides)
        viewModel.indicatorState.observe(viewLifecycleOwner, ::showIndicator)
        viewModel.currentSlide.observe(viewLifecycleOwner, ::showCurrentSlide)
        viewModel.lastSlide.observe(viewLifecycleOwner, ::showButtonsGroup)

        bindPager()
    }

    private fun bindPager() = with(binding) {
        root.addVerticalSystemWindowInsets()
        iconClose.setOnSingleClickListener {
            viewModel.closeRequested()
        }

        pager.nextSlideClicked = {
            viewModel.nextSlideRequested()
        }
        pager.previousSlideClicked = {
            viewModel.previousSlideRequested()
        }
        // The pager reports true to pause the slide timer and false to resume it.
        pager.pauseSlide = {
            if (it) {
                viewModel.pauseTimer()
            } else {
                viewModel.resumeTimer()
            }
        }
    }

    private fun showSlides(slides: List<AirbackOnboardingSlidesUiEntity>) = with(binding) {
        // closeRequested is also passed to the pager, so a slide can close the onboarding the same
        // way the close icon does.
        pager.renderSlides(slides, viewModel::closeRequested)
    }

    private fun showIndicator(indicatorState: AutoSliderIndicatorViewState) = with(binding) {
        pager.renderIndicator(indicatorState)
    }

    private fun showCurrentSlide(position: Int) = with(binding) {
        pager.renderCurrentSlide(position)
    }

    private fun showButtonsGroup(isLastSlide: Boolean) = with(binding) {
        // isInvisible keeps the icon's layout space while hidden, so nothing shifts when the last
        // slide is reached.
        iconClose.isInvisible = isLastSlide
    }
}
