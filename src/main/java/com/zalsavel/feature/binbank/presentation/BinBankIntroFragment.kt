/*
 * Runs the intro pager screen. Its view model and adapter come from the injected scope, and view
 * model LiveData for slides, current page and button label is pushed onto the views. User actions
 * flow back the other way: each selected page reports its position, and the next button asks the
 * view model to advance. installScope must run before onViewCreated, because setupPager and the
 * observers use both lateinit fields, which are set only there.
 */
package com.zalsavel.feature.binbank.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.binbank.R
import com.zalsavel.feature.binbank.databinding.FragmentBinBankIntroBinding
import com.zalsavel.feature.binbank.di.BinBankIntroScope
import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class BinBankIntroFragment
@Inject constructor(
    private val scope: BinBankIntroScope
) : BaseFragment(R.layout.fragment_bin_bank_intro) {

    private lateinit var viewModel: BinBankIntroViewModel

    private lateinit var introAdapter: BinBankIntroAdapter

    private val bindingDelegate: ViewBindingDelegate<FragmentBinBankIntroBinding> =
        ViewBindingDelegate(this, FragmentBinBankIntroBinding::class) { view }

    private val binding by bindingDelegate

    private fun registerBackPressCallback() {
        // The empty body consumes every system back press, so the user cannot leave the intro by
        // going back; it is registered in onAttach so it is active before the view exists.
        addOnBackPressedCallback {
            /* do nothing */
        }
    }

    private fun setCurrentPage(position: Int) {
        // A smooth scroll that changes the page fires onPageSelected, so the view model hears
        // pages it set itself as well as user swipes.
        binding.pager.setCurrentItem(position, true)
    }

    private fun updateSlides(slides: List<BinBankIntroSlideUIEntity>) {
        introAdapter.slides = slides
    }

    private fun setNextButtonText(@StringRes textRes: Int) {
        binding.buttonNext.setText(textRes)
    }

    private fun setupPager() = with(binding) {
        pager.adapter = introAdapter
        // The adapter is assigned first so the indicator is bound to a pager that already has its
        // pages.
        indicator.setViewPager(pager)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.pageSelected(position)
            }
        })
        buttonNext.setOnClickListener { viewModel.nextPageRequested() }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BinBankIntroViewModel::class.java, null)
            introAdapter = getInstance(BinBankIntroAdapter::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBackPressCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // no update reaches a released binding.
        viewModel.slides.observe(viewLifecycleOwner) { updateSlides(it) }
        viewModel.currentSlide.observe(viewLifecycleOwner) { setCurrentPage(it) }
        // Status carries a string resource id, shown as the next button's label.
        viewModel.status.observe(viewLifecycleOwner) { setNextButtonText(it) }
    }
}
