/*
 * Business error screen. It installs its scope to obtain the ViewModel and shows the state's
 * message text. Both button taps go to the ViewModel, and an OpenUrl event opens a browser dialog.
 */
package com.zalsavel.feature.registration.remote.error.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentBusinessErrorBinding
import com.zalsavel.feature.registration.remote.error.di.BusinessErrorScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class BusinessErrorFragment @Inject constructor(
    private val scope: BusinessErrorScope
) : BaseFragment(R.layout.fragment_business_error) {

    /**
     * Assigned only inside installScope's block. onViewCreated reads it, so installScope must run
     * first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BusinessErrorViewModel

    private val navArgs by navArgs<BusinessErrorFragmentArgs>()

    override val navigationArguments: BusinessErrorFragmentArgs
        get() = navArgs

    private val bindingDelegate = ViewBindingDelegate(this, FragmentBusinessErrorBinding::class) { view }
    private val binding by bindingDelegate


    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(BusinessErrorViewModel::class.java, null)
        }
    }

    /**
     * OpenUrl is handled here by showing the open-browser dialog with event.url. Every other event
     * falls through to BaseFragment's handling.
     */
    override fun onEvent(event: Event) {
        when(event) {
            is BusinessErrorEvent.OpenUrl -> showOpenBrowserDialog(event.url)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events and state are both observed here, once the ViewModel exists. State updates reach
        // renderState only while the view lifecycle is active.
        observe(viewModel.eventsQueue, this::onEvent)

        viewModel.liveState.observe(viewLifecycleOwner) { renderState(it) }

        initViews()
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()

            // Single-click listeners route each tap straight to a ViewModel method; the fragment
            // keeps no state of its own for these actions.
            buttonAction.setOnSingleClickListener(viewModel::signUpOfficeRequested)
            buttonReturn.setOnSingleClickListener(viewModel::returnRequested)
        }
    }

    private fun renderState(state: BusinessErrorViewState) {
        binding.run {
            textErrorDescription.text = state.message
        }
    }
}
