/*
 * Turns an AdditionalCardContentViewState into Epoxy models for the additional card order screen,
 * and forwards user clicks to the four callbacks given at construction. When the field list is
 * present it builds a product header, one label per field and an optional info message. When the
 * field list is null it builds a skeleton placeholder instead.
 */
package com.zalsavel.feature.additionalcard.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.R
import com.zalsavel.feature.additionalcard.presentation.entities.AdditionalInfoUiEntity
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerItemModel_
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.showcase.view.InfoBlockMessageViewModel_
import com.zalsavel.uicomponent.textlabel.TextLabelModel_

class AdditionalCardOrderEpoxyController(
  private val selectClickListener: (String) -> Unit,
  private val openUrlListener: (String) -> Unit,
  private val additionalInfoClickListener: (AdditionalInfoUiEntity) -> Unit,
  private val externalLinkListener: (String) -> Unit
) : TypedEpoxyController<AdditionalCardContentViewState>() {

  /**
   * Only fieldsAndConditions decides between content and skeleton; an empty list still builds the
   * card section and message, just with no field rows.
   */
  override fun buildModels(data: AdditionalCardContentViewState) = with(data) {
    fieldsAndConditions?.run {
      // The card section goes first, so the product picker always sits above the field rows.
      buildCardSection(data.productViewState)

      // Display and Select items share one running index, and their prefixes differ, so ids such
      // as "condition_0" and "select_1" stay unique across both kinds.
      mapIndexed { index, item ->
        when (item) {
          is CardOrderFieldUiEntity.Display -> buildDisplayItem(index, item)
          is CardOrderFieldUiEntity.Select -> buildSelectItem(index, item)
        }
      }

      // The message comes from the loaded card info, not from the field list, so it can be missing
      // even when fields are shown.
      buildMessage(additionalCardsInfo?.infoBlocks?.message)
    } ?: run {
      // Runs only when the field list is null, because the run block above ends in Unit and so
      // never yields null.
      SkeletonViewModel_()
        .id("loading_view")
        .imageResource(R.drawable.skeleton_card_limits)
        .verticalPadding(20)
        .addTo(this@AdditionalCardOrderEpoxyController)
    }
  }

  /**
   * Adds a header text, a divider, the product picker bound to the given state, and a 12-unit
   * lowered gap, in that order.
   */
  private fun buildCardSection(selectedCardState: ProductPickerItemViewState?) {
    ExtendedTextViewModel_()
      .id("card_header")
      .title(R.string.additional_card_for_product)
      .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
      .textColorRes(R.color.dark_gray)
      .padding(ViewSpaces(16))
      .addTo(this)
    divider("card_top_divider")

    ProductPickerItemModel_()
      .id("card")
      .state(selectedCardState)
      .addTo(this)

    loweredLightGraySpace("card_bottom_divider", 12)
  }

  /**
   * A select row reports its productFieldCode, which the caller can use to find the field and open
   * its options.
   */
  private fun buildSelectItem(index: Int, item: CardOrderFieldUiEntity.Select) {
    TextLabelModel_()
      .id("select_$index")
      .state(item.state)
      .clickListener {
        selectClickListener.invoke(item.productFieldCode)
      }
      .addTo(this)
  }

  private fun buildDisplayItem(index: Int, item: CardOrderFieldUiEntity.Display) {
    TextLabelModel_()
      .id("condition_$index")
      .state(item.state)
      .apply {
        // The description link and the whole-row click are set separately, so a row may have
        // either, both or neither.
        item.externalLink?.let { descriptionClickListener { externalLinkListener.invoke(it) } }
        item.additionalInfo?.let { clickListener { additionalInfoClickListener.invoke(it) } }
      }
      .addTo(this)
  }

  private fun buildMessage(message: String?) {
    // With no message, no info block is added at all.
    if (message == null) return
    InfoBlockMessageViewModel_()
      .id("message")
      .message(message)
      .onLinkClick {
        openUrlListener.invoke(it)
      }
      .addTo(this)
  }
}
