/*
 * Shows a swipeable set of offer intro slides with a primary button, a close control and a page
 * indicator, all driven by RtmIntroViewModel. viewModel and resourceReader are lateinit and set
 * only in installScope, so that must have run before the observers in onViewCreated or a back
 * press reach them. User events (primary button, close, back press, page change) flow to the view
 * model. Its LiveData streams flow back into the views as slides, button text, button visibility
 * and indicator visibility.
 */
package com.zalsavel.feature.rtm.presentation.intro

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.rtm.R
import com.zalsavel.feature.rtm.databinding.FragmentRtmIntroBinding
import com.zalsavel.feature.rtm.di.RtmIntroScope
import com.zalsavel.feature.rtm.presentation.intro.model.RtmOfferIntroUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnPageSelected
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInsetToMargin
import com.zalsavel.library.presentation.viewpager.disableOverScroll
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class RtmIntroFragment @Inject constructor(
    private val scope: RtmIntroScope,
) : BaseFragment(R.layout.fragment_rtm_intro) {

    /**
     * The lambda hands the fragment's current view to the delegate, so binding may only be read
     * while a view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentRtmIntroBinding::class) { view }
    private val binding by bindingDelegate
    /**
     * Built on first use, which is in initViews when its adapter is attached to the pager.
     */
    private val slidesController by androidLazy { RtmIntroSlidesEpoxyController() }
    private lateinit var viewModel: RtmIntroViewModel
    private lateinit var resourceReader: ResourceReader

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(RtmIntroViewModel::class.java, null)
            resourceReader = getInstance(ResourceReader::class.java, null)
        }
    }

    override var isDarkStatusBarIcons: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, the back callback routes a system back press to the same handler
        // as the close button, so both ways out behave alike.
        addOnBackPressedCallback { viewModel.onCloseButtonPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        registerPageCallback()
        // Every observer is tied to viewLifecycleOwner, so updates stop with the view and never
        // reach a binding whose view is gone.
        viewModel.slides.observe(viewLifecycleOwner, ::setSlides)
        viewModel.buttonText.observe(viewLifecycleOwner, ::setButtonText)
        viewModel.buttonVisible.observe(viewLifecycleOwner, ::setButtonVisible)
        viewModel.isIndicatorVisible.observe(viewLifecycleOwner, ::setIndicatorVisible)
    }

    private fun initViews() = with(binding) {
        containerButtonClose.addTopSystemWindowInsetToMargin()
        pager.disableOverScroll()
        pager.adapter = slidesController.adapter
    }

    private fun registerPageCallback() = with(binding) {
        buttonPrimary.setOnSingleClickListener(viewModel::onButtonPressed)
        containerButtonClose.setOnSingleClickListener(viewModel::onCloseButtonPressed)
        // Each page selection is forwarded to the view model.
        pager.doOnPageSelected(viewModel::onSlideSelected)
    }

    private fun setButtonText(text: String?) {
        // A null text leaves the button with an empty label.
        binding.buttonPrimary.text = text
    }

    private fun setButtonVisible(visible: Boolean) {
        binding.buttonPrimary.isVisible = visible
    }

    private fun setIndicatorVisible(visible: Boolean) {
        binding.indicator.isVisible = visible
    }

    private fun setSlides(slides: List<RtmOfferIntroUiEntity>) = with(binding) {
        slidesController.setData(slides)
        // The indicator is attached again after each new slide list, so it reads the pager as it
        // is after setData.
        indicator.setViewPager(pager)
    }
}
