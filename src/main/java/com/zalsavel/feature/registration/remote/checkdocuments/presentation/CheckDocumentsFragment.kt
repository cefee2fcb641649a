/*
 * Shows the document-check progress screen for one remote client. The view model comes from a
 * scope that is installed with the remote client id taken from the navigation arguments. The
 * fragment observes the view model's title, hint, timer text, timer visibility and error flag, and
 * copies each value into its own view. A TimerCompleted event animates the layout into its
 * timer-completed form. Any other event goes to the base fragment.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentCheckDocumentsBinding
import com.zalsavel.feature.registration.remote.checkdocuments.di.CheckDocumentsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import javax.inject.Inject

class CheckDocumentsFragment @Inject constructor(

    private val scope: CheckDocumentsScope

) : BaseFragment(R.layout.fragment_check_documents) {

    /**
     * Assigned inside the scope install callback. onViewCreated and initViews read it, so the
     * scope must be installed before the view is created.
     */
    private lateinit var viewModel: CheckDocumentsViewModel

    /**
     * Set in initViews, and applyErrorState relies on it being set.
     */
    private lateinit var stateDelegate: ViewStateDelegate

    private val binding by ViewBindingDelegate(this, FragmentCheckDocumentsBinding::class) { view }

    /**
     * On first access, the arguments are read with CheckDocumentsFragmentArgs.fromBundle, which
     * throws if remoteClientId is missing or null.
     */
    private val navArgsLazy = navArgs<CheckDocumentsFragmentArgs>()

    override val navigationArguments: CheckDocumentsFragmentArgs
        get() = navArgsLazy.value

    override fun installScope() {
        // The client id is handed to the scope, and the view model is fetched from that same scope
        // inside the callback.
        scope
            .install(this, navigationArguments.remoteClientId) {
                viewModel = getInstance(CheckDocumentsViewModel::class.java, null)
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.timerText.observe(viewLifecycleOwner, ::setTimerText)
        viewModel.timerVisible.observe(viewLifecycleOwner, ::setTimerVisible)
        viewModel.checkStatusText.observe(viewLifecycleOwner, ::setTitleText)
        viewModel.checkHint.observe(viewLifecycleOwner, ::setHintText)
        viewModel.showError.observe(viewLifecycleOwner, ::applyErrorState)

        // One-off events come through the view model's queue, separate from the state values
        // above, and are sent to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is CheckDocumentsEvents.TimerCompleted -> {
                showTimerCompletedLayout()
            }
            else -> super.onEvent(event)
        }
    }

    private fun initViews() {
        binding.containerContent.addVerticalSystemWindowInsets()
        stateDelegate =
            binding.run { ViewStateDelegate(containerContent, errorView = errorView) }
        // Tapping the error view's button asks the view model to retry the check.
        binding.errorView.setErrorButtonListener(viewModel::retry)
    }

    private fun applyErrorState(error: Boolean) {
        if (error) stateDelegate.showError()
        else stateDelegate.showContent()
    }

    private fun setHintText(text: String) {
        binding.textHint.text = text
    }

    private fun setTitleText(text: String) {
        binding.textTitle.text = text
    }

    private fun setTimerText(text: String) {
        binding.textTimerLabel.text = text
    }

    private fun setTimerVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden timer label takes up no layout space.
        binding.textTimerLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Copies the constraints of the timer-completed layout onto the existing content container.
     * Calling beginDelayedTransition first makes the constraint change animate instead of jumping.
     */
    private fun showTimerCompletedLayout() {
        val scene1 = ConstraintSet()
        scene1.clone(requireContext(), R.layout.layout_check_documents_timer_completed)

        TransitionManager.beginDelayedTransition(binding.containerContent)
        scene1.applyTo(binding.containerContent)
    }

}
