/*
 * Turns a list of card order fields and an optional message into Epoxy models. buildModels picks a
 * builder for each field by its subtype. Each builder adds a model to the controller and connects
 * that model's view events to the constructor lambdas. The field's index in the list serves both
 * as part of the model id and as the position passed back to the callbacks. After the fields come
 * a message block and a bottom spacer, and both appear only when the list has at least one field.
 */
package com.zalsavel.uicomponent.showcase

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.input.TextInputModel_
import com.zalsavel.uicomponent.showcase.entities.AdditionalInfoUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import com.zalsavel.uicomponent.showcase.view.AmountRangeLimitsViewModel_
import com.zalsavel.uicomponent.showcase.view.InfoBlockMessageViewModel_
import com.zalsavel.uicomponent.textlabel.TextLabelModel_

/**
 * Epoxy Controller for Card Order Details
 */
class CardOrderDetailsEpoxyController constructor(
  private val textLabelListener: (position: Int) -> Unit,
  private val openUrlListener: (url: String) -> Unit,
  private val externalLinkListener: (url: String) -> Unit,
  private val amountChangeListener: (amount: Long) -> Unit = {},
  private var formattedChangeListener: (position: Int, text: String) -> Unit,
  private val additionalListener: (model: AdditionalInfoUiEntity) -> Unit
) : Typed2EpoxyController<List<CardOrderFieldUiEntity>, String?>() {

  private fun buildInputItem(controller: EpoxyController, position: Int, item: CardOrderFieldUiEntity.Input) {
    TextInputModel_()
      .apply {
        id("input_$position")
        // The listener is set again on every bind, so a recycled view always gets it. Tapping the
        // custom option moves focus into this input.
        onBind { _, view, _ ->
          view.customOptionClickListener = {
            view.requestFocus()
          }
        }
        state(item.state)
        iconTintColorAttr(item.iconColorAttr)
        // The qualified this selects the controller's constructor lambda, not the model's setter
        // with the same name inside apply. The closure captures position, so each edit reports the
        // index of its own field.
        formattedChangeListener { text, _ ->
          this@CardOrderDetailsEpoxyController.formattedChangeListener.invoke(position, text)
        }
      }
      .addTo(controller)
  }

  private fun buildSelectItem(controller: EpoxyController, position: Int, item: CardOrderFieldUiEntity.Select) {
    TextLabelModel_()
      .apply {
        id("select_$position")
        state(item.state)
        clickListener { textLabelListener(position) }
      }
      .addTo(controller)
  }

  private fun buildDisplayItem(controller: EpoxyController, position: Int, item: CardOrderFieldUiEntity.Display) {
    TextLabelModel_()
      .apply {
        id("display_$position")
        state(item.state)
        // The description click is wired only when externalLink is non-null, and the label click
        // only when additionalInfo is non-null. If both are null, no click listener is set.
        item.externalLink?.let { descriptionClickListener { externalLinkListener(it) } }
        item.additionalInfo?.let { clickListener { additionalListener(it) } }
      }
      .addTo(controller)
  }

  private fun buildSeekBarItem(controller: EpoxyController, position: Int, item: CardOrderFieldUiEntity.AmountSeekBar) {
    // If amountSeekBarState is null, this field adds nothing, not even the spacer below.
    item.amountSeekBarState?.let { state ->
      AmountRangeLimitsViewModel_()
        .apply {
          id("amount_limits_$position")
          state(state)
          // The qualified this reaches the constructor lambda, which defaults to doing nothing
          // when no listener is passed.
          amountChangeListener { amount -> this@CardOrderDetailsEpoxyController.amountChangeListener.invoke(amount) }
        }
        .addTo(controller)

      // Add visual separation from other components
      OpaqueSpaceModel_()
        .apply {
          backgroundAttribute(R.attr.color_gray_20)
          id("amount_space_$position")
          height(12)
        }
        .addTo(controller)
    }
  }

  override fun buildModels(cardOrderFields: List<CardOrderFieldUiEntity>, message: String?) {
    // The index makes each id unique. For example, fields [Input, Select, Input] produce the ids
    // "input_0", "select_1" and "input_2".
    cardOrderFields.forEachIndexed { position, model ->
      when (model) {
        is CardOrderFieldUiEntity.Input -> buildInputItem(this, position, model)
        is CardOrderFieldUiEntity.Select -> buildSelectItem(this, position, model)
        is CardOrderFieldUiEntity.Display -> buildDisplayItem(this, position, model)
        is CardOrderFieldUiEntity.AmountSeekBar -> buildSeekBarItem(this, position, model)
      }
    }
    // When the list is empty, the message is dropped even if it is non-null.
    if (cardOrderFields.isNotEmpty() && message != null) {
      InfoBlockMessageViewModel_()
        .apply {
          id("message")
          message(message)
          onLinkClick { openUrlListener(it) }
        }
        .addTo(this)
    }

    // An empty list therefore produces no models at all.
    if (cardOrderFields.isNotEmpty()) {
      SpaceModel_()
        .apply {
          id("bottom_space")
          height(108)
        }
        .addTo(this)
    }
  }

}
