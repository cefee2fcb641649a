/*
 * Shows a full-height bottom-sheet dialog that pages through every LoyaltyIntroPage value, with
 * one horizontal progress bar per page as an indicator. The view model runs a timer for a page and
 * reports TICK and FINISH through onTimerStateListener. TICK adds one to that page's bar, while
 * FINISH fills it and moves the pager on. Page timers start from the page change callback, but the
 * first page's timer starts when its item is bound. The viewModel must be set by installScope
 * before onViewCreated, which assigns its listener.
 */
package com.zalsavel.feature.loyaltyintro.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.loyaltyintro.R
import com.zalsavel.feature.loyaltyintro.databinding.FragmentLoyaltyIntroBinding
import com.zalsavel.feature.loyaltyintro.databinding.ViewLoyaltyIntroBinding
import com.zalsavel.feature.loyaltyintro.di.LoyaltyIntroScope
import com.zalsavel.feature.loyaltyintro.presentation.entity.LoyaltyIntroPage
import com.zalsavel.feature.loyaltyintro.presentation.entity.ProgressState
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class LoyaltyIntroDialogFragment @Inject constructor(
    private val scope: LoyaltyIntroScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_loyalty_intro) {

    private lateinit var viewModel: LoyaltyIntroViewModel
    private lateinit var binding: FragmentLoyaltyIntroBinding
    private lateinit var onIntroPageChangeCallback: OnIntroPageChangeCallback

    /**
     * Child index equals page index because bars are added in page order. The safe cast yields
     * null for a missing child, and callers then do nothing.
     */
    private fun getIndicatorAt(index: Int) = binding.indicatorContainer.getChildAt(index) as? ProgressBar

    private fun initViews() = with(binding) {
        val introElements = LoyaltyIntroPage.values().toList()
        introElements.indices.forEach { _ ->
            indicatorContainer.addView(
                ProgressBar(
                    requireContext(),
                    null,
                    android.R.attr.progressBarStyleHorizontal
                ).apply {
                    // Each TICK adds 1, so a bar fills after 100 ticks. FINISH sets it to max
                    // either way.
                    max = 100
                    progress = 0
                    progressDrawable = getDrawable(R.drawable.intro_progress_horizontal)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getDimension(R.dimen.indicator_height).toInt(),
                        1f
                    ).apply { marginStart = getDimension(R.dimen.indicator_margin).toInt() }
                }
            )
        }

        // The index 0 check runs each time page 0 is bound, so rebinding it resets its bar and
        // starts its timer again.
        pager.adapter = itemsAdapterIndexed(introElements) { index, element ->
            // The first page has no page change event, so its timer starts here
            if (index == 0) {
                getIndicatorAt(index)?.let { progressBar ->
                    startTimerFor(progressBar, index)
                }
            }

            bind<ViewLoyaltyIntroBinding>(R.layout.view_loyalty_intro) {
                textTitle.text = getString(element.title)
                // The description is optional and is only set when the page has one.
                element.description?.let { descriptionId ->
                    textDescription.text = getString(descriptionId)
                }
                lottieAnimationView.setAnimation(element.animation)
            }
        }

        onIntroPageChangeCallback = OnIntroPageChangeCallback(
            { index -> getIndicatorAt(index) },
            { progressBar, index -> startTimerFor(progressBar, index) }
        )
        binding.pager.registerOnPageChangeCallback(onIntroPageChangeCallback)

        binding.buttonClose.setOnClickListener { dismiss() }
    }

    /**
     * The bar is reset to 0 first, so a revisited page fills again from empty.
     */
    private fun startTimerFor(progressBar: ProgressBar, index: Int) {
        progressBar.progress = 0
        viewModel.runTimer(index)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = this.getInstance(LoyaltyIntroViewModel::class.java, null)
        }
    }

    override fun onDestroyView() {
        // Clearing the listener and unregistering the callback stops timer events and page changes
        // from reaching the destroyed binding.
        viewModel.onTimerStateListener = null
        binding.pager.unregisterOnPageChangeCallback(onIntroPageChangeCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first show.
        viewModel.onIntroShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLoyaltyIntroBinding.bind(view)

        // With fit-to-contents off, the expanded state uses the full expanded height rather than
        // the content height. setupBottomSheet also stretches the sheet to MATCH_PARENT.
        behavior.isFitToContents = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // This is done in the show listener, when the dialog is shown and the sheet container can
        // be looked up.
        dialog?.setOnShowListener { setupBottomSheet() }

        viewModel.onTimerStateListener = { progressState, index ->
            when (progressState) {
                ProgressState.TICK -> {
                    getIndicatorAt(index)?.let { progressBar ->
                        progressBar.progress = progressBar.progress + 1
                    }
                }
                ProgressState.FINISH -> {
                    getIndicatorAt(index)?.let { progressBar ->
                        progressBar.progress = progressBar.max
                        // The last index is size - 1. For example, with 3 pages, FINISH on index 0
                        // moves to page 1, but FINISH on index 2 stays on the last page.
                        if (index != LoyaltyIntroPage.values().size - 1) {
                            binding.pager.setCurrentItem(index + 1, true)
                        }
                    }
                }
            }
        }

        // initViews runs after the listener is set, so ticks from the first page's timer, started
        // during adapter binding, already have a handler.
        initViews()
    }

    private fun setupBottomSheet() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
            // The sheet container is given match-parent height and a transparent background, so
            // only the fragment's own layout is drawn.
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
