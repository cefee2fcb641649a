/*
 * Shows a bottom-sheet dialog of intro slides in a ViewPager2, with a view model holding the
 * slides, the button text, the current slide and the events. installScope must assign the view
 * model before onViewCreated wires the views and starts observing it. A page swipe reports its
 * position to the view model, and the currentSlide value it sends back moves the pager and sets
 * whether the "not interested" button shows. Hiding the sheet, dismissing, cancelling and the "not
 * interested" button each call dismissRequested, and only a ClosePlusStatusIntroDialog event calls
 * dismiss.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.loyalty.plus.R
import com.zalsavel.feature.loyalty.plus.databinding.FragmentPlusStatusIntroBinding
import com.zalsavel.feature.loyalty.plus.databinding.ViewPlusStatusIntroSlideBinding
import com.zalsavel.feature.loyalty.plus.intro.di.PlusStatusIntroScope
import com.zalsavel.feature.loyalty.plus.intro.presentation.entity.PlusStatusIntroSlideUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.disableOverScroll
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class PlusStatusIntroFragment @Inject constructor(
    private val scope: PlusStatusIntroScope
) : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it is only usable from then on.
     */
    private lateinit var binding: FragmentPlusStatusIntroBinding
    /**
     * Lateinit, so reading it before installScope has run throws.
     */
    private lateinit var viewModel: PlusStatusIntroViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PlusStatusIntroViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback body is empty, so a back press that reaches it does nothing.
        registerBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlusStatusIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindButtons()

        viewModel.slides.observe(viewLifecycleOwner, ::renderSlides)
        viewModel.buttonText.observe(viewLifecycleOwner, ::setButtonText)
        viewModel.currentSlide.observe(viewLifecycleOwner, ::updateNotInterestedVisibility)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.pager.disableOverScroll()
        // Opens the sheet fully rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun registerBackPressedCallback() {
        addOnBackPressedCallback {
            // no op
        }
    }

    private fun bindButtons() {
        binding.buttonContinue.setOnSingleClickListener {
            viewModel.continuePressed()
        }
        binding.buttonNotInterested.setOnSingleClickListener {
            viewModel.dismissRequested()
        }
        // A sheet dragged down to STATE_HIDDEN is handled like any other close, through the view
        // model.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.dismissRequested()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * Called only from renderSlides, and only when there are at least two slides.
     */
    private fun registerPageChangeCallback(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectSlideRequested(position)
            }
        })
    }

    private fun setButtonText(@StringRes textRes: Int) {
        binding.buttonContinue.setText(getString(textRes))
    }

    private fun updateNotInterestedVisibility(position: Int) {
        // Scrolls the pager to the given position with animation, even when the user's own swipe
        // caused the update.
        binding.pager.setCurrentItem(position, true)
        // The button shows only on the last slide and only while the feature is enabled. For
        // example, with 3 slides, position 2 gives itemCount 3 == 2 + 1, so it shows. With no
        // adapter set, itemCount is null and never matches, so the button stays GONE.
        binding.buttonNotInterested.visibility =
            if (binding.pager.adapter?.itemCount == position + 1 &&
                flipperPointIsEnabled(Features.plusStatusIntroPremiumCardFeature)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun renderSlides(slides: List<PlusStatusIntroSlideUiEntity>) {
        val pager = binding.pager
        // Every new slides emission replaces the adapter.
        pager.adapter = itemsAdapter(slides) { item ->
            bind<ViewPlusStatusIntroSlideBinding>(R.layout.view_plus_status_intro_slide, DEFAULT_VIEW_CREATOR) {
                image.setImageResource(item.image)
                textTitle.setText(getString(item.title))
                textDescription.setText(getString(item.text))
            }
        }
        binding.indicator.setViewPager(pager)
        // With zero or one slide the indicator is made INVISIBLE, which keeps its layout space,
        // and swipes are not reported.
        if (slides.size < 2) {
            binding.indicator.visibility = View.INVISIBLE
        } else {
            registerPageChangeCallback(pager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.dismissRequested()
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.dismissRequested()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ClosePlusStatusIntroDialog -> dismiss()
            else -> super.onEvent(event)
        }
    }

    companion object {
        /**
         * Builds the fragment through the parent's child fragmentFactory rather than by calling
         * the constructor, so the injected scope argument is supplied by that factory.
         */
        fun newInstance(parentFragment: BaseFragment): PlusStatusIntroFragment {
            return parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                PlusStatusIntroFragment::class.java.name
            ) as PlusStatusIntroFragment
        }
    }
}

/**
 * Shows the sheet under the fixed tag "plus_intro_fragment".
 */
fun BaseFragment.showPlusStatusIntroBottomSheet() =
    show(PlusStatusIntroFragment.newInstance(this), "plus_intro_fragment")
