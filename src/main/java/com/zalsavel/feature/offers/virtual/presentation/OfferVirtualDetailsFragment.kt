/*
 * Shows the order form for a virtual card offer: a toolbar, a list of form fields rendered by an
 * Epoxy controller, an error view and an add button. installScope installs the DI scope with the
 * navigation arguments and takes the view model from it. onViewCreated then builds the views and
 * subscribes to the view model's streams and event queue. Input from the list goes back to the
 * view model through the controller's callbacks. The view model answers with events that open a
 * URL or a bottom sheet.
 */
package com.zalsavel.feature.offers.virtual.presentation

import toothpick.ktp.extension.getInstance
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferVirtualCardDetailsBinding
import com.zalsavel.feature.offers.virtual.di.OfferVirtualCardDetailsScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import com.zalsavel.uicomponent.showcase.CardOrderDetailsEpoxyController
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import javax.inject.Inject

internal class OfferVirtualDetailsFragment @Inject constructor(
    private val scope: OfferVirtualCardDetailsScope
) : BaseFragment(R.layout.fragment_offer_virtual_card_details) {

    private val binding: FragmentOfferVirtualCardDetailsBinding by viewBinding()
    private val navArgs: OfferVirtualDetailsFragmentArgs by navArgs()
    /**
     * Assigned only inside the scope.install callback in installScope; any access before that
     * throws.
     */
    private lateinit var viewModel: OfferVirtualDetailsViewModel

    /**
     * Created in initViews, so showCardOrderFields must not run before initViews.
     */
    private lateinit var epoxyController: CardOrderDetailsEpoxyController

    /**
     * Must run before the observers in onViewCreated are registered, because the cardOrderFields
     * observer calls epoxyController.
     */
    private fun initViews() = with(binding) {
        appbar.addTopSystemWindowInset()
        // The fragment root is non-null here because this runs from onViewCreated; the null-safe
        // call only skips the inset if it isn't.
        view?.addBottomSystemWindowInset()
        // Six callbacks in the controller's constructor order, each forwarding to the view model;
        // the text-input callback passes the field position together with the new text.
        epoxyController = CardOrderDetailsEpoxyController(
            { viewModel.selectOptionRequested(it) },
            { viewModel.openUrlRequested(it) },
            { viewModel.externalLinkRequested(it) },
            { viewModel.amountChange(it) },
            { position, text -> viewModel.textInputChanged(position, text) },
            { viewModel.additionalInfoRequested(it) }
        )
        recyclerView.setController(epoxyController)
        buttonAddForm.setOnSingleClickListener { viewModel.addFromRequested() }
    }

    /**
     * Driven by the view model's isValid stream, so the add button is enabled only while the form
     * is valid.
     */
    private fun setAddButtonEnabled(enabled: Boolean) = with(binding) {
        buttonAddForm.isEnabled = enabled
    }

    private fun bindToolbar(head: Head) = with(binding) {
        toolbar.init(
            head.title,
            subtitle = head.subTitle,
            tintColor = getColor(R.color.white)
        )
    }

    /**
     * The first element of the pair is the field list and the second is an optional string, passed
     * unchanged as the controller's second data argument.
     */
    private fun showCardOrderFields(cardOrerFields: Pair<List<CardOrderFieldUiEntity>, String?>) = with(binding) {
        epoxyController.setData(cardOrerFields.first, cardOrerFields.second)
    }

    /**
     * The error view and the list swap visibility, and the add button is removed from layout while
     * the error is shown.
     */
    private fun setErrorState(showError: Boolean) = with(binding) {
        errorView.isVisible = showError
        recyclerView.isVisible = !showError
        buttonAddForm.isGone = showError
    }

    private fun showProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun showAdditionalInfo(showAdditionalInfo: ShowAdditionalInfo) {
        show(
            createBottomSheetDialog {
                title(showAdditionalInfo.additionalInfo.title)
                description(showAdditionalInfo.additionalInfo.description)
            },
            "additional_info_bottom_sheet"
        )
    }

    private fun showSelectOption(option: ShowSelectOption) {
        val options = option.options
        show(
            SelectOptionBottomSheetDialog.newInstance(
                option.dialogTitle,
                option.selectedCode,
                options
            ) { code, _ ->
                viewModel.optionSelected(option.position, code)
            },
            "select_option_bottom_sheet"
        )
    }

    /**
     * Events this screen does not recognise fall through to the base fragment's handling.
     */
    override fun onEvent(event: Event) {
        when(event) {
            is OpenUrl -> openUrl(event.url)
            is ShowSelectOption -> { showSelectOption(event) }
            is ShowExternalLink -> showOpenBrowserDialog(event.link)
            is ShowAdditionalInfo -> showAdditionalInfo(event)
            else -> super.onEvent(event)
        }
    }

    override val navigationArguments: OfferVirtualDetailsFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The fragment and its navigation arguments go into the scope, and the view model is
        // resolved from that scope.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferVirtualDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.head.observe(viewLifecycleOwner, ::bindToolbar)
        viewModel.error.observe(viewLifecycleOwner, ::setErrorState)
        // Events are routed to onEvent through the observe extension rather than through a
        // stream's own observe call.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.isValid.observe(viewLifecycleOwner, ::setAddButtonEnabled)
        viewModel.progress.observe(viewLifecycleOwner, ::showProgress)
        viewModel.cardOrderFields.observe(viewLifecycleOwner, ::showCardOrderFields)
    }
}
