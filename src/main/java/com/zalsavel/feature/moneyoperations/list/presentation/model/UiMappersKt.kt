/*
 * Turns domain operations, autopayments, invoices and templates into UI entities.
 * moneyOperationsListUiMapper converts only the Content state of an LcenState, running
 * moneyOperationItemMapper on each item, and groupOperationsByDate can bucket such entities by
 * date. Private helpers choose colour, string and drawable resources, and the three list
 * extensions build AppbarItemUiEntity rows.
 */
@file:JvmName("UiMappersKt")

package com.zalsavel.feature.moneyoperations.list.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Processed is black and Processing is dark gray; any other status falls to red.
 */
@ColorRes
private fun MoneyOperation.Status.statusColor() = when (this) {
    is MoneyOperation.Status.Successful.Processed -> R.color.black
    is MoneyOperation.Status.Successful.Processing -> R.color.dark_gray
    else -> R.color.red
}

/**
 * Only Payment and RefillInvestment get their own labels; every other type reads as a transfer.
 */
@StringRes
private fun MoneyOperation.Type.type() = when (this) {
    is MoneyOperation.Type.Payment -> R.string.money_operations_payment
    is MoneyOperation.Type.RefillInvestment -> R.string.money_operations_invest_refill
    else -> R.string.money_operations_transfer
}

/**
 * Providers without a bundled logo give null, so callers must treat the drawable id as optional.
 */
@DrawableRes
private fun Invoice.icon() = when (this.invoicesProvider) {
    InvoicesProvider.GIBDD -> R.drawable.ico_logo_gibdd_40dp
    InvoicesProvider.FSSP -> R.drawable.ico_logo_fssp_40dp
    InvoicesProvider.FNS -> R.drawable.ico_logo_fns_40dp
    else -> null
}

/**
 * A null list becomes an empty grouping; keys are the formatted local date, so operations on the
 * same calendar day share one group.
 */
fun groupOperationsByDate(operations: List<MoneyOperationUiEntity>?) =
    GroupedMoneyOperationsUiEntity(operations ?: emptyList()) { operation ->
        operation.date.toLocalDate().asFormattedString()
    }

/**
 * The balance goes through orDefault and is formatted with cents only when showCents is set.
 * merchantIconUrl is the primary icon and iconUrl is its fallback. The clock icon needs both an
 * Autopayment type and the enabled autopaymentsListFeature toggle.
 */
@Suppress("ComplexMethod")
fun moneyOperationItemMapper(item: MoneyOperationDomainEntity, resourceReader: ResourceReader) =
    MoneyOperationUiEntity(
        id = item.operation.id,
        date = item.operation.date,
        balance = item.operation.balance.orDefault().format(withCents = item.showCents),
        balanceColorRes = item.operation.status.statusColor(),
        description = item.operation.description,
        type = resourceReader.getString(item.operation.type.type()),
        errorText = when {
            // Error text needs a non-null value on a non-successful status; a Processing status
            // that carries a value still gives null here, while status keeps the raw value.
            item.operation.status.value == null || item.operation.status is MoneyOperation.Status.Successful -> null
            else -> item.operation.status.value
        },
        status = item.operation.status.value,
        fallbackIconUrl = item.operation.iconUrl,
        iconUrl = item.operation.merchantIconUrl,
        showProcessingIcon = item.operation.status is MoneyOperation.Status.Successful.Processing,
        showClockIcon = item.operation.type is MoneyOperation.Type.Autopayment &&
                flipperPointIsEnabled(Features.autopaymentsListFeature),
        comment = item.operation.comment
    )

/**
 * The other states hold no list and are returned unchanged; the when has no else branch, so a new
 * state needs a branch here.
 */
fun moneyOperationsListUiMapper(
    state: LcenState<List<MoneyOperationDomainEntity>>,
    resourceReader: ResourceReader
): LcenState<List<MoneyOperationUiEntity>> = when (state) {
    is LcenState.Content -> LcenState.Content(
        state.value.map { moneyOperationItemMapper(it, resourceReader) }
    )
    is LcenState.None -> state
    is LcenState.Loading -> state
    is LcenState.Error -> state
}

/**
 * Autopayments have no local drawable, so iconRes stays null; a null amount leaves sum null.
 */
fun List<Autopayment>.toAutopaymentsAppbarData() = map { autopayment ->
    AppbarItemUiEntity(
        id = autopayment.id,
        iconUrl = autopayment.logoUrl,
        iconRes = null,
        title = autopayment.name,
        sum = autopayment.amount?.format()
    )
}

/**
 * sum uses the first amounts entry and falls back to totalAmount when the list is empty or that
 * entry's value is null.
 */
fun List<Invoice>.toInvoicesAppbarData() = map { invoice ->
    AppbarItemUiEntity(
        id = invoice.id,
        iconUrl = invoice.iconUrl,
        iconRes = invoice.icon(),
        title = invoice.title,
        sum = invoice.amounts.firstOrNull()?.value?.format()
            ?: invoice.totalAmount?.format()
    )
}

/**
 * The merchant icon wins over the generic one, and only Plannable templates show the clock icon.
 */
fun List<Template>.toTemplatesAppbarData() = map { template ->
    AppbarItemUiEntity(
        id = template.id,
        iconUrl = template.merchantIconUrl ?: template.iconUrl,
        iconRes = null,
        title = template.name,
        sum = template.balance.format(),
        showClockIcon = template is Template.Plannable
    )
}
