/*
 * Turns card and product requisites into ordered title and text rows, chooses between the domestic
 * and foreign layouts, joins the rows into shareable text, and maps currencies to picker options
 * with icons. Every builder appends rows through addAccountItem, so the row order on screen is the
 * order of the calls. Fields that may be null add a row only when they have a value, while the
 * leading fields always add a row. requisitesSharedText takes whichever row list was built, so the
 * shared text keeps the same order.
 */
package com.zalsavel.feature.requisites.account.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.requisites.account.presentation.entity.RequisitesAccountItemUiEntity
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

/**
 * Only place rows are appended, keeping each title resource paired with its text for both display
 * and sharing.
 */
private fun addAccountItem(
    list: MutableList<RequisitesAccountItemUiEntity>,
    @StringRes titleRes: Int,
    text: String?,
) {
    list.add(RequisitesAccountItemUiEntity(titleRes, text))
}

/**
 * Falls back to the domestic layout when foreign display is asked for but the card has no
 * foreignCurrency. For example, true with foreignCurrency null returns the makeAccountRequisites
 * rows.
 */
@Suppress("CyclomaticComplexMethod")
internal fun cardRequisitesToUiItems(
    requisites: CardRequisites,
    displayForeignCurrency: Boolean,
): List<RequisitesAccountItemUiEntity> = if (displayForeignCurrency && requisites.foreignCurrency != null) {
    makeForeignAccountRequisites(requisites)
} else {
    makeAccountRequisites(requisites)
}

/**
 * The first three rows are always added, even if their text is null, and the last four only when
 * set. A card with only bic set yields four rows: account, name, bank, then BIC.
 */
@Suppress("CyclomaticComplexMethod")
internal fun makeAccountRequisites(requisites: CardRequisites): List<RequisitesAccountItemUiEntity> {
    val list: MutableList<RequisitesAccountItemUiEntity> = mutableListOf()
    addAccountItem(list, R.string.requisites_beneficiary_account, requisites.beneficiaryAccount)
    addAccountItem(list, R.string.requisites_beneficiary_name, requisites.beneficiaryName)
    addAccountItem(list, R.string.requisites_bank_name, requisites.bankName)
    requisites.corrAccount?.let { addAccountItem(list, R.string.requisites_corr_account, it) }
    requisites.bic?.let { addAccountItem(list, R.string.requisites_bic, it) }
    requisites.inn?.let { addAccountItem(list, R.string.requisites_inn, it) }
    requisites.kpp?.let { addAccountItem(list, R.string.requisites_kpp, it) }
    return list
}

@Suppress("CyclomaticComplexMethod")
internal fun makeForeignAccountRequisites(requisites: CardRequisites): List<RequisitesAccountItemUiEntity> {
    // cardRequisitesToUiItems already checks for null, so this early return only affects direct
    // callers.
    val foreignCurrency = requisites.foreignCurrency ?: return emptyList()
    val list: MutableList<RequisitesAccountItemUiEntity> = mutableListOf()
    // The English-titled layout uses the transliterated beneficiary name instead of
    // beneficiaryName.
    addAccountItem(
        list,
        R.string.requisites_account_beneficiary_title_eng,
        requisites.beneficiaryTransliteratedName,
    )
    addAccountItem(
        list,
        R.string.requisites_account_beneficiary_account_title_eng,
        requisites.beneficiaryAccount,
    )
    addAccountItem(
        list,
        R.string.requisites_account_beneficiary_bank_name_title_eng,
        foreignCurrency.bankName,
    )
    foreignCurrency.swift?.let {
        addAccountItem(list, R.string.requisites_account_beneficiary_bank_swift_title_eng, it)
    }
    // The correspondent bank's name and account rows are added whenever the bank is present. Its
    // SWIFT and currency rows are added only when those values exist.
    foreignCurrency.correspondentBank?.let {
        addAccountItem(
            list,
            R.string.requisites_account_correspondent_bank_account_name_title_eng,
            it.bankName,
        )
        addAccountItem(
            list,
            R.string.requisites_account_correspondent_bank_account_number_title_eng,
            it.account,
        )
        it.swift?.let { swift ->
            addAccountItem(list, R.string.requisites_account_correspondent_bank_swift_title_eng, swift)
        }
        // The currency row takes its code from the correspondent bank's currency, not from
        // foreignCurrency.
        it.currency?.code?.let { code ->
            addAccountItem(
                list,
                R.string.requisites_account_currency_title_eng,
                code,
            )
        }
    }
    return list
}

internal fun requisitesSharedText(
    accountItems: List<RequisitesAccountItemUiEntity>,
    resourceReader: ResourceReader,
): String {
    // Each row becomes "Title: text", and the rows are joined by newlines. For example, two rows
    // give "A: 1\nB: 2", and an empty list gives an empty string.
    return accountItems.joinToString(separator = "\n") {
        "${resourceReader.getString(it.titleRes)}: ${it.text}"
    }
}

/**
 * Same rows, order and null rules as makeAccountRequisites, but reading ProductRequisites.
 */
internal fun requisitesToUiItems(
    requisites: ProductRequisites,
): List<RequisitesAccountItemUiEntity> {
    val list = mutableListOf<RequisitesAccountItemUiEntity>()
    addAccountItem(list, R.string.requisites_beneficiary_account, requisites.beneficiaryAccount)
    addAccountItem(list, R.string.requisites_beneficiary_name, requisites.beneficiaryName)
    addAccountItem(list, R.string.requisites_bank_name, requisites.bankName)
    requisites.corrAccount?.let { addAccountItem(list, R.string.requisites_corr_account, it) }
    requisites.bic?.let { addAccountItem(list, R.string.requisites_bic, it) }
    requisites.inn?.let { addAccountItem(list, R.string.requisites_inn, it) }
    requisites.kpp?.let { addAccountItem(list, R.string.requisites_kpp, it) }
    return list
}

/**
 * Only RUR, USD and EUR map to an icon. Any other result of fromCode returns null, so the option
 * shows no icon.
 */
private fun currencyIcon(code: String?): FieldOptionUiEntity.Icon? {
    val currency = Money.Currency.fromCode(code)
    val iconRes = when (currency) {
        Money.Currency.RUR -> R.drawable.icon_currency_ruble_blue
        Money.Currency.USD -> R.drawable.icon_currency_dollar_blue
        Money.Currency.EUR -> R.drawable.icon_currency_euro_blue
        else -> return null
    }
    return FieldOptionUiEntity.Icon.Resource(iconRes)
}

/**
 * Passes the currency code as both of the first two option fields and keeps the input list's
 * order.
 */
internal fun List<Money.Currency>.toFieldOptionsUiEntity(): List<FieldOptionUiEntity> = map { currency ->
    FieldOptionUiEntity(
        currency.code,
        currency.code,
        currencyIcon(currency.code),
    )
}
