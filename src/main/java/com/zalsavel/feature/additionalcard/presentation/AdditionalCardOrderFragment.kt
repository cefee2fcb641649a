/*
 * Screen for ordering an additional card. It draws view-model content through an Epoxy controller
 * and passes list clicks, toolbar menu taps and the order button on to the view model. One-off
 * events from the view model open dialogs, bottom sheets, a browser prompt or a URL. The view
 * model is only assigned inside installScope, so that must run before onViewCreated: the
 * observers, the order button reference and the controller's click lambdas all read the lateinit
 * field, which throws if it is still unset.
 */
package com.zalsavel.feature.additionalcard.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.additionalcard.di.AdditionalCardOrderScope
import com.zalsavel.feature.additionalcard.presentation.dialoginfo.showAdditionalCardInfoDialog
import com.zalsavel.feature.additionalcard.presentation.events.OpenUrlEvent
import com.zalsavel.feature.additionalcard.presentation.events.ShowAdditionalCardInfoDialogEvent
import com.zalsavel.feature.additionalcard.presentation.events.ShowAdditionalInfo
import com.zalsavel.feature.additionalcard.presentation.events.ShowErrorDialog
import com.zalsavel.feature.additionalcard.presentation.events.ShowExternalLink
import com.zalsavel.feature.additionalcard.presentation.events.ShowSelectOption
import com.zalsavel.feature.databinding.FragmentAdditionalCardOrderBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import javax.inject.Inject

class AdditionalCardOrderFragment @Inject constructor(
    private val scope: AdditionalCardOrderScope,
) : BaseFragment(R.layout.fragment_additional_card_order) {

    /**
     * The binding is built from the view returned by the lambda, the fragment's root view, so it
     * is only usable while that view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentAdditionalCardOrderBinding::class) { view }

    private val navArgs by navArgs<AdditionalCardOrderFragmentArgs>()

    /**
     * This is created lazily on its first use in initViews. Each listener reads viewModel at click
     * time rather than capturing it at construction.
     */
    private val epoxyController by androidLazy {
        AdditionalCardOrderEpoxyController(
            selectClickListener = { viewModel.selectOptionRequested(it) },
            openUrlListener = { viewModel.openUrlRequested(it) },
            additionalInfoClickListener = { viewModel.additionalFieldInfoRequested(it) },
            externalLinkListener = { viewModel.externalLinkRequested(it) },
        )
    }

    /**
     * Assigned by the scope's getInstance in installScope and shared by every callback in this
     * class.
     */
    private lateinit var viewModel: AdditionalCardOrderViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // One-off events go to onEvent. Content and progress are observed with viewLifecycleOwner,
        // so those observers stop when the view is destroyed, not the fragment.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.content.observe(viewLifecycleOwner, Observer { content ->
            renderContent(content)
        })
        viewModel.isOrderInProgress.observe(viewLifecycleOwner, Observer { inProgress ->
            setShowModalProgress(inProgress)
        })
    }

    /**
     * Exposes the parsed navigation arguments, which installScope hands to the scope.
     */
    override val navigationArguments: AdditionalCardOrderFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The view model is resolved inside the scope installation block, using the navigation
        // arguments supplied to it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AdditionalCardOrderViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // The base class handles the event first. Event types not listed here are ignored by the
        // else branch.
        super.onEvent(event)
        when (event) {
            is ShowAdditionalCardInfoDialogEvent -> showAdditionalCardInfoDialog(event.title, event.steps)
            is OpenUrlEvent -> openUrl(event.url)
            is ShowExternalLink -> showOpenBrowserDialog(event.externalLink)
            is ShowAdditionalInfo -> showAdditionalInfo(event)
            is ShowSelectOption -> showSelectOption(event)
            is ShowErrorDialog -> showErrorDialog(event)
            else -> Unit
        }
    }

    private fun showAdditionalInfo(info: ShowAdditionalInfo) {
        show(createBottomSheetDialog {
            title(info.additionalInfo.title)
            description(info.additionalInfo.description)
        }, ADDITIONAL_INFO_BOTTOM_SHEET)
    }

    /**
     * Dismissing this sheet in any way calls onErrorDialogDismiss on the view model.
     */
    private fun showErrorDialog(dialog: ShowErrorDialog) {
        show(createBottomSheetDialog {
            title(dialog.title)
            description(dialog.description)
            actionButton(R.string.dialog_agree)
            onDismiss(viewModel::onErrorDialogDismiss)
        }, ERROR_DIALOG_TAG)
    }

    private fun showSelectOption(event: ShowSelectOption) {
        // The second callback argument is discarded. The original selectUiEntity is paired with
        // the chosen code so the view model knows which field changed.
        show(SelectOptionBottomSheetDialog.newInstance(
            event.dialogTitle, event.selectedCode, event.options) { code, _ ->
            viewModel.optionSelected(event.selectUiEntity, code)
        }, SELECT_OPTION_DIALOG_TAG)
    }

    private fun renderContent(content: AdditionalCardContentViewState) {
        // The title is replaced only when both additionalCardsInfo and its title are non-null.
        // Otherwise the title set in initToolbar remains.
        content.additionalCardsInfo?.title?.let(binding.toolbar::setTitle)
        // Each new state is handed to the controller as a whole, and the controller rebuilds the
        // list from it.
        epoxyController.setData(content)
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        initToolbar()
        binding.additionalCardEpoxyContent.setController(epoxyController)
        // Ordering starts in the view model. Progress is then shown through the isOrderInProgress
        // observer.
        binding.buttonOrder.setOnSingleClickListener(viewModel::orderAdditionalCard)
    }

    private fun initToolbar() {
        binding.toolbar.init(
            getString(R.string.additional_card_title),
            R.drawable.icon_back,
            binding.toolbar.getColor(R.color.white)
        )
        binding.toolbar.inflateMenu(R.menu.additional_card_menu)
        // The listener returns true for every item, so each tap is treated as consumed, even for
        // ids that have no matching branch.
        binding.toolbar.setOnSingleMenuItemClickListener { item ->
            when(item.itemId) {
                R.id.action_additional_card_info -> viewModel.showMoreInfo()
            }
            true
        }
    }

    /**
     * Tags passed to show that identify each dialog kind.
     */
    companion object {
        private const val ERROR_DIALOG_TAG = "error_dialog"
        private const val SELECT_OPTION_DIALOG_TAG = "select_option_dialog"
        private const val ADDITIONAL_INFO_BOTTOM_SHEET = "additional_info_bottom_sheet"
    }
}
