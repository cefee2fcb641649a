/*
 * Fund-purchase screen: it installs a scope that supplies the view model, then renders the view
 * model's state through an Epoxy controller and the next button. It also turns one-off events into
 * an info bottom sheet or a PDF share. Because viewModel is lateinit, the lazy controller and
 * every observer work only after installScope has assigned it.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentBuyFundBinding
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.ShareDocumentEvent
import com.zalsavel.feature.investment.openaccount.fund.di.FundBuyScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class BuyFundFragment @Inject constructor(
    private val scope: FundBuyScope,
) : BaseFragment(R.layout.fragment_buy_fund) {

    private val binding: FragmentBuyFundBinding by viewBinding()

    override val navigationArguments: BuyFundFragmentArgs by navArgs()

    /**
     * Lazy because the bound method references read viewModel when the controller is created, and
     * reading it before installScope throws for the uninitialized lateinit.
     */
    private val epoxyController by androidLazy {
        BuyFundEpoxyController(
            inputChanged = viewModel::onInputChanged,
            sourcePickerToggle = viewModel::sourcePickerToggleRequested,
            sourcePicked = viewModel::sourceProductPicked,
            showInfoDialog = viewModel::requestInfoDialog,
            checkBoxListener = viewModel::onChecked,
            errorButtonClickListener = viewModel::pushChatScreen,
            linkClickListener = viewModel::handleLinkRequested,
            handleNotificationDocUrlRequested = viewModel::handleNotificationDocUrlRequested,
        )
    }

    /**
     * Set only inside installScope from the scope's instance lookup.
     */
    private lateinit var viewModel: BuyFundViewModel

    private fun initToolbar() = with(binding.toolbar) {
        this.init(
            title = getString(R.string.fund_buy),
            tintColor = getColorFromAttr(R.attr.color_text_inverted),
        )
        addTopSystemWindowInset()
    }

    private fun initViews() {
        initToolbar()
        binding.contentView.setController(epoxyController)
    }

    /**
     * The dialog is shown with the tag "INFO_DIALOG" and a fixed title, with only the description
     * varying.
     */
    private fun showInfoDialog(description: String) {
        show(
            createBottomSheetDialog {
                title(R.string.open_investment_mandatory_info_title)
                description(description)
            },
            "INFO_DIALOG"
        )
    }

    private fun bindState(state: BuyFundViewState) {
        with(binding) {
            // The whole state goes to the list controller, while the next button lives outside the
            // list and is updated directly from the same state.
            epoxyController.setData(state)
            buttonNext.setState(state.buttonState)
            // Reassigned on each state emission, but it always points to the same view model
            // method.
            buttonNext.clickListener = viewModel::pushNextScreen
        }
    }

    override fun installScope() {
        scope.install(
            fragment = this,
            args = navigationArguments,
        ) {
            viewModel = getInstance(
                BuyFundViewModel::class.java,
                null,
            )
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.ShowInfoDialog -> showInfoDialog(event.description.orEmpty())
            is ShareDocumentEvent -> {
                // The file is shared as a content URI built from the event's authority, so the
                // receiving app reads it through the provider instead of a raw file path.
                val fileUri = FileProvider.getUriForFile(requireContext(), event.params.authority, event.params.file)
                sharePdfFile(fileUri, R.string.export_document_send_via)
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and resume on the
        // recreated view.
        viewModel.buyState.observe(viewLifecycleOwner) { bindState(it) }
        viewModel.downloadFileInProgress.observe(viewLifecycleOwner) {
            // The screen is covered by a modal progress indicator while a document download is
            // running.
            showModalProgress = it
        }

        initViews()
    }
}
