/*
 * Runs the screen for creating an autopayment. A scope, installed with the navigation arguments,
 * supplies the view model. The view model's state stream feeds an Epoxy controller and a modal
 * progress indicator, and its event queue can open a payment-info dialog. User actions in the list
 * go back to the view model through method references given to the controller. The lateinit
 * viewModel is only assigned in installScope, so the controller and observers need that to have
 * run first.
 */
package com.zalsavel.feature.autopayments.create.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.di.CreateAutopaymentScope
import com.zalsavel.feature.autopayments.databinding.FragmentCreateAutopaymentBinding
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.payment.info.showPaymentInfoDialog
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class CreateAutopaymentFragment @Inject constructor(
    private val scope: CreateAutopaymentScope,
) : BaseFragment(R.layout.fragment_create_autopayment) {

    /**
     * Assigned only inside installScope; any read before that throws because the property is
     * lateinit.
     */
    private lateinit var viewModel: CreateAutopaymentViewModel

    private val binding: FragmentCreateAutopaymentBinding by ViewBindingDelegate(
        this,
        FragmentCreateAutopaymentBinding::class,
    ) { view }

    override var isDarkStatusBarIcons: Boolean = true

    override val navigationArguments: CreateAutopaymentFragmentArgs by navArgs()

    /**
     * Built on first access in initViews, so each method reference binds to the viewModel already
     * set by installScope rather than touching the uninitialised property at construction.
     */
    private val controller by androidLazy {
        CreateAutopaymentEpoxyController(
            viewModel::retryRequested,
            viewModel::nameEntered,
            viewModel::paymentDetailsRequested,
            viewModel::toggleTypesRequested,
            viewModel::typeDropdownOptionSelected,
            viewModel::repeatSettingsChanged,
            viewModel::nonRegularSettingsChanged,
            viewModel::toggleNonRegularFieldRequested,
            viewModel::amountChanged,
            viewModel::amountIncreased,
            viewModel::createAutopaymentRequested,
        )
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()

        binding.toolbar.init(
            title = getString(
                when {
                    // With the flag enabled the toolbar shows create_autopayment_title; otherwise
                    // it falls back to create_plannable_template_title.
                    flipperPointIsEnabled(Features.createAutopaymentFeature) ->
                        R.string.create_autopayment_title
                    else -> R.string.create_plannable_template_title
                }
            ),
            iconRes = R.drawable.icon_close,
            tintColor = getColor(R.color.black),
        )

        binding.content.setController(controller)

        // Tied to viewLifecycleOwner so rendering stops when the view is destroyed even if the
        // fragment instance survives.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)

        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: CreateAutopaymentViewState) {
        // The controller gets both the lcen state and the full state and rebuilds the list from
        // them on each emission.
        controller.setData(state.lcenState, state)

        setShowModalProgress(state.showModalProgress)
    }

    override fun installScope() {
        // The navigation arguments go into the scope, and the view model is resolved from it
        // inside the install block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CreateAutopaymentViewModel::class.java, null)
        }
    }

    /**
     * Only ShowSchemeDetails is handled here; every other event is passed to BaseFragment's
     * handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowSchemeDetails -> {
                showPaymentInfoDialog(
                    event.title,
                    event.fields,
                )
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base implementation so the view exists before the binding and insets are
        // set up.
        initViews()
    }
}
