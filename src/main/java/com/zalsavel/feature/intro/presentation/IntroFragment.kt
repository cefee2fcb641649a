/*
 * Shows the intro slides: a ViewPager2 fed by IntroSlidesEpoxyController, a page indicator, a
 * background image and two buttons. installScope pulls IntroViewModel and ResourceReader from
 * IntroScope, and onViewCreated needs both. onViewCreated wires the pager and buttons to the view
 * model and observes its LiveData for slides, button texts, current page, background and indicator
 * visibility. Page changes flow both ways: swipes go to onSlideSelected, and currentSlideIndex
 * moves the pager.
 */
package com.zalsavel.feature.intro.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.intro.R
import com.zalsavel.feature.intro.databinding.FragmentIntroBinding
import com.zalsavel.feature.intro.di.IntroScope
import com.zalsavel.feature.intro.domain.IntroSlide
import com.zalsavel.feature.intro.presentation.view.MotionPositionTracker
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnPageSelected
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

/**
 * The onboarding slides: a pager of IntroSlideView pages with an indicator and two buttons, all
 * driven by IntroViewModel.
 */
internal class IntroFragment @Inject constructor(
    private val scope: IntroScope
) : BaseFragment(R.layout.fragment_intro) {

    private val binding by ViewBindingDelegate(this, FragmentIntroBinding::class) { view }

    /**
     * Both lateinit fields are set in installScope; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: IntroViewModel
    private lateinit var resourceReader: ResourceReader

    /**
     * Created on first access and then reused. It captures resourceReader, so that first access
     * must come after installScope. The callback passes each URL it receives to
     * showOpenBrowserDialog.
     */
    private val slidesController by androidLazy {
        IntroSlidesEpoxyController(resourceReader) { url -> showOpenBrowserDialog(url) }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(IntroViewModel::class.java, null)
            resourceReader = getInstance(ResourceReader::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker is built inside the with block from pager and the MotionLayout root, then
        // kept as a local so the slides observer can update it.
        val motionPositionTracker = with(binding) {
            pager.adapter = slidesController.adapter
            // User swipes report the selected page index to the view model.
            pager.doOnPageSelected(viewModel::onSlideSelected)
            buttonPrimary.setOnSingleClickListener { viewModel.onPrimaryButtonPressed() }
            buttonSecondary.setOnSingleClickListener { viewModel.onSecondaryButtonPressed() }
            MotionPositionTracker(pager, root)
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // registered twice if the view is recreated.
        viewModel.slides.observe(viewLifecycleOwner) { setSlides(it, motionPositionTracker) }
        viewModel.primaryButtonText.observe(viewLifecycleOwner) { binding.buttonPrimary.setText(it) }
        viewModel.secondaryButtonText.observe(viewLifecycleOwner, ::setSecondaryButtonText)
        viewModel.currentSlideIndex.observe(viewLifecycleOwner, ::showSlide)
        viewModel.background.observe(viewLifecycleOwner) { binding.imageBackground.setImageResource(it) }
        viewModel.isIndicatorVisible.observe(viewLifecycleOwner) { binding.indicator.isVisible = it }
    }

    private fun setSlides(slides: List<IntroSlide>, motionPositionTracker: MotionPositionTracker) {
        slidesController.setData(slides)
        motionPositionTracker.updateSlides(slides)
        // Bound again after each data set so the indicator follows the new page count.
        binding.indicator.setViewPager(binding.pager)
    }

    private fun setSecondaryButtonText(text: Int?) {
        // null hides the button and leaves its old text; a resource id shows the button and sets
        // that string.
        binding.buttonSecondary.isVisible = text != null
        text?.let(binding.buttonSecondary::setText)
    }

    /**
     * The guard avoids resetting the pager to the page it already shows. For example, after a
     * swipe to page 2, if currentSlideIndex reports 2 back, nothing is set, so no second page
     * change starts.
     */
    private fun showSlide(index: Int) {
        if (binding.pager.currentItem != index) binding.pager.currentItem = index
    }
}
