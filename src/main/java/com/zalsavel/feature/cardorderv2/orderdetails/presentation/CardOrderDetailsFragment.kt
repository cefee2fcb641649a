/*
 * Shows the card order details screen. It takes a view model from an injected scope and mirrors
 * that model's observable state into the toolbar, the Epoxy list, the two action buttons and a
 * modal progress indicator. Queued one-shot events open links and bottom sheets. User input flows
 * the other way, from list callbacks, button clicks and dialog selections into view model methods.
 * installScope must assign viewModel before onViewCreated reads it, and initViews must run before
 * the observers are registered.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.orderdetails.di.CardOrderDetailsScope
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsEvent.OpenUrlEvent
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsEvent.ShowAdditionalInfo
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsEvent.ShowExternalLink
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsEvent.ShowSelectOption
import com.zalsavel.feature.databinding.FragmentCardOrderDetailsBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.SelectOptionBottomSheetDialog
import com.zalsavel.uicomponent.showcase.CardOrderDetailsEpoxyController
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import javax.inject.Inject

class CardOrderDetailsFragment @Inject constructor(
    private val scope: CardOrderDetailsScope
) : BaseFragment(R.layout.fragment_card_order_details) {

    private val binding: FragmentCardOrderDetailsBinding by viewBinding()
    override val navigationArguments: CardOrderDetailsFragmentArgs by navArgs()
    /**
     * Assigned only inside the scope install block; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardOrderDetailsViewModel
    private lateinit var epoxyController: CardOrderDetailsEpoxyController

    /**
     * Builds the view model from the scope, which also receives the navigation arguments.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardOrderDetailsViewModel::class.java, null)
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onEvent(event: Event) {
        // Events this screen does not recognise fall through to the base fragment.
        when (event) {
            is ShowExternalLink -> showOpenBrowserDialog(event.link)
            is ShowAdditionalInfo -> showAdditionalInfo(event)
            is ShowSelectOption -> showSelectOption(event)
            is OpenUrlEvent -> openUrl(event.url)
            else -> super.onEvent(event)
        }
    }

    private fun initViews() = with(binding) {
        appbar.addTopSystemWindowInset()
        recyclerViewContent.addBottomSystemWindowInset()

        // The title stays empty until showCard receives a card.
        toolbar.init(
            title = "",
            titleColor = getColor(R.color.white),
        )

        // Both buttons start hidden; showCard later shows exactly one of them, depending on
        // whether the card is virtual.
        buttonDeliveryDetails.isVisible = false
        buttonMakeOrder.isVisible = false

        buttonMakeOrder.setOnSingleClickListener {
            viewModel.makeOrderRequested()
        }

        buttonDeliveryDetails.setOnSingleClickListener {
            viewModel.deliveryDetailsRequested()
        }

        // Every list callback forwards straight to the view model, which decides how the field or
        // link is handled.
        epoxyController = CardOrderDetailsEpoxyController(
            textLabelListener = { viewModel.selectOptionRequested(it) },
            openUrlListener = { viewModel.openUrlRequested(it) },
            externalLinkListener = { viewModel.externalLinkRequested(it) },
            formattedChangeListener = { property, text -> viewModel.textInputChanged(property, text) },
            additionalListener = { viewModel.additionalInfoRequested(it) }
        )
        recyclerViewContent.setController(epoxyController)
    }

    /**
     * first holds the field rows; second is a nullable string the controller receives alongside
     * them.
     */
    private fun renderFields(data: Pair<List<CardOrderFieldUiEntity>, String?>) {
        epoxyController.setData(data.first, data.second)
    }

    /**
     * Toggles both buttons together; the visibility set in showCard decides which of them the user
     * can actually tap.
     */
    private fun setActionButtonsEnabled(enabled: Boolean) {
        with(binding) {
            buttonMakeOrder.isEnabled = enabled
            buttonDeliveryDetails.isEnabled = enabled
        }
    }

    private fun showCard(card: AvailableCardUiEntity?) {
        // A null card leaves the toolbar and button visibility as they were.
        if (card == null) return

        // The virtual salary variant sets only a title, with no subtitle and no explicit title
        // color.
        if (navigationArguments.isVirtualSalaryCard) {
            binding.toolbar.init(
                title = getString(R.string.card_order2_details_virtual_salary_toolbar_title),
            )
        } else {
            binding.toolbar.init(
                title = card.title,
                titleColor = getColor(R.color.white),
                subtitle = card.type.title,
            )
        }

        // Example: a card with isVirtual true shows buttonMakeOrder and hides
        // buttonDeliveryDetails; false does the reverse.
        binding.buttonDeliveryDetails.isVisible = !card.isVirtual
        binding.buttonMakeOrder.isVisible = card.isVirtual
    }

    /**
     * Loading shows the modal progress and hides both the list and the error view. Content shows
     * the list. Error shows the error view and switches to a black toolbar tint on a white app
     * bar. The brand-blue bar and white tint come back for any non-error state.
     */
    private fun renderFetchState(fetchState: LcenState<Unit>) = with(binding) {
        val isContent = fetchState is LcenState.Content
        setShowModalProgress(fetchState is LcenState.Loading)
        recyclerViewContent.isVisible = isContent
        errorView.isVisible = fetchState is LcenState.Error

        val isError = fetchState is LcenState.Error
        toolbar.updateTint(getColor(if (isError) R.color.black else R.color.white))
        appbar.setBackgroundColor(getColor(if (isError) R.color.white else R.color.brand_blue))
    }

    /**
     * Shares the modal progress with renderFetchState, so whichever state emits last decides
     * whether it is shown; an order failure shows a generic error and keeps the current content.
     */
    private fun renderOrderState(fetchState: LcenState<Unit>) {
        setShowModalProgress(fetchState is LcenState.Loading)
        if (fetchState is LcenState.Error) showError(R.string.error_common)
    }

    /**
     * Builds a simple bottom sheet from the info's title and description.
     */
    private fun showAdditionalInfo(event: ShowAdditionalInfo) {
        show(
            dialog = createBottomSheetDialog {
                title(event.additionalInfo.title)
                description(event.additionalInfo.description)
            },
            tag = "additional_info_bottom_sheet"
        )
    }

    /**
     * The selection callback ignores its second argument and reports the chosen code with the
     * event's position, so the view model updates the field that opened the dialog.
     */
    private fun showSelectOption(event: ShowSelectOption) {
        show(
            dialog = SelectOptionBottomSheetDialog.newInstance(
                title = event.dialogTitle,
                selectedCode = event.selectedCode,
                options = event.options
            ) { selectableOptionCode, _ ->
                viewModel.optionSelected(event.position, selectableOptionCode)
            },
            tag = "select_option_bottom_sheet"
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews has to come first, because the cardOrderFields observer calls renderFields,
        // which uses the lateinit epoxyController created there.
        initViews()
        viewModel.fetchCardState.observe(viewLifecycleOwner) { renderFetchState(it) }
        viewModel.card.observe(viewLifecycleOwner) { showCard(it) }
        viewModel.cardOrderFields.observe(viewLifecycleOwner) { renderFields(it) }
        viewModel.isDataValid.observe(viewLifecycleOwner) { setActionButtonsEnabled(it) }
        viewModel.orderCardState.observe(viewLifecycleOwner) { renderOrderState(it) }
        // One-shot events from the queue go through the same onEvent dispatch as above.
        observe(viewModel.eventsQueue, ::onEvent)
    }
}
