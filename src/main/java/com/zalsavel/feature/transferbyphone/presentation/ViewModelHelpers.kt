/*
 * Helpers for the transfer-by-phone screen that format phone numbers, build the confirmation text
 * and turn view-state updates into change signals. The confirmation text comes from string
 * resources: each part is filled with money, phone and bank values and then placed into a tagged
 * pattern. The two toXxxStateChanges projections each pick a subset of view-state fields. The
 * matching mapDistinct functions map the LiveData through that projection, drop equal consecutive
 * values and then call a no-argument callback.
 */
package com.zalsavel.feature.transferbyphone.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.phone.formatPhone as formatPhoneDigits
import com.zalsavel.library.phone.isHiddenPhone
import com.zalsavel.library.resources.ResourceReader

/**
 * Форматирует телефон для вывода в интерфейсе.
 * Скрытый телефон форматируется отдельно.
 *
 * @param phone телефон
 *
 * @return отформатированные символы
 */
fun formatPhone(phone: String): String {
    // A phone that is not hidden becomes null here, so the elvis below falls through to digit
    // formatting.
    val hiddenPhoneIfPresent = if (phone.isHiddenPhone()) {
        phone
    } else {
        null
    }?.formatHiddenPhone()
    return hiddenPhoneIfPresent ?: phone.formatPhoneDigits()
}

/**
 * distinctUntilChanged compares projections with equals, so onStateChanged fires on the first
 * value and then only when a projected field differs. observeForever has no lifecycle owner, so
 * this keeps running for every such change while the source LiveData lives.
 */
fun LiveData<TransferByPhoneViewState>.mapDistinctButtonStateChanges(onStateChanged: () -> Unit) {
    Transformations
        .map(this) { it.toButtonStateChanges() }
        .let { Transformations.distinctUntilChanged(it) }
        .observeForever { onStateChanged() }
}

/**
 * Works the same way as the button variant, but over the source-message projection.
 */
fun LiveData<TransferByPhoneViewState>.mapDistinctSourceMessageStateChanges(onStateChanged: () -> Unit) {
    Transformations
        .map(this) { it.toSourceMessageStateChanges() }
        .let { Transformations.distinctUntilChanged(it) }
        .observeForever { onStateChanged() }
}

fun prepareConfirmationMessage(
    resourceReader: ResourceReader,
    phone: String,
    commission: Money,
    amount: Money,
    bank: BeneficiaryBank,
    clientName: String,
    showCents: Boolean
): String {
    val amountValue = resourceReader.getString(
        R.string.transfers_by_phone_amount_value,
        amount.format(showCents)
    )
    // Only an amount of exactly 0 shows the free-commission text; any other value, negative
    // included, is formatted as money.
    val commissionValue = if (commission.amount == 0L) {
        resourceReader.getString(R.string.commission_free)
    } else {
        resourceReader.getString(
            R.string.transfers_by_phone_commission_value,
            commission.format(showCents)
        )
    }
    val nameValue = resourceReader.getString(
        R.string.transfers_by_phone_beneficiary_name,
        clientName,
        formatPhone(phone)
    )
    val bankValue = resourceReader.getString(
        R.string.transfers_by_phone_beneficiary_bank,
        bank.name
    )
    val pattern = resourceReader.getString(R.string.transfers_by_phone_confirm_pattern)
    // Empty values for block_to, short_from, rate and rate_changed blank those parts of the
    // pattern, and the regex pass below collapses the gaps they leave; for example "A \n  \n\nB\n"
    // becomes "A\n\nB".
    val message = pattern.parseTags(
        Transform("block_to" to ""),
        Transform("block_from" to amountValue),
        Transform("short_from" to ""),
        Transform("rate" to ""),
        Transform("rate_changed" to ""),
        Transform("commission" to commissionValue),
        Transform("beneficiary_name" to nameValue),
        Transform("beneficiary_bank" to bankValue)
    ).toString()
    // убираем пробелы вокруг переносов, подряд идущие переносы заменяем одной пустой строкой
    return message
        .replace(Regex(" *\\n *"), "\n")
        .replace(Regex("(\\n)+"), "\n\n")
        .trim('\n')
}

/**
 * A field left out of this projection never triggers the button callback when only that field
 * changes.
 */
fun TransferByPhoneViewState.toButtonStateChanges() = ButtonStateChanges(
    sources,
    sbpSources,
    sourceId,
    amountState,
    phoneState,
    selectedBank,
    credentialsState
)

/**
 * Feeds mapDistinctSourceMessageStateChanges; only these five fields count as a change.
 */
fun TransferByPhoneViewState.toSourceMessageStateChanges() = SourceMessageStateChanges(
    sourceId,
    selectedBank,
    sources,
    banks,
    sbpSources
)
