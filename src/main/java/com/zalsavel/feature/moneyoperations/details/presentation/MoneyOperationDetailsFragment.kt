/*
 * Shows the details of one money operation in a bottom sheet, driven by a view model taken from
 * the DI scope when it is installed. The view model's state holds two separately loaded parts,
 * short details and additional details. renderState draws both, switches between the error view
 * and the content, and after the next layout sets the sheet's peek height and expands it. View
 * model events open either a transfer-cancel confirmation dialog or a template-name input dialog.
 * Action buttons are inflated from integer ids, and each id is mapped to an icon, a label and a
 * view model callback.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.FragmentMoneyOperationDetailsBinding
import com.zalsavel.feature.moneyoperations.databinding.LayoutMoneyOperationDetailsContentBinding
import com.zalsavel.feature.moneyoperations.details.di.MoneyOperationDetailsScope
import com.zalsavel.feature.moneyoperations.details.presentation.model.AdditionalDetailsUiEntity
import com.zalsavel.feature.moneyoperations.details.presentation.model.ShortDetailsUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setNonNullWithHtmlLinksOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.getStringOrNull
import com.zalsavel.uicomponent.dialog.createSingleInputDialog
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class MoneyOperationDetailsFragment @Inject constructor(
    private val scope: MoneyOperationDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_money_operation_details) {

    /**
     * Assigned only inside installScope. Reading it earlier, from initViews, click handlers or
     * onEvent, makes Kotlin throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MoneyOperationDetailsViewModel

    override val navigationArguments: MoneyOperationDetailsFragmentArgs by navArgs()

    private val binding by viewBinding<FragmentMoneyOperationDetailsBinding>()

    /**
     * Created before any view exists, with LOADING as its starting state. setupViewState attaches
     * the real ViewStateDelegate once binding can be read.
     */
    private val viewStateDelegate = LazyViewStateDelegate(ViewState.LOADING)

    override fun installScope() {
        // The scope is installed with the navigation arguments, and the view model instance is
        // fetched from it in the same block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MoneyOperationDetailsViewModel::class.java, null)
        }
    }

    /**
     * Only the two dialog events are handled here. Every other event is passed on to the base
     * fragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowCreateCommonTemplate ->
                showCreateCommonTemplateDialog(event.title)
            is ShowCancelOperationConfirmationDialog ->
                showCancelConfirmationDialog()
            else -> super.onEvent(event)
        }
    }

    /**
     * All three steps touch binding or viewModel, so they cannot run before this callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupReceiptButton()
        initViews()
        setupViewState()
    }

    private fun initViews() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The emitted state is cast without a check, so any other state type throws
            // ClassCastException.
            renderState(it as MoneyOperationDetailsViewState)
        }

        // One-off events from the view model queue are routed to onEvent above.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun setupViewState() {
        // showContent reveals the listed content groups and showLoading reveals the skeletons.
        // Only renderAdditionalState calls them, so the short-details state never switches
        // skeletons on or off.
        viewStateDelegate.attach(
            ViewStateDelegate(
                contentViews = listOf(
                    binding.transactionContent.actionButtonsContainer,
                    binding.transactionContent.transactionReceiptButton,
                    binding.transactionContent.transactionStatusGroup,
                    binding.transactionContent.transactionCommentGroup,
                    binding.transactionContent.transactionPayerGroup,
                    binding.transactionContent.transactionBeneficiaryGroup
                ),
                loadingViews = listOf(
                    binding.transactionContent.actionButtonsContainerSkeleton,
                    binding.transactionContent.transactionReceiptButtonSkeleton,
                    binding.transactionContent.transactionDetailsSkeleton
                )
            )
        )
    }

    private fun setupReceiptButton() {
        // The single-click variant is used so that rapid taps on the receipt button do not reach
        // the view model repeatedly.
        binding.transactionContent.transactionReceiptButton.setOnSingleClickListener {
            viewModel.receiptRequested()
        }
    }

    private fun renderState(state: MoneyOperationDetailsViewState) {
        renderShortState(binding, state.shortDetails)
        renderAdditionalState(binding, state.additionalDetails)

        // An error in either part replaces the whole content with the error view, even if the
        // other part already has content.
        if (state.shortDetails.isError() || state.additionalDetails.isError()) {
            binding.transactionError.visibility = View.VISIBLE
            binding.transactionContent.root.visibility = View.GONE
        } else {
            binding.transactionError.visibility = View.GONE
            binding.transactionContent.root.visibility = View.VISIBLE
        }

        // Hands the modal progress flag to the base bottom-sheet fragment on every render.
        showModalProgress = state.showModalProgress

        // A new one-shot listener is added on each render and removes itself on its first call.
        // The peek height is therefore measured from the layout that includes the state just
        // drawn.
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                // On error the sheet peeks at its full height. Otherwise the peek ends at the
                // receipt button, or at the top-content spacer when that button is hidden. Child
                // bottoms are relative to the content root, so the root's top is added. For
                // example, a button bottom of 400 with the content top at 120 gives a peek of 520
                // px.
                behavior.peekHeight = when {
                    state.shortDetails.isError() || state.additionalDetails.isError() -> {
                        binding.root.height
                    }
                    binding.transactionContent.transactionReceiptButton.isVisible -> {
                        binding.transactionContent.transactionReceiptButton.bottom + binding.transactionContent.root.top
                    }
                    else -> {
                        binding.transactionContent.topContentBottomSpace.bottom + binding.transactionContent.root.top
                    }
                }

                // The sheet is expanded after every render, not only the first one.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    private fun renderShortState(
        binding: FragmentMoneyOperationDetailsBinding,
        state: LcenState<ShortDetailsUiEntity>
    ) {
        when (state) {
            // Loading needs no work here, because the skeletons are driven by the
            // additional-details state.
            LcenState.Loading -> Unit
            is LcenState.Content -> {
                binding.transactionContent.apply {
                    // The date view belongs to the outer fragment binding, not to
                    // transactionContent, so it is reached through the parameter.
                    binding.transactionDateText.setText(state.value.formattedDate)
                    loadIcon(this, state)
                    transactionTitleText.setText(state.value.title)
                    // The subtitle goes through getStringOrNull, so it is handled as an optional
                    // string resource.
                    transactionSubtitleText.setText(this@MoneyOperationDetailsFragment.getStringOrNull(state.value.subtitle))
                    transactionAmountText.setText(state.value.amount)
                    transactionAmountText.setTextColor(
                        this@MoneyOperationDetailsFragment.getColor(state.value.amountColor)
                    )
                    // Each error line is hidden when its text is null. The detailed text is shown
                    // with its HTML links made clickable.
                    transactionErrorMessageText.setNonNullOrHide(state.value.error?.short)
                    transactionErrorDescriptionText.setNonNullWithHtmlLinksOrHide(
                        state.value.error?.detailed
                    )
                }
            }
            else -> Unit
        }
    }

    private fun renderAdditionalState(
        binding: FragmentMoneyOperationDetailsBinding,
        state: LcenState<AdditionalDetailsUiEntity>
    ) {
        when (state) {
            // Switches the content groups to their skeletons while additional details load.
            LcenState.Loading -> viewStateDelegate.showLoading()
            is LcenState.Content -> {
                viewStateDelegate.showContent()
                renderAdditionalDetails(binding, state.value)
            }
            else -> Unit
        }
    }

    private fun renderAdditionalDetails(
        binding: FragmentMoneyOperationDetailsBinding,
        entity: AdditionalDetailsUiEntity
    ) = with(binding.transactionContent) {
        // Amount, colour and processing icon are overridden only when an additional amount exists.
        // With additionalAmount = null this block is skipped, and the amount and colour from the
        // short details stay on screen.
        if (entity.additionalAmount != null) {
            // A null amount keeps the short-details amount text but still applies the new colour
            // below.
            entity.amount?.let { transactionAmountText.setText(it) }
            transactionProcessingIcon.isVisible = entity.showProcessingIcon
            transactionAmountText.setTextColor(
                this@MoneyOperationDetailsFragment.getColor(entity.amountColorRes)
            )
            transactionAdditionalAmountText.setNonNullOrHide(entity.additionalAmount)
            // With no additional colour, the text keeps whatever colour it had before.
            entity.additionalAmountColorRes?.let {
                transactionAdditionalAmountText.setTextColor(
                    this@MoneyOperationDetailsFragment.getColor(it)
                )
            }
        }
        transactionStatusText.setTextOrHideIfEmpty(transactionStatusGroup, entity.status)
        transactionCommentTitleText.setText(entity.commentTitleId)
        transactionCommentText.setTextOrHideIfEmpty(transactionCommentGroup, entity.comment)
        transactionPayerText.setTextOrHideIfEmpty(transactionPayerGroup, entity.payer)
        transactionBeneficiaryText.setTextOrHideIfEmpty(transactionBeneficiaryGroup, entity.beneficiary)

        // The receipt button and action buttons are set last, from the same entity.
        renderActionButtons(binding, entity.buttons, entity.showReceiptButton)
    }

    private fun renderActionButtons(
        binding: FragmentMoneyOperationDetailsBinding,
        buttons: List<Int>,
        showReceiptButton: Boolean
    ) = with(binding.transactionContent) {
        // Set before the early return so that the receipt button follows the entity even when
        // there are no action buttons.
        transactionReceiptButton.isVisible = showReceiptButton
        // With no ids the container is hidden, and any buttons left from an earlier render stay
        // inside it.
        if (buttons.isEmpty()) {
            actionButtonsContainer.visibility = View.GONE
            return@with
        }
        // Clears earlier buttons first, so a repeated render replaces them instead of appending
        // duplicates.
        actionButtonsContainer.removeAllViewsInLayout()
        buttons
            .asSequence()
            .map { actionButtonId -> getActionButton(binding, actionButtonId) }
            .forEach { actionButtonsContainer.addView(it) }
    }

    private fun getActionButton(
        binding: FragmentMoneyOperationDetailsBinding,
        actionButtonId: Int
    ): View = when (actionButtonId) {
        // Ids 0 to 5 each pick an icon, a label and a view model callback. Any other id throws
        // IllegalStateException from error() and aborts the render.
        0 -> createButton(
            binding = binding,
            iconRes = R.drawable.icon_star,
            textRes = R.string.money_operation_details_create_template,
            onClick = viewModel::createCommonTemplateRequested
        )
        1 -> createButton(
            binding = binding,
            iconRes = R.drawable.icon_repeat,
            textRes = R.string.money_operation_details_repeat_payment,
            onClick = viewModel::repeatRequested
        )
        2 -> {
            // Id 2 keeps the same callback, but its label depends on whether the autopayment
            // feature flag is enabled. It also shares its icon with id 3.
            val textId = if (flipperPointIsEnabled(Features.createAutopaymentFeature)) {
                R.string.money_operation_details_create_autopayment
            } else {
                R.string.money_operation_details_plan_payment
            }

            createButton(
                binding = binding,
                iconRes = R.drawable.icon_autopay,
                textRes = textId,
                onClick = viewModel::createAutopaymentRequested
            )
        }
        3 -> createButton(
            binding = binding,
            iconRes = R.drawable.icon_autopay,
            textRes = R.string.money_operation_details_edit_autopayment,
            onClick = viewModel::editAutopaymentRequested
        )
        4 -> createButton(
            binding = binding,
            iconRes = R.drawable.icon_chat_rectangle,
            textRes = R.string.money_operation_details_chat,
            onClick = viewModel::chatRequested
        )
        5 -> createButton(
            binding = binding,
            iconRes = R.drawable.icon_cancel,
            textRes = R.string.money_operation_details_cancel,
            onClick = viewModel::cancelTransferRequested
        )
        else -> error("Unexpected actionButtonId: $actionButtonId")
    }

    /**
     * Inflated with the container as parent only so that its layout params apply. attachToRoot is
     * false because renderActionButtons adds the view itself.
     */
    private fun createButton(
        binding: FragmentMoneyOperationDetailsBinding,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        onClick: () -> Unit
    ): View = layoutInflater
        .inflate(
            R.layout.view_money_operation_details_button,
            binding.transactionContent.actionButtonsContainer,
            false
        )
        .apply {
            val iconView = findViewById<ImageView>(R.id.button_icon)
            val textView = findViewById<TextView>(R.id.button_text)

            // The drawable is resolved through the library's getDrawable extension, called on the
            // inflated button view.
            iconView.setImageDrawable(this.getDrawable(iconRes))
            textView.setText(textRes)

            // Each tap invokes the view model reference passed in by getActionButton.
            setOnSingleClickListener { onClick() }
        }

    private fun showCancelConfirmationDialog() {
        // Shown under a fixed tag. Only the positive button forwards the confirmation to the view
        // model, and the negative button gets no handler here.
        createBottomSheetDialog {
                title(getString(R.string.money_operation_details_cancel_confirm_title))
                description(getString(R.string.money_operation_details_cancel_confirm_description))
                negativeButton(R.string.common_cancel)
                positiveButton(R.string.money_operation_details_cancel) {
                    viewModel.cancelTransferConfirmed()
                }
            }.show(TRANSFER_CANCEL_CONFIRMATION_DIALOG_KEY)
    }

    private fun showCreateCommonTemplateDialog(title: String?) {
        // Holds the text entered by the user; stays null until the input changes
        var templateName: CharSequence? = null

        // Sends the name only if the input reported a change. If the user keeps the prefilled
        // title and presses create, templateName is still null and nothing is sent.
        fun confirm() {
            templateName?.let { viewModel.createCommonTemplateConfirmed(it.toString()) }
        }

        createSingleInputDialog {
                this.title(R.string.money_operation_details_template_create_title)
                description(R.string.money_operation_details_template_create_text)

                // A null title pre-fills an empty field. Pressing the keyboard's done action
                // confirms in the same way as the create button.
                input(
                    text = title.orEmpty(),
                    change = { templateName = it },
                    done = { confirm() },
                    underlineColor = R.color.brand_blue
                )
                // The cancel button gets no callback here, so it does not call the view model.
                button(R.string.money_operation_details_template_create_cancel)
                button(R.string.money_operation_details_template_create_create) {
                    confirm()
                }
            }.show(CREATE_COMMON_TEMPLATE_DIALOG)
    }

    private fun loadIcon(
        binding: LayoutMoneyOperationDetailsContentBinding,
        content: LcenState.Content<ShortDetailsUiEntity>
    ) = with(binding) {
        clockIcon.isVisible = content.value.showClockIcon

        // The icon is loaded only while the view has no drawable. Once the placeholder or the
        // image is set, later content renders skip reloading. A failed load tries fallbackIconUrl,
        // then falls back to the default operation icon.
        if (transactionIcon.drawable == null) {
            loadImage(content.value.iconUrl)
                .placeholder(R.drawable.money_operation_details_skeleton_icon)
                .fitCenter()
                .fallback(
                    fallbackUrl = content.value.fallbackIconUrl,
                    errorRes = R.drawable.icon_default_operation
                )
                .into(binding.transactionIcon)
        }
    }

    /**
     * Tags under which the two dialogs are shown.
     */
    companion object {
        private const val TRANSFER_CANCEL_CONFIRMATION_DIALOG_KEY = "cancel_transfer_confirmation_dialog"
        private const val CREATE_COMMON_TEMPLATE_DIALOG = "create_common_template_dialog"
    }
}
