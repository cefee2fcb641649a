/*
 * Hosts a multi-step credit form as a ViewPager with swiping turned off, whose tab fragments come
 * from a CreditFormPagerAdapter built out of the view model's page state. CreditFormViewModel is
 * obtained when the DI scope is installed. It drives rendering through three LiveData streams
 * (form state, forward button state and forward button visibility) and through an event queue. The
 * fragment reports user actions back to the view model: back, close, page selection, keyboard
 * visibility, tab fill changes and forward. The forward button only asks the current tab to
 * validate, and the view model hears forwardRequested only through the adapter's
 * onForwardActionAllowed callback. Keyboard height tracking starts in initViews and is closed in
 * onDestroy.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.library.presentation.extensions.setClickListener
import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.util.forEach
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentCreditFormBinding
import com.zalsavel.feature.offers.form.di.CreditFormScope
import com.zalsavel.feature.offers.form.presentation.adapter.CreditFormPagerAdapter
import com.zalsavel.feature.offers.form.presentation.keyboard.KeyboardHeightObserver
import com.zalsavel.feature.offers.form.presentation.keyboard.KeyboardHeightProvider
import com.zalsavel.feature.offers.form.presentation.view.AdvancedViewPager
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

internal class CreditFormFragment @Inject constructor(
    private val formScope: CreditFormScope
) : BaseFragment(R.layout.fragment_credit_form) {

    // region View

    private val binding: FragmentCreditFormBinding by viewBinding()

    // endregion View

    // region ViewModel

    private lateinit var creditFormViewModel: CreditFormViewModel

    // endregion ViewModel

    // region Keyboard

    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    // endregion Keyboard

    // region NavArgs

    override val navigationArguments: CreditFormFragmentArgs by navArgs()

    // endregion NavArgs

    // region Adapter

    private var pagerAdapter: CreditFormPagerAdapter? = null

    // endregion

    override fun onAttach(context: Context) {
        // The lambda reads creditFormViewModel only when back is pressed, so registering it here
        // does not need the lateinit field to be set yet.
        super.onAttach(context)
        addOnBackPressedCallback {
            creditFormViewModel.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onViewCreated ever having created the provider, and reading an
        // unset lateinit would throw, hence the isInitialized guard.
        if (::keyboardHeightProvider.isInitialized) keyboardHeightProvider.close()
    }

    // region BaseFragment

    override fun onEvent(event: Event) {
        when (event) {
            is ClearCache -> {
                // ClearCache removes every tab fragment the adapter holds from the pager, and any
                // other event falls through to BaseFragment.
                pagerAdapter?.destroyAll(binding.viewPager)
            }
            else -> super.onEvent(event)
        }
    }

    // endregion BaseFragment

    override fun installScope() {
        // creditFormViewModel is assigned inside this block, and onViewCreated and every listener
        // read it, so the scope has to be installed before them.
        formScope.install(this, navigationArguments) {
            creditFormViewModel = getInstance(CreditFormViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addVerticalSystemWindowInsets()

        // Listeners and the keyboard provider are set up before the LiveData observers below are
        // attached.
        initViews()

        // Events bus
        observe(creditFormViewModel.eventsQueue, ::onEvent)

        // Fragment state
        with(creditFormViewModel) {
            // Every form state passes through renderState, which picks between the error view and
            // the page view.
            creditFrom.observe(viewLifecycleOwner) { renderState(it) }
            forwardButton.observe(viewLifecycleOwner) { setForwardButtonState(it) }
            buttonVisible.observe(viewLifecycleOwner) { setForwardButtonVisible(it) }
        }
    }

    private fun initViews() = with(binding) {
        // Keyboard visibility
        if (::keyboardHeightProvider.isInitialized) keyboardHeightProvider.close()
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity()).apply {
            addKeyboardHeightObserver(object : KeyboardHeightObserver {
                override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
                    // Any positive height counts as a visible keyboard, and a height of 0 counts
                    // as hidden.
                    creditFormViewModel.keyboardVisibilityChanged(height > 0)
                }
            })
            start()
        }

        buttonForward.setClickListener {
            // Forward does not change the page itself: it asks the visible tab to validate, and
            // nothing happens if there is no adapter or no fragment at that position.
            pagerAdapter?.fragments(viewPager.currentItem)?.validate()
        }

        imageClose.setOnSingleClickListener {
            creditFormViewModel.closeFormRequested()
        }

        viewPager.run {
            // With swiping off, pages change only through setCurrentItem in renderPage.
            swipeDirection = AdvancedViewPager.SwipeDirection.NONE
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Only selection matters here, so the scroll callbacks are left empty.
                    onPageChanged(position)
                }
            })
        }

        // Returning Unit keeps initViews from returning the value of the last expression in the
        // with block.
        Unit
    }

    private fun onPageChanged(position: Int) = with(binding) {
        // Title
        updateToolbar(pagerAdapter?.getPageTitle(position).toString())

        // Every tab learns the new position, and then the selected tab is asked to check whether
        // it is filled.
        pagerAdapter?.fragments()?.forEach { _, fragment ->
            fragment.onTabChanged(position)
        }

        pagerAdapter?.fragments(position)?.checkTabIsFull()

        // View model
        creditFormViewModel.onPageTabSelected(position)

        // Hide keyboard
        requireActivity().hideKeyboard()
    }

    private fun setForwardButtonState(state: ActionButtonViewState) {
        binding.buttonForward.setState(state)
    }

    private fun setForwardButtonVisible(visible: Boolean) {
        binding.buttonForward.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun renderPage(state: CreditFormPageViewState) = with(binding) {
        state.formPage?.let {
            // The adapter is rebuilt only when none is set or the page number differs. For
            // example, a state for page 2 while the adapter holds page 1 creates a new adapter,
            // while a state for the same page keeps the existing fragments and only moves the tab
            // and the progress.
            if (viewPager.adapter == null || pagerAdapter?.pageNum != it.pageNum) {
                // Tabs with a null name are dropped, so the pager count and the progress both
                // ignore them.
                val tabs = it.tabs.filter { tab -> tab.name != null }

                // Tabs
                pagerAdapter = CreditFormPagerAdapter(
                    fragmentManager = childFragmentManager,
                    pageNum = it.pageNum,
                    scope = formScope.parentScope,
                    offerId = navigationArguments.offerId,
                    items = tabs,
                ).also(binding.viewPager::setAdapter)

                // A new adapter always starts on its first tab, so the toolbar takes that tab's
                // title.
                updateToolbar(pagerAdapter?.getPageTitle(0).toString())

                // Listens for tabs fill-change
                pagerAdapter?.onTabFilledChanged = { isFilled ->
                    creditFormViewModel.onTabFilledChanged(isFilled)
                }

                // Listens for the form being allowed to move forward
                pagerAdapter?.onForwardActionAllowed = {
                    creditFormViewModel.forwardRequested()
                }

                // Progress
                if (tabs.size > 1) {
                    // The progress bar appears only with more than one tab; for 3 tabs its maximum
                    // is 3.
                    progress.setMax(tabs.size.toFloat())
                    progressGroup.visibility = View.VISIBLE
                } else {
                    progressGroup.visibility = View.GONE
                }
            }

            updateProgress(state.currentTab)
            // If currentTab differs from the shown item, ViewPager fires onPageSelected, which
            // runs onPageChanged and so reports the tab back to the view model.
            binding.viewPager.setCurrentItem(state.currentTab)
            buttonForward.visibility = if (state.buttonVisible) View.VISIBLE else View.GONE

            // Clears any error view left by an earlier failed load.
            viewError.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
        }
    }

    private fun showErrorState() = with(binding) {
        viewPager.visibility = View.GONE
        viewError.visibility = View.VISIBLE
        buttonForward.visibility = View.GONE

        updateToolbar(useDefaultTitle = true)

        viewError.setErrorButtonListener {
            // Retry asks the view model to load the page again.
            creditFormViewModel.pageRequested()
        }
    }

    private fun renderState(state: CreditFormPageViewState) {
        // The modal progress is applied before branching, so it updates on both the error path and
        // the page path.
        setShowModalProgress(state.showModalProgress)
        if (state.loadingPageError) {
            showErrorState()
        } else {
            renderPage(state)
        }
    }

    private fun updateToolbar(title: String? = null, useDefaultTitle: Boolean = false) {
        if (useDefaultTitle) {
            // The default or error look uses a white background, black icons and the default
            // title, independent of the card flag.
            binding.containerToolbar.setBackgroundResource(R.color.white)

            binding.toolbar.init(
                iconRes = R.drawable.icon_back,
                tintColor = getColor(R.color.black),
                title = getString(R.string.credit_form_default_title),
                onNavigationClick = {
                    creditFormViewModel.onBackPressed()
                }
            )
        } else {
            // The card flag picks a solid brand blue background, and otherwise a blue-violet
            // gradient is used.
            if (navigationArguments.isCard) {
                binding.containerToolbar.setBackgroundColor(getColor(R.color.brand_blue))
            } else {
                binding.containerToolbar.setBackgroundResource(R.drawable.bg_blue_violet_gradient)
            }
            binding.toolbar.init(
                iconRes = R.drawable.icon_back,
                tintColor = getColor(R.color.white),
                title = if (title.isNullOrBlank()) {
                    getString(R.string.credit_form_default_title)
                } else {
                    title
                },
                onNavigationClick = {
                    creditFormViewModel.onBackPressed()
                }
            )
        }
    }

    private fun updateProgress(position: Int) {
        // The position is zero-based. For example, tab 0 of 3 sets the progress to 1 and formats
        // the counter with 1 and 3.
        binding.progress.setProgress(position + 1f)
        binding.textTabsCounter.text = getString(
            R.string.credit_form_progress_template,
            position + 1,
            pagerAdapter?.count
        )
    }
}
