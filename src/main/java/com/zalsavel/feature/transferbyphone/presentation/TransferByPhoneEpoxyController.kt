/*
 * Turns a TransferByPhoneViewState into the Epoxy rows of the phone-transfer screen. buildModels
 * picks one layout from transferAccessState: loading skeletons, an error view with retry, the full
 * form, or no rows at all for None. The form is built top to bottom by private helpers, and their
 * call order is the on-screen order. Every click, edit and reload inside a row is passed out
 * through the constructor lambdas. The controller keeps no fields besides those lambdas, and each
 * row has a fixed string id so Epoxy can diff successive builds.
 */
package com.zalsavel.feature.transferbyphone.presentation

import android.view.Gravity
import android.widget.ImageView

import androidx.annotation.StringRes

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewModel_
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewModel_
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.toPhoneTextInputState
import com.zalsavel.uicomponent.input.PhoneNumberInputModel_
import com.zalsavel.uicomponent.input.PhoneNumberInputViewState
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Epoxy calls buildModels with the data given to setData, so each new view state rebuilds the
 * whole list. The lambdas are only handed to row models and are fired from those rows' views.
 */
internal class TransferByPhoneEpoxyController(
        private val reloadListener: () -> Unit,
        private val productToggleListener: () -> Unit,
        private val productPickerToggleRequested: (modelPosition: Int) -> Unit,
        private val productSelectedListener: (productId: String) -> Unit,
        private val productReloadListener: () -> Unit,
        private val phoneChangeListener: (phone: String, hasFocus: Boolean) -> Unit,
        private val phoneFromContactsListener: () -> Unit,
        private val reloadRecipientCredentialsListener: () -> Unit,
        private val bankSelectionClickListener: () -> Unit,
        private val bankReloadClickListener: () -> Unit,
        private val clientErrorInfoClickListener: () -> Unit,
        private val amountChangeListener: (amount: Long) -> Unit,
        private val increaseAmountListener: (percent: Long) -> Unit,
        private val commentChangeListener: (comment: String, hasFocus: Boolean) -> Unit,
        private val onServiceInfoRequested: () -> Unit,
        private val actionButtonClickListener: () -> Unit

) : TypedEpoxyController<TransferByPhoneViewState>() {

    /**
     * The None branch adds nothing, so the list is left empty until the access state becomes
     * Loading, Error or Content.
     */
    override fun buildModels(viewState: TransferByPhoneViewState) {
        when (viewState.transferAccessState) {
            is LcenState.Loading -> buildLoading()
            is LcenState.Error -> buildError()
            is LcenState.Content -> buildContent(viewState)
            is LcenState.None -> Unit
        }
    }

    /**
     * Optional rows are left out rather than hidden. Epoxy then removes or inserts them between
     * builds by id. The ids stay unique because each helper runs at most once per build, and the
     * spacers get distinct indexes.
     */
    private fun buildContent(viewState: TransferByPhoneViewState) {
        if (viewState.showSbpDisabledMessage) {
            buildSbpDisabledMessage()
        }

        buildProductPicker(viewState.sourcePickerState)

        // A null sourceMessage adds no row at all, not an empty banner.
        viewState.sourceMessage?.let { buildSourceMessage(it) }

        // Index 1 makes the id "space_1"; the later spacer uses 2, so the two ids never clash.
        buildSpace(1)

        buildHeader(id = "header_recipient", titleResId = R.string.transfers_by_phone_recipient_header)

        buildPhoneInput(viewState.phoneState)

        if (viewState.showBankSelection) {
            buildBankSelection(viewState.bankSelectionState)
        }

        if (viewState.showCredentials) {
            buildRecipientCredentials(viewState.credentialsState)
        }

        // Holds a string resource id. Null means no attention row is shown under the recipient
        // fields.
        if (viewState.selectedBankDescription != null) {
            buildUnspecifiedBankDescription(viewState.selectedBankDescription)
        }

        buildCommentInput(viewState.commentState)

        buildCommentPadding()

        buildSpace(2)

        buildHeader(id = "header_amount", titleResId = R.string.transfers_by_phone_amount_header)

        buildAmountInput(viewState.amountState)

        // The flag is read again on every build, so a change shows on the next rebuild without
        // recreating the controller.
        if (flipperPointIsEnabled(Features.serviceInfoFeature)) {
            buildServiceInfoButton()
        }

        buildActionButton(viewState.buttonState)

        buildFooterMessage()
    }

    /**
     * Shown when access to the transfer could not be determined. The button calls reloadListener
     * so the caller can request the state again.
     */
    private fun buildError() {
        ErrorViewModel_()
                .id("error")
                .title(R.string.transfers_by_phone_access_restricted_title)
                .description(R.string.error_text_try_again_later)
                .elevationResource(R.dimen.common_view_elevation)
                .errorButtonListener(reloadListener)
                .elevationResource(R.dimen.common_view_elevation)
                .addTo(this)
    }

    /**
     * Top banner, built only when the state's showSbpDisabledMessage is true. It sits above the
     * source picker and so shifts every later row down by one position.
     */
    private fun buildSbpDisabledMessage() {
        ExtendedTextViewModel_()
                .id("sbp_disabled_message")
                .title(R.string.transfers_by_phone_description)
                .drawableLeft(R.drawable.icon_logo_open_bank_40dp)
                .drawablePadding(12)
                .padding(ViewSpaces.SPACE_20_DP)
                .backgroundColorRes(R.color.light_gray)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorRes(R.color.black)
                .addTo(this)
    }

    /**
     * Takes raw text rather than a resource id, so the message wording comes straight from the
     * view state.
     */
    private fun buildSourceMessage(message: String) {
        ExtendedTextViewModel_()
                .id("source_message")
                .title(message)
                .padding(ViewSpaces.SPACE_16_DP)
                .backgroundColorRes(R.color.light_blue)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorRes(R.color.black)
                .addTo(this)
    }

    /**
     * Stands in for the form while loading, as seven skeleton images with two gray spacers between
     * groups. The heights give the rough size of each section: 48 or 72 for single fields and 208
     * for the amount block. The ids differ from all Content ids, so switching to the form replaces
     * every row.
     */
    private fun buildLoading() {
        SkeletonViewModel_()
                .id("loading_part1")
                .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part1)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(20)
                .horizontalPadding(16)
                .height(48)
                .addTo(this)

        SkeletonViewModel_()
                .id("loading_part2")
                .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part2)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(16)
                .horizontalPadding(16)
                .height(72)
                .addTo(this)

        OpaqueSpaceModel_()
                .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                .id("loading_part2_space")
                .height(12)
                .addTo(this)

        SkeletonViewModel_()
                .id("loading_part3")
                .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part3)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(20)
                .horizontalPadding(16)
                .height(48)
                .addTo(this)

        SkeletonViewModel_()
                .id("loading_part4")
                .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part4)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(20)
                .horizontalPadding(16)
                .height(72)
                .addTo(this)

        SkeletonViewModel_()
                .id("loading_part5")
                .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part5)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(20)
                .horizontalPadding(16)
                .height(72)
                .addTo(this)

        OpaqueSpaceModel_()
                .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                .id("loading_part5_space")
                .height(12)
                .addTo(this)

        SkeletonViewModel_()
                .id("loading_part6")
                .imageResource(R.drawable.ic_transfer_by_phone_skeleton_background_part6)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(20)
                .horizontalPadding(16)
                .height(48)
                .addTo(this)

        SkeletonViewModel_()
                .id("loading_part7")
                .imageResource(R.drawable.ic_transfers_skeleton_background_amount)
                .scaleType(ImageView.ScaleType.FIT_START)
                .verticalPadding(16)
                .horizontalPadding(16)
                .height(208)
                .addTo(this)
    }

    /**
     * Always the last row of the form, under the action button, centered with the logo drawn above
     * the text.
     */
    private fun buildFooterMessage() {
        ExtendedTextViewModel_()
                .id("footer")
                .title(R.string.transfers_by_phone_sbp_long_hint)
                .padding(ViewSpaces.SPACE_16_DP)
                .drawablePadding(6)
                .drawableTop(R.drawable.icon_sbp_logo_no_text)
                .gravity(Gravity.CENTER)
                .titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
                .textColorRes(R.color.dark_gray)
                .backgroundResource(R.color.white)
                .addTo(this)
    }

    /**
     * The header model is kept in a local so the picker's callbacks can find where that header
     * currently sits in the adapter.
     */
    private fun buildProductPicker(viewState: ProductPickerViewState) {
        val sourceHeader = EmphasizedTitleModel_()
                .id("header_source")
                .title(R.string.transfers_by_phone_source_header)
        // Added before the picker so the header row is directly above it.
        sourceHeader.addTo(this)

        // The picker reports the position of its header model
        ProductPickerModel_()
                .id("source_picker")
                .toggleListener {
                    productToggleListener()
                    // The position is read when the click happens, not when the row is built. It
                    // therefore accounts for rows above it, such as the SBP-disabled banner.
                    productPickerToggleRequested(adapter.getModelPosition(sourceHeader))
                }
                .selectListener { type ->
                    productSelectedListener(type)
                    // After passing the chosen id on, the same header position is reported again,
                    // as on a toggle.
                    productPickerToggleRequested(adapter.getModelPosition(sourceHeader))
                }
                .reloadListener(productReloadListener)
                .state(viewState)
                .addTo(this)
    }

    /**
     * Shared by the recipient and amount sections. The caller supplies the id, and it must be
     * different for each call in one build.
     */
    private fun buildHeader(id: String, @StringRes titleResId: Int) {
        EmphasizedTitleModel_()
                .id(id)
                .title(titleResId)
                .addTo(this)
    }

    /**
     * Clickable info row plus a thin inset divider under it. It is only built when the
     * service-info feature flag is on.
     */
    private fun buildServiceInfoButton() {
        ExtendedTextViewModel_()
                .id("service_info_button")
                .title(R.string.transfers_by_phone_service_information_title)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorRes(R.color.black)
                .gravity(Gravity.CENTER_VERTICAL)
                .backgroundResource(R.drawable.common_selectable_view_background)
                .drawableLeft(R.drawable.icon_info_blue)
                .drawablePadding(16)
                .padding(ViewSpaces.SPACE_16_DP)
                .clickListener(onServiceInfoRequested)
                .addTo(this)

        OpaqueSpaceModel_()
                .id("service_info_button_divider")
                .height(1f)
                .margin(ViewSpaces(16, 0, 16, 0))
                .backgroundResource(R.color.light_gray2)
                .addTo(this)
    }

    /**
     * The feature flag picks between two different row types with different ids, so flipping it
     * replaces the row instead of rebinding it. Only the text-input variant forwards typed edits
     * to phoneChangeListener. The image variant only wires the contacts click.
     */
    private fun buildPhoneInput(state: PhoneNumberInputViewState) {
        if (flipperPointIsEnabled(Features.phoneContactImage)) {
            PhoneNumberInputModel_()
                    .id("image_phone_input")
                    .clickListener(phoneFromContactsListener)
                    .state(state)
                    .addTo(this)
        } else {
            // Converts the phone state into a generic text-input state, with a fixed title and a
            // digits keyboard. The keyboard offers the suggestions carried in the phone state. The
            // custom option click opens the contacts picker, the same as the image variant.
            TextInputModel_()
                    .id("phone_input")
                    .formattedChangeListener(phoneChangeListener)
                    .customOptionClickListener(phoneFromContactsListener)
                    .state(
                            state.toPhoneTextInputState(
                                    title = "Номер телефона",
                                    keyboard = TextInputKeyboard.Digits(
                                            suggestions = state.suggestions
                                    )
                            )
                    )
                    .addTo(this)
        }
    }

    /**
     * Built only when showCredentials is true. It separates a reload action from an info action on
     * a client error, and each goes to its own listener.
     */
    private fun buildRecipientCredentials(viewState: CredentialsViewState) {
        CredentialsViewModel_()
                .id("credentials")
                .reloadListener(reloadRecipientCredentialsListener)
                .state(viewState)
                .errorInfoListener(clientErrorInfoClickListener)
                .addTo(this)
    }

    /**
     * Built only when showBankSelection is true. Tapping the row and retrying a failed bank load
     * are reported through separate callbacks.
     */
    private fun buildBankSelection(viewState: BankSelectionViewState) {
        BankSelectionViewModel_()
                .id("bank")
                .clickListener(bankSelectionClickListener)
                .reloadListener(bankReloadClickListener)
                .state(viewState)
                .addTo(this)
    }

    /**
     * Text color comes from the theme attribute, not a fixed color resource, unlike the other text
     * rows here.
     */
    private fun buildUnspecifiedBankDescription(@StringRes descriptionRes: Int) {
        ExtendedTextViewModel_()
                .id("unspecified_bank_description")
                .title(descriptionRes)
                .padding(ViewSpaces.SPACE_16_DP)
                .drawableLeft(R.drawable.icon_attention)
                .drawablePadding(16)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorAttr(android.R.attr.textColorPrimary)
                .addTo(this)
    }

    /**
     * The comment is reported together with its focus state, using the same callback shape as the
     * phone input.
     */
    private fun buildCommentInput(viewState: TextInputViewState) {
        TextInputModel_()
                .id("comment")
                .formattedChangeListener(commentChangeListener)
                .state(viewState)
                .addTo(this)
    }

    /**
     * Fills the gap below the comment field with the surface color. This keeps it apart from the
     * gray spacer that follows.
     */
    private fun buildCommentPadding() {
        OpaqueSpaceModel_()
                .backgroundAttribute(com.zalsavel.uicomponent.R.attr.colorSurface)
                .id("space_after_comment_text_input")
                .height(16F)
                .addTo(this)
    }

    /**
     * Typed amounts are reported as a Long. The increase shortcut reports a percent, also as a
     * Long, and leaves computing the new amount to the listener.
     */
    private fun buildAmountInput(viewState: AmountInputViewState) {
        AmountInputModel_()
                .id("amount")
                .changeAmountListener(amountChangeListener)
                .increaseAmountListener(increaseAmountListener)
                .state(viewState)
                .addTo(this)
    }

    /**
     * Whether the button is enabled or busy comes entirely from the state built outside this
     * controller. The controller only forwards the click.
     */
    private fun buildActionButton(viewState: ActionButtonViewState) {
        ActionButtonModel_()
                .id("action_button")
                .clickListener(actionButtonClickListener)
                .state(viewState)
                .addTo(this)
    }

    /**
     * Builds a gray spacer 12 dp high with the id "space_" plus the index. For example,
     * buildSpace(2) yields "space_2". Each call in one build needs a different index.
     */
    private fun buildSpace(index: Int) {
        loweredLightGraySpace(id = "space_$index", heightDp = 12)
    }

}
