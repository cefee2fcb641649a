/*
 * Drives the registration-by-phone screen. `installScope` installs the DI scope and resolves the
 * view model from it. `onViewCreated` then builds the Epoxy controller and connects it to the view
 * model's phone and birthday handlers. From there, the view model's form state, action button
 * state and progress flag are rendered into the controller, the button and the base fragment.
 * Queued view model events go to `onEvent`, which opens a browser dialog for URL events and passes
 * all other events to the base class.
 */
package com.zalsavel.feature.registration.byphone.presentation

import android.os.Bundle
import toothpick.ktp.extension.getInstance
import android.view.View
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.byphone.di.RegistrationByPhoneScope
import com.zalsavel.feature.registration.byphone.presentation.model.FormsStateUiEntity
import com.zalsavel.feature.registration.databinding.FragmentRegistrationByPhoneBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

class RegistrationByPhoneFragment @Inject constructor(
    private val scope: RegistrationByPhoneScope
) : BaseFragment(layoutId = R.layout.fragment_registration_by_phone) {

    // Binds to this fragment's root view
    private val binding by ViewBindingDelegate(this, FragmentRegistrationByPhoneBinding::class) { view }

    /**
     * Assigned only inside `installScope`; any read before that throws
     * `UninitializedPropertyAccessException`, so the scope must be installed before
     * `onViewCreated` runs.
     */
    private lateinit var viewModel: RegistrationByPhoneViewModel
    /**
     * A new controller is created on every `onViewCreated`, so each view instance gets its own
     * controller bound to the current view model.
     */
    private lateinit var epoxyController: RegistrationByPhoneEpoxyController

    override fun installScope() {
        // `getInstance` inside the install block resolves the view model from the scope tied to
        // this fragment.
        scope.install(this) {
            viewModel = getInstance()
        }
    }

    /**
     * Only `OpenUrlEvent` is handled here, by asking the user before opening its URL; every other
     * event falls through to `BaseFragment`.
     */
    override fun onEvent(event: Event) = when (event) {
        is OpenUrlEvent -> showOpenBrowserDialog(event.url)
        else -> super.onEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addVerticalSystemWindowInsets()

        // The method references send each phone edit and birthday pick straight to the view model,
        // which then pushes new form state back through `renderForms`.
        epoxyController = RegistrationByPhoneEpoxyController(
            onPhoneInputChangeListener = viewModel::phoneChanged,
            onDateSelectionListener = viewModel::birthdaySelected
        )

        // Must come after the controller is created, because `initViews` attaches
        // `epoxyController` to the recycler.
        initViews()
    }

    private fun initViews() {
        binding.recyclerContent.setController(epoxyController)

        binding.buttonAction.clickListener = viewModel::actionRequested

        binding.textLicenseAgreement.setOnSingleClickListener(viewModel::licenseAgreementRequested)

        binding.toolbar.init(
            getString(R.string.registration_by_phone_title),
            R.drawable.ic_close_white_48dp
        )

        // Observers are bound to `viewLifecycleOwner`, so updates stop when the view is destroyed
        // and resume for a recreated view.
        viewModel.forms.observe(viewLifecycleOwner, ::renderForms)
        viewModel.actionButtonState.observe(viewLifecycleOwner, ::renderActionButton)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::renderModalProgress)

        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderActionButton(buttonState: ActionButtonViewState) {
        binding.buttonAction.setState(buttonState)
    }

    private fun renderForms(formsState: FormsStateUiEntity) {
        // The whole forms state is handed over on each emission; the controller builds its models
        // from that data.
        epoxyController.setData(formsState)
    }

    private fun renderModalProgress(showModalProgress: Boolean) {
        // Forwards the flag to the progress property inherited from `BaseFragment`.
        this.showModalProgress = showModalProgress
    }
}
