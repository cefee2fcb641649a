/*
 * Copies a TransactionUiEntity onto a TransactionItemView in two ways. One writes straight onto a
 * live view. The other writes onto the Epoxy-generated model builder, whose methods carry the
 * setter names without the "set" prefix. Both set the same props: every model prop except
 * clickListener and contentDesc, which are left to the caller.
 */
@file:JvmName("TransactionItemViewKt")

package com.zalsavel.uicomponent.transactions.view

import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity

fun TransactionItemView.setTransaction(item: TransactionUiEntity) {
    setTitle(item.title)
    setSubtitle(item.subtitle)
    setAmountText(item.amount)
    setAmountColorAttr(item.amountColorAttr)
    setErrorText(item.errorText)
    setProcessing(item.isProcessing)
    // The Quad order must match the destructuring in TransactionItemView.setIcon: URL, placeholder
    // res, fallback URL, fallback res. Swapping the two Int slots, or the two String slots, would
    // still compile but would show the wrong image.
    setIcon(
        Quad(
            item.iconUrl,
            item.placeHolderIconResId,
            item.fallbackIconUrl,
            item.fallbackIconResId
        )
    )
    setBonusIcon(item.bonusIconResId)
    setPartnerCashbackPercentVisible(item.isBonusCashBackPercentVisible)
    setBonusText(item.bonusText)
    setCommentText(item.commentText)
    setCommentBackground(item.commentBackground)
    setCommentGravity(item.commentGravity)
    setPayVisible(item.isPayOperation)
}

/**
 * Keep this in step with setTransaction above, so a view filled directly and a view bound from a
 * model show the same data.
 */
fun TransactionItemViewModelBuilder.transaction(item: TransactionUiEntity) {
    title(item.title)
    subtitle(item.subtitle)
    amountText(item.amount)
    amountColorAttr(item.amountColorAttr)
    errorText(item.errorText)
    processing(item.isProcessing)
    icon(
        Quad(
            item.iconUrl,
            item.placeHolderIconResId,
            item.fallbackIconUrl,
            item.fallbackIconResId
        )
    )
    bonusIcon(item.bonusIconResId)
    partnerCashbackPercentVisible(item.isBonusCashBackPercentVisible)
    bonusText(item.bonusText)
    commentText(item.commentText)
    commentBackground(item.commentBackground)
    commentGravity(item.commentGravity)
    payVisible(item.isPayOperation)
}
