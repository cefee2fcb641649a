/*
 * Picks which credit card header view to build from a header config entity, and returns it after
 * calling setData. create sends smart-card brand info to the smart header and brands with a
 * non-zero free transfer limit to the open card header. Everything else takes the simple path,
 * which splits migrated cards from regular ones.
 */
package com.zalsavel.feature.card.presentation.view.credit

import android.content.Context
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CreditCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.view.open.CreditOpenCardHeaderView
import com.zalsavel.feature.card.presentation.view.smart.CreditSmartCardHeaderView

object CreditCardHeaderFactory {
    fun createSimpleCreditCardHeader(
        context: Context,
        data: CreditCardHeaderConfigUiEntity
    ): CreditCardInfoView = if (data.card.isMigrated()) {
        createMigratedCreditCardHeader(context, data)
    } else {
        createCreditCardHeader(context, data)
    }

    private fun createCreditCardHeader(
        context: Context,
        data: CreditCardHeaderConfigUiEntity
    ): CreditCardInfoView = CreditCardHeaderView(context).apply {
        setData(data)
    }

    private fun createOpenCardHeader(
        context: Context,
        entity: CreditCardHeaderConfigUiEntity
    ): CreditCardInfoView {
        return CreditOpenCardHeaderView(context).apply {
            setData(entity)
        }
    }

    fun createMigratedCreditCardHeader(
        context: Context,
        data: CreditCardHeaderConfigUiEntity
    ): CreditCardInfoView = CreditCardMigratedHeaderView(context).apply {
        setData(data)
    }

    fun create(
        context: Context,
        data: CreditCardHeaderConfigUiEntity
    ): CreditCardInfoView {
        // Checked first, so a smart card with free limits still gets the smart header.
        return if (data.card.brandInfo is CardBrandInfoUiEntity.SmartCardInfo) {
            createSmartCardHeader(context, data)
        } else {
            createCardHeaderForBrand(context, data)
        }
    }

    private fun createCardHeaderForBrand(
        context: Context,
        data: CreditCardHeaderConfigUiEntity,
    ): CreditCardInfoView = data.card.brandInfo?.run {
        // A null limit object or null limit counts as zero; either non-zero limit selects the open
        // header.
        if ((freeP2PLimit?.limit ?: 0L) != 0L || (freeRequsitesMaxLimit?.limit ?: 0L) != 0L) {
            createOpenCardHeader(context, data)
        } else {
            createSimpleCreditCardHeader(context, data)
        }
    } ?: createSimpleCreditCardHeader(context, data)

    private fun createSmartCardHeader(
        context: Context,
        data: CreditCardHeaderConfigUiEntity
    ): CreditCardInfoView = CreditSmartCardHeaderView(context).apply {
        setData(data)
    }
}
