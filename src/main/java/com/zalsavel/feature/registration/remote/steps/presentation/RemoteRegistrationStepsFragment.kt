/*
 * Hosts the remote registration steps screen and connects its views to
 * RemoteRegistrationStepsViewModel, which installScope pulls from the injected scope. Back
 * presses, the next button and the error retry button are forwarded to the view model. Its
 * progress and error LiveData drive the modal progress indicator and the switch between content
 * and error views. Queued events open the ESIA web form as a bottom sheet under ESIA_FORM_TAG or
 * close it by looking that tag up in the child fragment manager.
 */
package com.zalsavel.feature.registration.remote.steps.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentRemoteRegistrationStepsBinding
import com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class RemoteRegistrationStepsFragment @Inject constructor(
    private val scope: RemoteRegistrationStepsScope
) : BaseFragment(R.layout.fragment_remote_registration_steps) {
    /**
     * Assigned only inside installScope, so any read before that scope install throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RemoteRegistrationStepsViewModel
    private val binding by ViewBindingDelegate(this, FragmentRemoteRegistrationStepsBinding::class) { view }
    /**
     * Starts in CONTENT, but has no views to drive until initViews attaches a concrete
     * ViewStateDelegate.
     */
    private val viewStateDelegate = LazyViewStateDelegate(ViewState.CONTENT)

    override fun installScope() {
        scope.install(this) {
            // The null second argument requests the unnamed binding of the view model class.
            viewModel = getInstance(RemoteRegistrationStepsViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, so it works as long as
        // installScope has run before the first press.
        addOnBackPressedCallback { viewModel.backRequested() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Events other than the two ESIA cases fall through to BaseFragment's handling.
        observe(viewModel.eventsQueue, ::onEvent)
        with(viewModel) {
            showProgress.observe(viewLifecycleOwner) { renderProgress(it) }
            showError.observe(viewLifecycleOwner) { renderErrorState(it) }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is RemoteRegistrationStepsEvents.ShowEsiaForm -> {
                showEsiaForm(event.esiaUrl)
            }
            is RemoteRegistrationStepsEvents.CloseEsiaForm -> {
                dismissEsiaFormDialog()
            }

            else -> super.onEvent(event)
        }
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        // buttonNext and scrollView form the content group and errorView the error group, so
        // showError hides the button and the scroll content together.
        viewStateDelegate.attach(ViewStateDelegate(listOf(buttonNext, scrollView), errorViews = listOf(errorView)))
        toolbar.init(
            title = getString(R.string.remote_registration_steps_screen_title),
            tintColor = getColor(R.color.white)
        )
        buttonNext.setOnSingleClickListener(viewModel::nextRequested)
        errorView.setErrorButtonListener(viewModel::retryRequested)
    }

    private fun showEsiaForm(esiaUrl: String) {
        // The view model's error callback is handed to the dialog, so web form failures are
        // reported back to it.
        val dialog = EsiaWebFormBottomSheetDialog.newInstance(esiaUrl, viewModel::webFormErrorOccurred)
        dialog.show(ESIA_FORM_TAG)
    }

    private fun dismissEsiaFormDialog() {
        (childFragmentManager.findFragmentByTag(ESIA_FORM_TAG) as? BottomSheetDialogFragment)?.dismiss()
    }

    private fun renderProgress(show: Boolean) {
        showModalProgress = show
    }

    private fun renderErrorState(show: Boolean) {
        // true shows the error views and false restores content; there is no separate loading
        // state here.
        if (show) viewStateDelegate.showError() else viewStateDelegate.showContent()
    }
}

/**
 * Must be the same value when showing and when finding the dialog, or dismissal finds nothing.
 */
private const val ESIA_FORM_TAG = "esia_form_dialog"
