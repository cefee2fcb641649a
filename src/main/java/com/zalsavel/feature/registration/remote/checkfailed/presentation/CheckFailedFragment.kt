/*
 * Shows the failed-check screen. The scope is built from the navigation arguments and supplies the
 * view model, whose state fills the error and action views and whose events this fragment handles.
 * viewModel is assigned only inside installScope, so that must run before onViewCreated, or the
 * lateinit access throws. Both buttons pass single clicks to the view model. OpenUrl events open a
 * browser dialog and all other events go to the base class.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentCheckFailedBinding
import com.zalsavel.feature.registration.remote.checkfailed.di.CheckFailedScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.redmadrobot.flipper.flipperPoint
import javax.inject.Inject

internal class CheckFailedFragment @Inject constructor(
    private val scope: CheckFailedScope
) : BaseFragment(R.layout.fragment_check_failed) {

    private val binding by ViewBindingDelegate(this, FragmentCheckFailedBinding::class) { view }
    override val navigationArguments: CheckFailedFragmentArgs by navArgs()

    private lateinit var viewModel: CheckFailedViewModel

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.buttonAction.setOnSingleClickListener(viewModel::actionRequested)
        binding.buttonReturn.flipperPoint(Features.remoteRegistrationErrors)
        binding.buttonReturn.setOnSingleClickListener(viewModel::returnRequested)
    }

    private fun renderState(state: CheckFailedViewState) {
        // A title id of 0 or less means there is no title: the view is hidden and setText is
        // skipped, because 0 is never a valid resource id.
        binding.textErrorTitle.isVisible = state.errorTitle > 0
        if (state.errorTitle > 0) {
            binding.textErrorTitle.setText(state.errorTitle)
        }
        binding.iconError.setImageResource(state.errorIcon)
        // errorMessage is set as plain text, while the other fields are resource ids.
        binding.textErrorDescription.text = state.errorMessage
        binding.textActionTitle.setText(state.actionTitle)
        binding.textActionDescription.setText(state.actionDescription)
        binding.iconAction.setImageResource(state.actionIcon)
        binding.buttonAction.setText(state.actionButtonTitle)
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CheckFailedViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is CheckFailedEvent.OpenUrl -> showOpenBrowserDialog(event.url)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner rather than the fragment, so they follow
        // each view instance and are registered again when the view is recreated.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
        // This runs after the observers are registered; it needs both the binding and viewModel to
        // exist already.
        initViews()
    }
}
