/*
 * Builds the header view for a debit card screen from one DebitCardHeaderConfigUiEntity, choosing
 * among four layouts. create dispatches on brandInfo: smart-card info gets a
 * DebitSmartCardHeaderView, and any other brand info gets either a two-page pager or a single
 * FullBankProductHeaderView. The pager is used when either free transfer limit is non-zero. The
 * single header has a migrated variant and a full variant that adds special-info views and buttons
 * that depend on block state. createSimpleDebitCardHeader is public because the pager view calls
 * it back to build its first page, and that path never repeats the limit check.
 */
package com.zalsavel.feature.card.presentation.view.debit

import android.content.Context
import android.view.View
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.DebitCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.view.BrandInfoFactory
import com.zalsavel.feature.card.presentation.view.debitlimit.DebitCardHeaderView
import com.zalsavel.feature.card.presentation.view.smart.DebitSmartCardHeaderView
import com.zalsavel.legacy.model.other.BankProductButton
import com.zalsavel.uicomponent.feature.bankproduct.FullBankProductHeaderView

internal object DebitCardHeaderFactory {

    fun create(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        return when (data.card.brandInfo) {
            is CardBrandInfoUiEntity.SmartCardInfo -> createSmartHeader(context, data)
            else -> createBrandHeader(context, data)
        }
    }

    private fun createSmartHeader(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        return DebitSmartCardHeaderView(context).apply {
            setData(data)
        }
    }

    private fun createBrandHeader(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        // This cast succeeds for any non-smart brand info that is a CardBrandInfoUiEntity; a
        // brandInfo of any other type would throw ClassCastException here.
        val brandInfo = data.card.brandInfo as CardBrandInfoUiEntity

        // A missing limit counts as zero; any free transfer limit adds the limits page
        return if ((brandInfo.freeP2PLimit?.limit ?: 0L) != 0L || (brandInfo.freeRequsitesMaxLimit?.limit ?: 0L) != 0L) {
            // Example: freeP2PLimit null and freeRequsitesMaxLimit.limit 500 give 0 and 500, so
            // the pager is chosen; both null or both 0 fall through to the simple header.
            createPagerHeader(context, data)
        } else {
            createSimpleDebitCardHeader(context, data)
        }
    }

    /**
     * Migrated cards take precedence over the full header, and no transfer-limit check happens
     * here, so the pager can reuse this without recursion.
     */
    fun createSimpleDebitCardHeader(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        return when {
            data.card.isMigrated() -> createMigratedHeader(context, data)
            else -> createFullHeader(context, data)
        }
    }

    private fun createPagerHeader(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        return DebitCardHeaderView(context).apply {
            setData(data)
            DebitCardHeaderView(context)
        }
    }

    /**
     * Migrated cards get a reduced header: the blocked icon flag is always true, no special-info
     * views are passed, and Show requisites is the only possible button.
     */
    private fun createMigratedHeader(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        val showRequisitesButton = BankProductButton(
            buttonTitle = context.getString(R.string.card_show_requisites_title),
            action = data.onShowRequisites
        )
        // The requisites button is kept only for a business migration that also allows showing
        // requisites; otherwise the button list ends up empty.
        val shortRequisitesAccess = if (with(data.card) { isBusinessMigration() && isShowRequisitesAllowed() }) {
            showRequisitesButton
        } else {
            null
        }
        // The balance is passed only for a business migration; any other migrated card gets a null
        // balance.
        val visibleMoney = data.card.money.takeIf { data.card.isBusinessMigration() }
        return FullBankProductHeaderView(context).apply {
            setData(
                textColorRes = data.card.theme.textColorRes,
                subtitleColorRes = data.card.theme.subtitleColorRes,
                subtitleIcon = data.card.theme.subtitleIconRes,
                title = data.card.title,
                subtitle = data.card.tariff.name,
                balance = visibleMoney,
                showBlockedIcon = true,
                isAmountVisible = data.card.isAmountVisible,
                isHidden = data.card.isHidden,
                buttons = listOfNotNull(
                    shortRequisitesAccess
                ),
                productsType = data.card.card
            )
        }
    }

    private fun createFullHeader(context: Context, data: DebitCardHeaderConfigUiEntity): View {
        return FullBankProductHeaderView(context).apply {
            // Special-info views are built by BrandInfoFactory from the card and the
            // onOpenCardDetail callback.
            val specialInfoComponents = mutableListOf<View>()

            specialInfoComponents.addAll(
                BrandInfoFactory.createCardSpecialInfoViews(
                    context,
                    data.card,
                    data.onOpenCardDetail
                )
            )

            // The blocked icon shows when the card is blocked by either the user or the bank, and
            // createButtons derives the buttons from the same two states.
            setData(
                textColorRes = data.card.theme.textColorRes,
                subtitleColorRes = data.card.theme.subtitleColorRes,
                subtitleIcon = data.card.theme.subtitleIconRes,
                title = data.card.title,
                subtitle = data.card.tariff.name,
                balance = data.card.money,
                showBlockedIcon = data.card.isBlockedByUser() || data.card.isBlockedByBank(),
                specials = specialInfoComponents,
                isAmountVisible = data.card.isAmountVisible,
                isHidden = data.card.isHidden,
                buttons = createButtons(context, data),
                productsType = data.card.card
            )
        }
    }

    /**
     * Block states are checked in priority order: the user block comes first, so a card blocked by
     * both user and bank still gets Unblock when block or unblock is allowed.
     */
    private fun createButtons(context: Context, data: DebitCardHeaderConfigUiEntity): List<BankProductButton> {
        val result = mutableListOf<BankProductButton>()
        with(data) {
            if (card.isBlockedByUser()) {
                if (card.isBlockOrUnblockAllowed()) {
                    result.add(
                        BankProductButton(
                            buttonTitle = context.getString(R.string.card_unblock_title),
                            action = onUnblock
                        )
                    )
                }
            } else if (card.isBlockedByBank()) {
                // nothing
            } else {
                // Any card that is not blocked gets Refill first, so Refill precedes Pay whenever
                // Pay is added.
                result.add(
                    BankProductButton(
                        buttonTitle = context.getString(R.string.card_refill_title),
                        action = onRefill
                    )
                )
                // Pay needs RUR and an amount strictly above 1000: an amount of 1000 gives Refill
                // only, and 1001 gives Refill then Pay.
                if (card.money.currency == Money.Currency.RUR && card.money.amount > 1000L) {
                    result.add(
                        BankProductButton(
                            buttonTitle = context.getString(R.string.card_pay_title),
                            action = onPay
                        )
                    )
                }
            }
        }
        // The list is empty for bank-blocked cards and for user-blocked cards where unblocking is
        // not allowed.
        return result
    }
}
