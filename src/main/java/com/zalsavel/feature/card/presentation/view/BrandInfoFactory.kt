/*
 * Builds the list of info rows shown on a bank card, chosen by the type of the card's brand info.
 * The public entry point dispatches on the brand info subtype to one private builder per brand.
 * Each builder creates SpecialInfoElement views tinted with the card theme's text color and
 * returns them as a list. Amounts are formatted through MoneyUtils and months through
 * getRussianMonth, and the smart-card rows also read the current clock. Unmatched brand info, or
 * an open-card bonus that is not shown, yields an empty list, so callers must handle having no
 * rows.
 */
package com.zalsavel.feature.card.presentation.view

import android.content.Context
import android.view.View
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CardStatusUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.feature.bankproduct.SpecialInfoElement
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

object BrandInfoFactory {

    /**
     * Returns zero, one or two views depending on brand and card; the callback is used only by the
     * open-card row, which passes it the whole card on click.
     */
    fun createCardSpecialInfoViews(
        context: Context,
        card: CardUiEntity,
        onOpenCardDetail: (CardUiEntity) -> Unit
    ): List<View> = when (val brandInfo = card.brandInfo) {
        is CardBrandInfoUiEntity.AirMilesInfo -> airMilesInfo(context, brandInfo, card.theme)
        is CardBrandInfoUiEntity.AeroflotInfo -> aeroflotInfo(context, brandInfo, card.theme)
        is CardBrandInfoUiEntity.UtairInfo -> utairInfo(context, brandInfo, card.theme)
        is CardBrandInfoUiEntity.TravelInfo -> travelInfo(context, brandInfo, card.theme)
        is CardBrandInfoUiEntity.RzdInfo -> rzdInfo(context, brandInfo, card.theme)
        is CardBrandInfoUiEntity.OpenCardInfo -> {
            // The open-card row needs both an available bonus and NORMAL status; for example, a
            // card with any other status gets no rows even if it has a bonus.
            if (card.isOpenCardBonusAvailable() && card.status == CardStatusUiEntity.NORMAL) {
                openCardInfo(
                    context,
                    card,
                    brandInfo,
                    card.theme,
                    onOpenCardDetail
                )
            } else {
                // An empty list rather than null, so callers can add the result to a container
                // without checks.
                emptyList()
            }
        }
        is CardBrandInfoUiEntity.SmartCardInfo -> when (card) {
            is CardUiEntity.DebitCardUiEntity -> debitCardSpecialInfo(
                context,
                card,
                brandInfo,
                card.theme
            )
            is CardUiEntity.CreditCardUiEntity -> creditCardSpecialInfo(
                context,
                card,
                brandInfo,
                card.theme
            )
        }
        else -> emptyList()
    }

    /**
     * Debit smart cards get the cashback row first and then, only when promoCashBackCategories is
     * non-null, a second row, so the result holds one or two views in that order.
     */
    private fun debitCardSpecialInfo(
        context: Context,
        card: CardUiEntity.DebitCardUiEntity,
        smartCardBrandInfo: CardBrandInfoUiEntity.SmartCardInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val views = mutableListOf<View>()

        views.add(smartCardInfo(context, smartCardBrandInfo, theme, card.money.currency.char))

        smartCardBrandInfo.promoCashBackCategories?.let {
            views.add(
                SpecialInfoElement(context).apply {
                    // The promo categories value is shown as given, with the offers icon instead
                    // of the cashback icon.
                    setData(R.drawable.icon_useful_cashback_offers_16dp, it, theme.textColorRes)
                }
            )
        }

        return views
    }

    /**
     * Credit smart cards get only the cashback row; promo categories are not shown for them even
     * when present.
     */
    private fun creditCardSpecialInfo(
        context: Context,
        card: CardUiEntity.CreditCardUiEntity,
        smartCardBrandInfo: CardBrandInfoUiEntity.SmartCardInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val views = mutableListOf<View>()

        views.add(smartCardInfo(context, smartCardBrandInfo, theme, card.money.currency.char))

        return views
    }

    /**
     * The message names the previous calendar month, taken from the device clock at the moment of
     * the call, so a call in March names February.
     */
    private fun smartCardInfo(
        context: Context,
        smartCardBrandInfo: CardBrandInfoUiEntity.SmartCardInfo,
        theme: CardThemeUiEntity,
        currencyChar: Char?
    ): SpecialInfoElement {
        // minusMonths on LocalDateTime crosses the year boundary, so a call in January names
        // December.
        val text = LocalDateTime().minusMonths(1).toDateTime().getRussianMonth().let { previousMonth ->
            if (smartCardBrandInfo.currentCashback != 0L) {
                // The template receives the formatted amount first and the month second.
                String.format(
                    context.getString(R.string.card_brand_smart_cash_back_message),
                    MoneyUtils.longMoneyToString(
                        amountInCents = smartCardBrandInfo.currentCashback,
                        currencySymbol = currencyChar
                    ),
                    previousMonth
                )
            } else {
                context.getString(
                    R.string.card_brand_smart_no_cash_back_message,
                    previousMonth
                )
            }
        }
        return SpecialInfoElement(context).apply {
            setData(R.drawable.icon_bank_product_cashback_transaction_16dp, text, theme.textColorRes)
        }
    }

    /**
     * Produces one clickable row when bonusAvailable is non-null and nothing otherwise.
     */
    private fun openCardInfo(
        context: Context,
        card: CardUiEntity,
        openCardBrandInfo: CardBrandInfoUiEntity.OpenCardInfo,
        theme: CardThemeUiEntity,
        onOpenCardDetail: (CardUiEntity) -> Unit
    ): List<View> {
        // When bonusAvailable is null, the elvis return leaves the function before any view is
        // created.
        val infoElement = openCardBrandInfo.bonusAvailable?.let {
            SpecialInfoElement(context).apply {
                setData(
                    iconRes = R.drawable.icon_bank_product_cashback_transaction_16dp,
                    text = context.getString(
                        R.string.open_card_bonus_balance_message,
                        MoneyUtils.longOpenCardBonusToString(it)
                    ),
                    colorRes = theme.textColorRes,
                    iconResRightImage = R.drawable.icon_arrow_right_16dp
                )

                // The click hands the whole card, not just its brand info, to onOpenCardDetail.
                setOnSingleClickListener({ onOpenCardDetail(card) })
            }
        } ?: return emptyList()

        return listOf(infoElement)
    }

    /**
     * The travel bonus is formatted without a currency symbol because the template supplies the
     * unit; a zero balance still uses the same string.
     */
    private fun travelInfo(
        context: Context,
        travelInfo: CardBrandInfoUiEntity.TravelInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val infoElement = SpecialInfoElement(context).apply {
            setData(
                iconRes = R.drawable.icon_plane_black_16dp,
                text = String.format(
                    context.getString(R.string.card_brand_rubles_available_message),
                    MoneyUtils.longMoneyToString(travelInfo.travelBonusAvailable, null)
                ),
                colorRes = theme.textColorRes
            )
        }

        return mutableListOf(infoElement)
    }

    /**
     * Aeroflot and Utair build identical rows through milesMessage and differ only in the fields
     * they read.
     */
    private fun aeroflotInfo(
        context: Context,
        aeroflotInfo: CardBrandInfoUiEntity.AeroflotInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val infoElement = SpecialInfoElement(context).apply {
            setData(
                iconRes = R.drawable.icon_plane_black_16dp,
                text = milesMessage(context, aeroflotInfo.nextIncome, aeroflotInfo.nextIncomeDate),
                colorRes = theme.textColorRes
            )
        }

        return listOf(infoElement)
    }

    private fun utairInfo(
        context: Context,
        utairInfo: CardBrandInfoUiEntity.UtairInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val infoElement = SpecialInfoElement(context).apply {
            setData(
                iconRes = R.drawable.icon_plane_black_16dp,
                text = milesMessage(context, utairInfo.nextIncome, utairInfo.nextIncomeDate),
                colorRes = theme.textColorRes
            )
        }

        return listOf(infoElement)
    }

    /**
     * A positive miles value gets the amount-and-month string, while zero or a negative value gets
     * the zero-miles string with only the month. A null date puts empty text where the month would
     * go.
     */
    private fun milesMessage(context: Context, miles: Long, nextIncomeDate: DateTime?): String {
        val lastMonth = when (nextIncomeDate) {
            null -> ""
            else -> nextIncomeDate.getRussianMonth()
        }

        return when {
            miles > 0 -> String.format(
                context.getString(R.string.card_brand_miles_message),
                MoneyUtils.longMoneyToString(miles, null),
                lastMonth
            )
            else -> String.format(context.getString(R.string.card_brand_miles_0_message), lastMonth)
        }
    }

    /**
     * RZD has its own icon and uses rzdBonusMessage to choose wording based on the balance.
     */
    private fun rzdInfo(
        context: Context,
        rzdInfo: CardBrandInfoUiEntity.RzdInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val infoElement = SpecialInfoElement(context).apply {
            setData(
                iconRes = R.drawable.icon_rzd_16dp,
                text = rzdBonusMessage(context, rzdInfo.rzdBonusAvailable),
                colorRes = theme.textColorRes
            )
        }

        return mutableListOf(infoElement)
    }

    private fun rzdBonusMessage(context: Context, rzdBonusAvailable: Long): String {
        // A positive balance shows the amount with no currency symbol; zero or a negative balance
        // shows the fixed zero-balance string with no arguments.
        return when {
            rzdBonusAvailable > 0 -> context.getString(
                R.string.card_brand_rzd_bonus_balance_message,
                MoneyUtils.longMoneyToString(rzdBonusAvailable, null)
            )
            else -> context.getString(R.string.card_brand_rzd_bonus_balance_0_message)
        }
    }

    /**
     * Air miles always shows totalValue, even when it is zero, unlike the Aeroflot, Utair and RZD
     * rows, which switch to different wording at zero.
     */
    private fun airMilesInfo(
        context: Context,
        airMilesInfo: CardBrandInfoUiEntity.AirMilesInfo,
        theme: CardThemeUiEntity
    ): List<View> {
        val text = MoneyUtils.longMoneyToString(airMilesInfo.totalValue, null).let { milesText ->
            context.getString(R.string.card_air_miles_available_message, milesText)
        }
        val infoElement = SpecialInfoElement(context).apply {
            setData(
                iconRes = R.drawable.icon_plane_black_16dp,
                text = text,
                colorRes = theme.textColorRes
            )
        }

        return listOf(infoElement)
    }

}
