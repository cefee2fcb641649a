/*
 * Builds the screen's Epoxy models from one OpenUkCalculatorViewState in a fixed top-to-bottom
 * order: the amount input, an optional not-enough-money notice, the optional period and
 * selected-product info, the source title and divider, the source picker and the notification
 * document text. No user action changes anything here; every listener only forwards to one of the
 * constructor lambdas, so the owner of this controller decides how state reacts.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.components.sum.InputSumViewModel_
import com.zalsavel.design.kit.components.textfield.state
import com.zalsavel.design.kit.components.textfield.TextFieldViewModel_
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view.SelectedUkProductInfoViewModel_
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view.UkPeriodViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.money.renderNotEnoughMoney
import com.zalsavel.uicomponent.selector.ProductPickerModel_

internal class OpenUkCalculatorEpoxyController(
    private val sourcePicked: (sourceId: String) -> Unit,
    private val sourcePickerToggleRequested: () -> Unit,
    private val reloadSourcesRequested: () -> Unit,
    private val initialAmountChanged: (amount: Long) -> Unit,
    private val showMoreRequested: () -> Unit,
    private val handleNotificationDocUrlRequested: (String) -> Unit,
) : TypedEpoxyController<OpenUkCalculatorViewState>() {
    /**
     * TypedEpoxyController calls this with the data given to setData, and all model building is
     * delegated to renderContent.
     */
    override fun buildModels(data: OpenUkCalculatorViewState) = renderContent(data)

    fun renderContent(data: OpenUkCalculatorViewState) {
        add(InputSumViewModel_().apply {
            // Each model uses a constant id, so Epoxy can match it across rebuilds instead of
            // treating it as a new model.
            id("initial_amount")
            state(data.initialAmount)
            changeAmountListener(initialAmountChanged)
        })

        data.run {
            // The notice is added only when isEnoughMoney is false.
            if (!isEnoughMoney) renderNotEnoughMoney()
            // period and info are nullable; when either is null its model is skipped and the
            // models below move up.
            period?.let {
                add(UkPeriodViewModel_().apply {
                    id("uk_period_view")
                    text(it)
                })
            }
            info?.let {
                add(SelectedUkProductInfoViewModel_().apply {
                    id("selected_uk_info")
                    planInfo(it)
                    onMoreClick(showMoreRequested)
                })
            }

            add(ExtendedTextViewModel_().apply {
                id("title_source_picker")
                title(R.string.open_uk_account_source_title)
                textColorAttr(R.attr.color_text_secondary)
                titleAppearance(R.style.TextAppearance_Openbank_Body_16M)
                padding(ViewSpaces.SPACE_16_DP)
            })
            dividerView("divider_after_title")
            // Toggle, select and reload only call the matching lambdas, and the picked source id
            // is passed through unchanged.
            add(ProductPickerModel_().apply {
                id("source_picker")
                state(data.source)
                toggleListener { sourcePickerToggleRequested() }
                selectListener { sourceId -> sourcePicked(sourceId) }
                reloadListener { reloadSourcesRequested() }
            })

            add(TextFieldViewModel_().apply {
                id("uk_notification_doc")
                state(data.notificationDoc)
                // The link listener is built from the current notificationDoc and hands each
                // clicked url to handleNotificationDocUrlRequested.
                linkClickListener(KeyedLinkClickListener(data.notificationDoc) { url ->
                    handleNotificationDocUrlRequested(url)
                })
            })
        }
    }
}
