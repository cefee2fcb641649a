/*
 * Turns a send-bonus view state into an Epoxy list. The list has a balance block, a recipient row,
 * an amount input and an error caption, always in that order. Each section is optional, and a null
 * part of the state leaves its models out. Recipient clicks and amount edits go back through the
 * two constructor callbacks. Each setData call rebuilds the whole list, and Epoxy matches models
 * across builds by their fixed string ids.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.caption.CaptionViewModel_
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.DividerViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.sum.InputSumViewModel_
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view.MyBonusBalanceViewModel_
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view.MyBonusBalanceViewState
import com.zalsavel.uicomponent.decoration.SpaceModel_

/**
 * onMemberClick receives the recipient's id. amountChanged becomes the input view's change
 * listener.
 */
internal class MyFamilySendBonusEpoxyController constructor(
    private val onMemberClick: (Long) -> Unit,
    private val amountChanged: (Long) -> Unit
) : TypedEpoxyController<MyFamilySendBonusViewState>() {

    private fun buildBalance(balance: MyBonusBalanceViewState?) {
        // A null balance also drops the spacer and the divider, not only the balance row.
        if (balance == null) {
            return
        }
        add(
            SpaceModel_().apply {
                // Fixed ids stay unique because each section is added at most once per build.
                id("space")
                height(13)
            }
        )
        add(
            MyBonusBalanceViewModel_().apply {
                id("my_balance")
                amount(balance.amount)
                imageUrl(balance.imageUrl)
            }
        )
        add(
            DividerViewModel_().apply {
                id("balance_divider")
                type(DividerView.Type.SMALL)
            }
        )
    }

    private fun buildDestination(destination: FamilyMemberUiEntity?) {
        if (destination == null) {
            return
        }

        add(
            TitleDescriptionViewModel_().apply {
                id("recipient")
                state(destination.state)
                // The listener is keyed by destination.id and passes that same id to
                // onMemberClick.
                keyedClickListener(KeyedClickListener(destination.id) { onMemberClick(destination.id) })
            }
        )
        add(
            DividerViewModel_().apply {
                id("destination_divider")
                type(DividerView.Type.SMALL)
                margins(DividerView.Margins.START_SMALL)
            }
        )
    }

    private fun buildError(errorState: CaptionViewState?) {
        if (errorState == null) {
            return
        }

        add(
            CaptionViewModel_().apply {
                id("error")
                state(errorState)
            }
        )
    }

    private fun buildInputBonuses(inputState: InputSumViewState?) {
        if (inputState == null) {
            return
        }

        add(
            InputSumViewModel_().apply {
                id("input")
                amountTextStyle(R.style.TextAppearance_Openbank_BodyN)
                state(inputState)
                // The callback is passed as-is, so each amount change the input reports goes
                // straight to the controller's owner.
                changeAmountListener(amountChanged)
            }
        )
    }

    override fun buildModels(data: MyFamilySendBonusViewState) {
        // The call order sets the on-screen order, so the error caption always sits below the
        // input.
        with(data) {
            buildBalance(myBalance)
            buildDestination(recipient)
            buildInputBonuses(inputState)
            buildError(errorState)
        }
    }
}
