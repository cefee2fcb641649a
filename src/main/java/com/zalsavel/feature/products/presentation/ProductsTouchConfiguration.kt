/*
 * Configures drag-and-drop and swipe behaviour for product list items rendered as Epoxy models.
 * The drag callbacks combine the dragged model's type with the drop target's type to choose a
 * ProductContextActionType, then pass both product ids and that action to the caller's onDrop; a
 * pairing with no action is ignored. productsDropTargetSelector decides which targets a dragged
 * item may land on. Class lists decide which items may drag or swipe. The swipe callbacks turn a
 * tapped menu button back into a product id.
 */
package com.zalsavel.feature.products.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.zalsavel.feature.accountslist.presentation.view.AccountItemViewModel_
import com.zalsavel.feature.accumulations.presentation.AccumulationItemViewModel_
import com.zalsavel.feature.attached.card.list.presentation.AttachedCardItemViewModel_
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity
import com.zalsavel.feature.cards.presentation.view.CardItemViewModel_
import com.zalsavel.feature.credits.presentation.CreditItemViewModel_
import com.zalsavel.feature.deposits.presentation.view.DepositItemViewModel_
import com.zalsavel.feature.investment.widget.presentation.view.InvestmentItemViewModel_
import com.zalsavel.feature.metalaccounts.presentation.view.MetalAccountItemViewModel_
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.feature.products.R
import com.zalsavel.library.presentation.touch.DragSelectionHelper
import com.zalsavel.library.presentation.touch.SwipeRevealHelper

/**
 * Exposed through productModelsAllowedToDrag; investment models appear here, but
 * isDragEnabledForModel still returns false for them.
 */
private val draggableProductModels: List<Class<out EpoxyModel<*>>> = listOf(
    AccountItemViewModel_::class.java,
    AccumulationItemViewModel_::class.java,
    AttachedCardItemViewModel_::class.java,
    CardItemViewModel_::class.java,
    MetalAccountItemViewModel_::class.java,
    InvestmentItemViewModel_::class.java
)

/**
 * Deposits can be swiped but are not in the drag list; attached cards and investments are in the
 * drag list but cannot be swiped.
 */
private val swipeableProductModels: List<Class<out EpoxyModel<*>>> = listOf(
    CardItemViewModel_::class.java,
    DepositItemViewModel_::class.java,
    AccountItemViewModel_::class.java,
    AccumulationItemViewModel_::class.java,
    MetalAccountItemViewModel_::class.java
)

/**
 * Arguments are positional in the constructor's declared order and exposed as
 * productDragSelectionDecorator; the last two are colour resource ids, not colour values.
 */
private val dragSelectionDecorationOptions = DragSelectionHelper.DecorationOptions(
    0.75F,
    16,
    3,
    R.color.selection_outline,
    R.color.semitransparent_selection_background
)

/**
 * A getter, so each read builds a new lambda. A dragged card may go onto any target, even a null
 * one, while a null drag or an unlisted type such as a deposit or investment is always refused.
 */
val productsDropTargetSelector: (EpoxyModel<*>?, EpoxyModel<*>?) -> Boolean
    get() = { drag, drop ->
        when (drag) {
            is AccountItemViewModel_, is AccumulationItemViewModel_ -> {
                // Attached cards are not accepted as targets when an account or accumulation is
                // dragged.
                drop.isCardOrAccountModel() || drop.isMetalOrInvestmentModel()
            }
            is AttachedCardItemViewModel_ -> drop.isCardOrAttachedCardModel()
            is CardItemViewModel_ -> true
            is MetalAccountItemViewModel_ -> drop.isCardOrAccountModel()
            else -> false
        }
    }

/**
 * Action for an account or accumulation dropped onto this model; accumulations count as accounts
 * and attached cards count as cards.
 */
private fun EpoxyModel<*>.accountSourceActionType(): ProductContextActionType? {
    return when (this) {
        is AccountItemViewModel_ -> ProductContextActionType.AccountToAccount
        is AccumulationItemViewModel_ -> ProductContextActionType.AccountToAccount
        is AttachedCardItemViewModel_ -> ProductContextActionType.AccountToCard
        is CardItemViewModel_ -> ProductContextActionType.AccountToCard
        is MetalAccountItemViewModel_ -> ProductContextActionType.AccountToMetal
        is InvestmentItemViewModel_ -> ProductContextActionType.AccountToInvest
        else -> null
    }
}

private fun EpoxyModel<*>.cardToCardActionType(): ProductContextActionType? {
    return when (this) {
        is AttachedCardItemViewModel_ -> ProductContextActionType.CardToCard
        is CardItemViewModel_ -> ProductContextActionType.CardToCard
        else -> null
    }
}

/**
 * Same target kinds as the account mapping but with Card actions; a card dropped on either card
 * kind is CardToCard.
 */
private fun EpoxyModel<*>.cardSourceActionType(): ProductContextActionType? {
    return when (this) {
        is AccountItemViewModel_ -> ProductContextActionType.CardToAccount
        is AccumulationItemViewModel_ -> ProductContextActionType.CardToAccount
        is AttachedCardItemViewModel_ -> ProductContextActionType.CardToCard
        is CardItemViewModel_ -> ProductContextActionType.CardToCard
        is MetalAccountItemViewModel_ -> ProductContextActionType.CardToMetal
        is InvestmentItemViewModel_ -> ProductContextActionType.CardToInvest
        else -> null
    }
}

/**
 * Only accounts, accumulations and regular cards are mapped for a metal source; attached cards and
 * investments give null.
 */
private fun EpoxyModel<*>.metalSourceActionType(): ProductContextActionType? {
    return when (this) {
        is AccountItemViewModel_ -> ProductContextActionType.MetalToAccount
        is AccumulationItemViewModel_ -> ProductContextActionType.MetalToAccount
        is CardItemViewModel_ -> ProductContextActionType.MetalToCard
        else -> null
    }
}

/**
 * Investments report productId rather than id; any other model type yields null.
 */
private fun EpoxyModel<*>.productId(): String? {
    return when (this) {
        is AccountItemViewModel_ -> account().id
        is AccumulationItemViewModel_ -> accumulation().id
        is AttachedCardItemViewModel_ -> attached().id
        is CardItemViewModel_ -> card().id
        is CreditItemViewModel_ -> credit().id
        is MetalAccountItemViewModel_ -> metalAccount().id
        is InvestmentItemViewModel_ -> investment().productId
        is DepositItemViewModel_ -> deposit().id
        else -> null
    }
}

/**
 * Three-valued: null for non-card models and true only for blocked or deactivated cards, so
 * callers test != true to keep ids for everything else.
 */
private val EpoxyModel<*>.isBlockedCard: Boolean?
    get() {
        return if (this is CardItemViewModel_) {
            (card().style is CardItemUiEntity.Style.Blocked || card().style is CardItemUiEntity.Style.Deactivated)
        } else {
            null
        }
    }

internal fun EpoxyModel<*>?.isCardOrAttachedCardModel() =
    this is CardItemViewModel_ || this is AttachedCardItemViewModel_

private val EpoxyModel<*>?.isInvestmentModel
    get() = this is InvestmentItemViewModel_

internal fun EpoxyModel<*>?.isMetalOrInvestmentModel() =
    this is MetalAccountItemViewModel_ || isInvestmentModel

internal fun EpoxyModel<*>?.isCardOrAccountModel() =
    this is CardItemViewModel_ || this is AccountItemViewModel_ || this is AccumulationItemViewModel_

fun productsDragNDropActionCallbacks(
    onDrop: (
        sourceProductId: String?,
        destinationProductId: String?,
        actionType: ProductContextActionType
    ) -> Unit,
    onDragStarted: (itemView: View) -> Unit,
) = object : DragSelectionHelper.DragCallbacks() {
    // Investments can still be drop targets; only starting a drag on them is refused.
    override fun isDragEnabledForModel(model: EpoxyModel<*>) = !model.isInvestmentModel

    override fun onDragReleased(model: EpoxyModel<*>, itemView: View) {
        (itemView as? DraggableItemView)?.onDrop()
        // Only views that are DraggableItemView get the onDrop hook, and it runs before the base
        // release handling.
        super.onDragReleased(model, itemView)
    }

    override fun onDragStarted(model: EpoxyModel<*>, itemView: View, adapterPosition: Int) {
        (itemView as? DraggableItemView)?.onDrag()
        // The caller is notified before the base class handles the drag start.
        onDragStarted.invoke(itemView)
        super.onDragStarted(model, itemView, adapterPosition)
    }

    override fun onDrop(draggedModel: EpoxyModel<*>, dropTarget: EpoxyModel<*>) {
        // For example, an account dropped on a metal account yields AccountToMetal, while a metal
        // account dropped on an investment yields null, so the method returns without calling
        // onDrop.
        val actionType = when {
            draggedModel is AccountItemViewModel_ -> dropTarget.accountSourceActionType()
            draggedModel is AccumulationItemViewModel_ -> dropTarget.accountSourceActionType()
            draggedModel is AttachedCardItemViewModel_ -> dropTarget.cardToCardActionType()
            draggedModel is CardItemViewModel_ -> dropTarget.cardSourceActionType()
            draggedModel is MetalAccountItemViewModel_ -> dropTarget.metalSourceActionType()
            else -> null
        } ?: return
        // Blocked or deactivated cards are passed without an id
        val destinationProductId = dropTarget.productId().takeIf { dropTarget.isBlockedCard != true }
        // The same rule applies to the dragged model, so a blocked source card reaches onDrop with
        // a null source id.
        val sourceProductId = draggedModel.productId().takeIf { draggedModel.isBlockedCard != true }
        onDrop.invoke(sourceProductId, destinationProductId, actionType)
    }
}

fun productsSwipeActionCallbacks(
    onSwipeMenuClicked: (productId: String) -> Unit
) = object : SwipeRevealHelper.SwipeCallbacks() {
    override fun isSwipeEnabledForModel(model: EpoxyModel<*>): Boolean {
        // Matches the exact runtime class, so a subclass of a listed model is not swipeable.
        return productModelsAllowedToSwipe.contains(model.javaClass)
    }

    override fun onSwipeMenuClicked(model: EpoxyModel<*>?, buttonIndex: Int) {
        // buttonIndex is ignored, so every menu button reports the same product id; a null model
        // or one without an id invokes nothing.
        model?.productId()?.let { productId -> onSwipeMenuClicked.invoke(productId) }
    }
}

/**
 * Exposes the private list through a read-only List type.
 */
val productModelsAllowedToDrag get() = draggableProductModels

val productModelsAllowedToSwipe get() = swipeableProductModels

val productDragSelectionDecorator get() = dragSelectionDecorationOptions
