/*
 * Turns a DepositPlan into the three UI entities of the deposit confirmation screen: the parameter
 * rows, the policy texts and the proceed button. Each public mapper reads fields from the plan and
 * passes them through the private helpers, which resolve localized strings through the given
 * ResourceReader and format money with cents hidden. The mappers share no state. The period text
 * reads the current clock, so mapping the same plan on different days gives different end dates.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmParametersUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmPolicyUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmProceedUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.util.getFormattedPeriodText
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

import org.joda.time.LocalDateTime

/**
 * Only StartOfDepositPeriod and EndOfDepositPeriod get their own titles; any other CompoundType
 * subtype falls back to the every-month title.
 */
private fun compoundTypeTitle(reader: ResourceReader, type: CompoundType): String =
    when (type) {
        is CompoundType.StartOfDepositPeriod ->
            reader.getString(R.string.open_deposit_confirm_charge_interest_start_period_title)
        is CompoundType.EndOfDepositPeriod ->
            reader.getString(R.string.open_deposit_confirm_charge_interest_end_period_title)
        else ->
            reader.getString(R.string.open_deposit_confirm_charge_interest_every_month_title)
    }

private fun Money.formatAmount() = format(
    justHideCents = true
)

private fun availabilityText(reader: ResourceReader, isAvailable: Boolean) =
    if (isAvailable) reader.getString(R.string.open_deposit_confirm_availability_enabled)
    else reader.getString(R.string.open_deposit_confirm_availability_disabled)

private fun interestRateText(reader: ResourceReader, interestRate: Double) =
    reader.getString(R.string.open_deposit_confirm_annual_interest_rate, interestRate)

/**
 * Combines the formatted term length with the end date, computed as the local now plus daysCount;
 * for example, 90 gives the stamp 90 days ahead, and 0 gives today.
 */
private fun depositPeriodText(reader: ResourceReader, daysCount: Int) =
    reader.getString(
        R.string.open_deposit_confirm_deposit_period,
        reader.getFormattedPeriodText(daysCount),
        LocalDateTime.now()
            .plusDays(daysCount)
            .toDateTime()
            .asStamp()
    )

/**
 * The minimum amount is nullable and stays null when the plan has none; withdrawal and refill
 * share the same enabled/disabled string pair.
 */
fun DepositPlan.toParametersUiEntity(resourceReader: ResourceReader): DepositConfirmParametersUiEntity =
    DepositConfirmParametersUiEntity(
        depositName = selectedDeposit.programName,
        depositMinAmount = minAmount?.formatAmount(),
        depositAmount = money.formatAmount(),
        depositPeriod = depositPeriodText(resourceReader, period),
        depositInterestRate = interestRateText(resourceReader, selectedDeposit.interestRate),
        depositAccrualTitle = compoundTypeTitle(resourceReader, selectedAccrualMethod),
        depositWithdrawal = availabilityText(resourceReader, isWithdrawalEnabled),
        depositRefill = availabilityText(resourceReader, isRefillEnabled)
    )

/**
 * Both texts are resource strings with one placeholder filled in, and the policy view later
 * renders them as HTML with clickable links; the agreement text receives the product file name.
 */
fun DepositPlan.toPolicyUiEntity(resourceReader: ResourceReader): DepositConfirmPolicyUiEntity =
    DepositConfirmPolicyUiEntity(
        fullInformationLink = resourceReader
            .getString(R.string.open_deposit_confirm_deposit_full_information, "https://www.bank.example/deposits"),
        agreementLink = resourceReader
            .getString(R.string.open_deposit_confirm_deposit_agreement, selectedDeposit.productFileName)
    )

/**
 * The button is built enabled with a fixed label, and no plan field is read.
 */
fun DepositPlan.toProceedUiEntity(resourceReader: ResourceReader): DepositConfirmProceedUiEntity =
    DepositConfirmProceedUiEntity(
        isEnabled = true,
        buttonLabel = resourceReader.getString(R.string.open_deposit_confirm_confirm_button_label)
    )
