/*
 * Shows the thanks screen, where the user types an employee code and sends thanks, and connects
 * its views to a view model taken from the feature scope. onViewCreated creates the button
 * animation controller, turns input, refresh and button actions into view-model requests, and
 * observes view-model state to update the input, refresh indicator, button and modal progress.
 * Error events clear focus, hide the keyboard and show a message in the coordinator. While the
 * fragment is resumed, it resizes for the keyboard and registers the animation controller as a
 * layout listener, and it undoes both on pause.
 */
package com.zalsavel.feature.thanks.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.thanks.R
import com.zalsavel.feature.thanks.databinding.FragmentThanksBinding
import com.zalsavel.feature.thanks.di.ThanksScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.getString
import com.zalsavel.uicomponent.input.TextInputViewState
import javax.inject.Inject

/**
 * Main screen of Thanks feature
 * where the user can send a thanks to colleague.
 * The user enters an employee's code.
 */
internal class ThanksFragment @Inject constructor(private val scope: ThanksScope) :
    BaseFragment(R.layout.fragment_thanks) {

    private val binding by ViewBindingDelegate(this, FragmentThanksBinding::class) { view }
    private lateinit var viewModel: ThanksViewModel

    /**
     * This is created in onViewCreated, and onResume and onPause read it, so reading it before the
     * view is created throws.
     */
    private lateinit var thanksButtonAnimationController: ThanksButtonAnimationController
    private var darkStatusBarIcons = true

    /**
     * viewModel is lateinit, so reading it in initViews or the observers before this block has
     * assigned it throws.
     */
    override fun installScope() {
        scope.install(fragment = this) {
            viewModel = getInstance()
        }
    }

    /**
     * The status bar icon flag is kept in a local field that starts as dark icons.
     */
    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(darkStatusBarIcons) {
            this.darkStatusBarIcons = darkStatusBarIcons
        }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.init(
            title = getString(R.string.thanks_fragment_title),
            iconRes = R.drawable.icon_escape,
            tintColor = getColor(R.color.black)
        )

        binding.swipeRefresh.setOnRefreshListener(viewModel::refreshRequested)

        binding.thankEmployeeButton.setClickListener {
            requireActivity().hideKeyboard()
            viewModel.thankEmployeeRequested()
        }

        binding.employeeCodeTextInput.apply {
            setErrorColorAttr(R.attr.color_text_danger)

            // Each formatted value is forwarded to the view model, and the callback's second
            // argument is ignored.
            formattedChangeListener = { value, _ ->
                viewModel.changeEmployeeCodeRequested(value)
            }
        }
    }

    private fun applyEmployeeCodeState(state: TextInputViewState) {
        with(binding.employeeCodeTextInput) {
            (parent as ViewGroup).beginDelayedTransition()
            setState(state)
        }
    }

    private fun showModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun renderRefreshState(refreshing: Boolean, enabled: Boolean) {
        binding.swipeRefresh.isEnabled = enabled
        binding.swipeRefresh.isRefreshing = refreshing
    }

    private fun setThankButtonEnabled(enabled: Boolean) {
        binding.thankEmployeeButton.isEnabled = enabled
        // The keyboard is hidden only when the button becomes enabled. Disabling the button leaves
        // the keyboard as it is.
        if (enabled) {
            requireActivity().hideKeyboard()
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ErrorMessageEvent -> {
                // Focus is cleared and the keyboard hidden before the message is shown in the
                // coordinator view.
                binding.employeeCodeTextInput.clearFocus()
                requireActivity().hideKeyboard()
                showError(
                    messageText = getString(event.errorMessageResource),
                    containerResId = R.id.coordinator
                )
            }
            else -> super.onEvent(event)
        }
    }

    override fun onPause() {
        // The listener is removed here and added again in onResume, so each resume registers the
        // controller once and the button does not move while the fragment is paused.
        requireView().viewTreeObserver.removeOnGlobalLayoutListener(thanksButtonAnimationController)
        disableResizingWhenKeyboardShow()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // These steps run in the reverse order of onPause: keyboard resizing is enabled first,
        // then the layout listener is added.
        enableResizingWhenKeyboardShow()
        requireView().viewTreeObserver.addOnGlobalLayoutListener(thanksButtonAnimationController)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is created here, before onResume registers it as a layout listener. It
        // measures the coordinator's window frame, the toolbar and the button.
        thanksButtonAnimationController = ThanksButtonAnimationController(
            button = binding.thankEmployeeButton,
            container = binding.coordinator,
            toolbar = binding.toolbar
        )

        initViews()

        // Events from the queue are sent to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.employeeCodeViewState.observe(viewLifecycleOwner) { state ->
            applyEmployeeCodeState(state)
        }

        // The refresh state is split into its refreshing and enabled flags, which together set the
        // swipe-refresh view.
        viewModel.refreshState.observe(viewLifecycleOwner) { (refreshing, enabled) ->
            renderRefreshState(refreshing = refreshing, enabled = enabled)
        }

        viewModel.thankEmployeeButtonState.observe(viewLifecycleOwner) { enabled ->
            setThankButtonEnabled(enabled)
        }

        viewModel.modalProgress.observe(viewLifecycleOwner) { show ->
            showModalProgress(show)
        }
    }
}
