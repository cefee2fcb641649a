/*
 * Shows a registration screen where the user enters an email and SNILS and accepts an agreement,
 * with the screen's logic held in EsiaAccountViewModel. installScope takes the view model from the
 * injected scope, keyed by the registrationType navigation argument. onViewCreated then subscribes
 * to the view model's streams and builds the list controller. User input flows back to the view
 * model through the controller's callbacks and the action button. State, title, button text and
 * progress flow out to the views, and one-off events open a browser dialog or a SNILS info sheet.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.databinding.FragmentEsiaAccountBinding
import com.zalsavel.feature.gosuslugi.di.EsiaAccountScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

/**
 * Built through injection, so the scope arrives as a constructor argument rather than from
 * fragment arguments.
 */
class EsiaAccountFragment @Inject constructor(
    private val scope: EsiaAccountScope
) : BaseFragment(R.layout.fragment_esia_account) {

    /**
     * Assigned in installScope; onViewCreated reads it, so the scope must be installed before the
     * view is created.
     */
    private lateinit var viewModel: EsiaAccountViewModel
    /**
     * Assigned in initViews, which also attaches it to the recycler view.
     */
    private lateinit var epoxyController: EsiaAccountEpoxyController

    override val navigationArguments: EsiaAccountFragmentArgs by navArgs()
    private val binding: FragmentEsiaAccountBinding by ViewBindingDelegate(this, FragmentEsiaAccountBinding::class) { view }

    private fun initViews() {
        // Every callback is a view model method reference, so field edits, checkbox changes and
        // link, hint or retry taps go straight to the view model and the fragment keeps none of
        // the input.
        epoxyController = EsiaAccountEpoxyController(
            emailListener = viewModel::emailChanged,
            snilsListener = viewModel::snilsChanged,
            snilsHintClicked = viewModel::snilsHintInfoRequested,
            agreementCheckedChanged = viewModel::agreementAcceptanceChanged,
            linkClickListener = viewModel::openLinkRequested,
            retryClickListener = viewModel::retryRequested
        )

        binding.recyclerView.setController(epoxyController)

        // Whether this tap can happen is decided by the isActionButtonEnabled stream.
        binding.buttonAction.setOnSingleClickListener {
            viewModel.registrationRequested()
        }
    }

    private fun setActionButtonEnabled(enabled: Boolean) {
        binding.buttonAction.isEnabled = enabled
    }

    private fun setActionButtonText(@StringRes stringResourceId: Int) {
        binding.buttonAction.setText(stringResourceId)
    }

    private fun setModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    /**
     * Insets are applied here, when a title arrives: top inset on the toolbar and bottom inset on
     * the root.
     */
    private fun setScreenTitle(title: String) {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.init(title, titleColor = getColorFromAttr(R.attr.color_text_primary))
    }

    private fun renderState(state: EsiaAccountViewState) {
        // The button is visible only while lcenState is content. In every other lcenState it is
        // hidden, and the list renders that state, including a retry control.
        binding.buttonAction.isVisible = state.lcenState.isContent
        epoxyController.setData(state)
    }

    override fun installScope() {
        // The view model is fetched with a null second argument once the scope for this
        // registrationType is installed.
        scope.install(this, navigationArguments.registrationType) {
            viewModel = getInstance(EsiaAccountViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // The base class handles the event first; this method then reacts only to EsiaAccountEvent
        // subtypes.
        super.onEvent(event)
        if (event is EsiaAccountEvent) {
            when (event) {
                is EsiaAccountEvent.OpenUrl -> showOpenBrowserDialog(event.url)
                is EsiaAccountEvent.ShowSnilsInfoDialog -> {
                    show(
                        createBottomSheetDialog {
                            title(R.string.esia_account_shils_info_dialog_title)
                            description(R.string.esia_account_shils_info_dialog_description)
                        },
                        SNILS_BOTTOM_DIALOG_TAG
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every stream is bound to viewLifecycleOwner, so updates stop when the view is destroyed,
        // even if the fragment itself remains.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        viewModel.screenTitle.observe(viewLifecycleOwner, ::setScreenTitle)
        viewModel.actionButtonTitleRes.observe(viewLifecycleOwner, ::setActionButtonText)
        viewModel.isActionButtonEnabled.observe(viewLifecycleOwner, ::setActionButtonEnabled)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::setModalProgress)
        // The events queue goes through the base observe extension and is dispatched by onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }

    private companion object {
        /**
         * Tag under which the SNILS info bottom sheet is shown.
         */
        private const val SNILS_BOTTOM_DIALOG_TAG = "snils_bottom_dialog"
    }
}
