/*
 * Shows the broker account form screen. The injected scope supplies the view model in
 * installScope, then onViewCreated builds the views and subscribes to the view model's state.
 * Questionnaire lists flow from the view model into the Epoxy controller, whose additional-info
 * taps go back to the view model, which then publishes the text that opens a bottom sheet.
 * Dismissing the sheet sends null back the same way. initViews reads viewModel, so it fails with
 * an uninitialized lateinit error unless installScope has set it first.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentBrokerAccountFormBinding
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerFormScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class BrokerFormFragment @Inject constructor(
    private val scope: BrokerFormScope
) : BaseFragment(R.layout.fragment_broker_account_form) {

    /**
     * Set only inside installScope, and reading it before then throws.
     */
    private lateinit var viewModel: BrokerFormViewModel

    private val binding: FragmentBrokerAccountFormBinding by ViewBindingDelegate(
        this,
        FragmentBrokerAccountFormBinding::class
    ) { view }

    /**
     * Recreated in initViews each time the view is created, so a new view never reuses an old
     * controller.
     */
    private lateinit var epoxyController: BrokerFormEpoxyController

    private fun initViews() {
        epoxyController = BrokerFormEpoxyController(
            additionalInfoClickListener = { description ->
                viewModel.additionalDescriptionShowRequested(description)
            }
        )

        with(binding) {
            root.addBottomSystemWindowInset()
            toolbar.addTopSystemWindowInset()

            toolbar.init(
                title = getString(R.string.open_broker_account_title),
                titleColor = getColor(R.color.white),
                iconRes = R.drawable.icon_close,
                onNavigationClick = viewModel::closeRequested
            )

            progressView.setProgress(4, 5)

            listForm.setController(epoxyController)

            buttonConfirm.setOnSingleClickListener {
                // The single-click listener keeps a rapid double tap from starting confirmation
                // twice.
                viewModel.confirmRequested()
            }

            textConfirmRejected.setOnSingleClickListener {
                viewModel.cantOpenScreenRequested()
            }
        }
    }

    private fun updateModalProgress(isLoading: Boolean) {
        showModalProgress = isLoading
    }

    /**
     * A null description shows nothing, which covers the null sent back after a dismissal.
     */
    private fun showAdditionalDescriptionDialog(description: String?) {
        if (description != null) {
            show(
                createBottomSheetDialog {
                    htmlFormatted()
                    descriptionExtra(description)
                    // Sends null through the same request so the view model can clear the
                    // description it published.
                    onDismiss { viewModel.additionalDescriptionShowRequested(null) }
                },
                "dialog_additional_description"
            )
        }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BrokerFormViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue, ::onEvent)

        // Each new list replaces the controller's data, which triggers a rebuild of all rows.
        viewModel.questionnaires.observe(viewLifecycleOwner, Observer {
            epoxyController.setData(it)
        })

        viewModel.showModalProgress.observe(viewLifecycleOwner, Observer(::updateModalProgress))
        viewModel.additionalDescription.observe(viewLifecycleOwner, Observer(::showAdditionalDescriptionDialog))
    }
}
