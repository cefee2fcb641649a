/*
 * Builds the buy-fund screen from a BuyFundViewState on each data update, and holds no state of
 * its own other than the constructor callbacks. In the error state the only model is the error
 * view. Otherwise the models are added in a fixed order: a title, fund info, the amount input, an
 * optional tip, the source header and picker, an info block, the agreement checkbox and a
 * notification document text, with dividers between them. Every model gets a fixed string id, and
 * each id must be unique within one build.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.checkboxradio.state
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.bigDividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.components.sum.InputSumViewModel_
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.design.kit.components.textfield.TextFieldViewModel_
import com.zalsavel.design.kit.components.textfield.state
import com.zalsavel.feature.investment.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Each lambda receives one kind of user event from the rows built below, such as an amount change,
 * a source pick or toggle, an info tap, a checkbox change, an error button press or a link tap.
 */
class BuyFundEpoxyController(
    private val inputChanged: (sumInKopecks: Long) -> Unit,
    private val sourcePickerToggle: () -> Unit,
    private val sourcePicked: (sourceId: String) -> Unit,
    private val showInfoDialog: () -> Unit,
    private val checkBoxListener: (isChecked: Boolean) -> Unit,
    private val errorButtonClickListener: () -> Unit,
    private val linkClickListener: (link: String) -> Unit,
    private val handleNotificationDocUrlRequested: (link: String) -> Unit
) : TypedEpoxyController<BuyFundViewState>() {

    override fun buildModels(data: BuyFundViewState) {
        // The early return keeps the normal rows out, so the error view stands alone in this
        // build.
        if (data.showError) {
            buildErrorView()
            return
        }
        buildTitle()
        // Divider ids differ from each other and from every other model id, because several
        // dividers of the same kind appear in one build.
        dividerView("divider_title_label_view")
        buildInfo(data.fundInfoViewState)
        bigDividerView("divider_label_view_sum")
        buildInputSum(data.moneyInput)
        // When showTip is false, moneyInputCaption is not used and no tip row is added.
        if (data.showTip) {
            buildTipView(data.moneyInputCaption)
        }

        buildSourceProducts(data.source)
        dividerView("divider_picker_info")
        buildShowInfoBlock(data.controlState)
        dividerView("divider_info_check_box")
        buildCheckBox(data.agreementConfirmationState)

        add(TextFieldViewModel_().apply {
            id("uk_notification_doc")
            state(data.notificationDoc)
            // A link tapped in the notification document is passed on as its link string.
            linkClickListener(KeyedLinkClickListener(data.notificationDoc) {
                handleNotificationDocUrlRequested(it)
            })
        })
    }

    private fun buildTitle() {
        add(ExtendedTextViewModel_().apply {
            id("fund_title")
            title(R.string.fund_title)
            textColorAttr(R.attr.color_text_secondary)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            gravity(Gravity.START)
            padding(ViewSpaces(16))
        })
    }

    private fun buildInputSum(moneyInput: InputSumViewState) {
        add(InputSumViewModel_().apply {
            id("money_amount_input")

            state(moneyInput)

            // The amount is reported in kopecks, going by the callback's parameter name, straight
            // to the constructor lambda.
            changeAmountListener(this@BuyFundEpoxyController.inputChanged)
        })
    }

    private fun buildTipView(state: CaptionViewState) {
        add(CaptionViewModel_().apply {
            id("tip_view")
            state(state)
        })
    }

    private fun buildSourceProducts(source: ProductPickerViewState) {
        add(ExtendedTextViewModel_().apply {
            // The header id comes from a file-level constant, and the other ids are inline
            // literals.
            id(SOURCE_HEADER_ID)
            title(R.string.take_source_title)
            textColorAttr(R.attr.color_text_secondary)
            titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
            gravity(Gravity.START)
            padding(ViewSpaces(16, 12))
        })
        add(ProductPickerModel_().apply {
            id("product_picker")
            state(source)
            // The picker's select and toggle events are forwarded with no checks of their own.
            selectListener { sourcePicked(it) }
            toggleListener { sourcePickerToggle() }
        })
    }

    private fun buildInfo(state: TitleDescriptionViewState) {
        add(TitleDescriptionViewModel_().apply {
            id("fund_label")
            state(state)
        })
    }

    private fun buildShowInfoBlock(state: TitleDescriptionViewState) {
        add(TitleDescriptionViewModel_().apply {
            id("control_view")
            state(state)
            // Any tap on this block opens the info dialog, whatever the state holds.
            keyedClickListener(KeyedClickListener(state) {
                showInfoDialog()
            })
        })
    }

    private fun buildCheckBox(state: CheckboxRadioViewState) {
        add(CheckboxRadioViewModel_().apply {
            id("buy_fund_check_box")
            state(state)
            linkClickListener(KeyedLinkClickListener(state) {
                // The qualifier makes this call the controller's constructor callback, not the
                // model's listener setter that shares its name.
                this@BuyFundEpoxyController.linkClickListener(it)
            })
            checkedChangeListener(KeyedCheckedChangeListener(state) {
                // The checked value is passed through unchanged, and the controller never stores
                // it.
                checkBoxListener(it)
            })
        })
    }

    private fun buildErrorView() {
        add(ErrorViewModel_().apply {
            id("error_view")
            title(R.string.fund_buy_error)
            description(R.string.fund_buy_error_suggestion)
            // The error button's listener is handed over without wrapping.
            errorButtonListener(errorButtonClickListener)
        })
    }
}

/**
 * This constant is file-private and is used only for the source header model's id.
 */
private const val SOURCE_HEADER_ID = "source_title"
