/*
 * Turns a domain CardCloseableCondition into the screen's CardClosableConditionUiEntity.
 * toUiEntity is the only public entry point: it copies message and displayType unchanged, resolves
 * each related product against credit and deposit lists the caller has already loaded, and
 * converts the optional action. Related products that cannot be resolved are dropped rather than
 * reported, and every helper is stateless, so the output depends only on the arguments.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.mapper

import com.zalsavel.feature.cardclose.close.domain.entity.ActionType
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseableAction
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseableCondition
import com.zalsavel.feature.cardclose.close.domain.entity.RelatedProduct
import com.zalsavel.feature.cardclose.close.domain.entity.RelatedProductType
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.ActionTypeUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardCloseableActionUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

private fun toCreditPickerItem(
    credits: List<Credit>,
    related: RelatedProduct,
    resourceReader: ResourceReader
): ProductPickerItemViewState? {
    // Credits are matched on contractNum, not bankProductId, against related.id. If several
    // credits share that value, the first one wins, and no match gives null.
    val credit = credits.firstOrNull { it.contractNum == related.id }
    return credit?.let { bankProductUiMapper(it, resourceReader) { credit.bankProductId } }
}

private fun toDepositPickerItem(
    deposits: List<BaseDeposit>,
    related: RelatedProduct,
    resourceReader: ResourceReader
): ProductPickerItemViewState? {
    // Unlike credits, deposits are matched on bankProductId. As with credits, the first match wins
    // and a missing deposit gives null.
    val deposit = deposits.firstOrNull { it.bankProductId == related.id }
    return deposit?.let { bankProductUiMapper(it, resourceReader) { deposit.bankProductId } }
}

private fun toActionTypeUiEntity(actionType: ActionType): ActionTypeUiEntity {
    // This when has no else branch, so it must cover every ActionType value. Any new domain value
    // needs a matching branch here.
    return when (actionType) {
        ActionType.PUT_MONEY_IN -> ActionTypeUiEntity.PUT_MONEY_IN
        ActionType.PULL_MONEY_OUT -> ActionTypeUiEntity.PULL_MONEY_OUT
        ActionType.ACTIVATE_CARD -> ActionTypeUiEntity.ACTIVATE_CARD
        ActionType.CARD_INFO -> ActionTypeUiEntity.CARD_INFO
        ActionType.CLOSE_CREDIT -> ActionTypeUiEntity.CLOSE_CREDIT
        ActionType.CLOSE_DEPOSIT -> ActionTypeUiEntity.CLOSE_DEPOSIT
        ActionType.UNKNOWN -> ActionTypeUiEntity.UNKNOWN
    }
}

private fun toCardCloseableActionUiEntity(
    domainAction: CardCloseableAction
): CardCloseableActionUiEntity {
    return CardCloseableActionUiEntity(
        name = domainAction.name,
        actionType = toActionTypeUiEntity(domainAction.actionType),
        amount = domainAction.amount
    )
}

private fun toRelatedProductItems(
    relatedProducts: List<RelatedProduct>,
    credits: List<Credit>,
    deposits: List<BaseDeposit>,
    resourceReader: ResourceReader
): List<ProductPickerItemViewState> {
    // mapNotNull keeps the input order and drops related products of any other type or with no
    // loaded counterpart. For example, a CREDIT that is found plus a DEPOSIT that is missing
    // yields one item, and an empty input gives an empty list.
    return relatedProducts.mapNotNull { related ->
        when (related.type) {
            RelatedProductType.CREDIT -> toCreditPickerItem(credits, related, resourceReader)
            RelatedProductType.DEPOSIT -> toDepositPickerItem(deposits, related, resourceReader)
            else -> null
        }
    }
}

fun CardCloseableCondition.toUiEntity(
    resourceReader: ResourceReader,
    credits: List<Credit>,
    deposits: List<BaseDeposit>
): CardClosableConditionUiEntity {
    return CardClosableConditionUiEntity(
        message = message,
        displayType = displayType,
        relatedProducts = toRelatedProductItems(
            relatedProducts,
            credits,
            deposits,
            resourceReader
        ),
        action = action?.let(::toCardCloseableActionUiEntity)
    )
}
