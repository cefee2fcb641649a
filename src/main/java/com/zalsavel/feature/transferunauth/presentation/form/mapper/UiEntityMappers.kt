/*
 * Converts between domain and UI transfer entities and builds localized validation messages from
 * string resources. The UI types are typealiases of the domain ones, so each of the four
 * converters returns the same instance without copying. The message helpers read their strings
 * through ResourceReader.
 */
package com.zalsavel.feature.transferunauth.presentation.form.mapper

import com.zalsavel.feature.R
import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie
import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.feature.transferunauth.presentation.form.entity.CardBankTieUiEntity
import com.zalsavel.feature.transferunauth.presentation.form.entity.TransferLimitsUiEntity
import com.zalsavel.feature.transferunauth.presentation.form.util.AmountValidationError
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

fun TransferLimitations.toUiEntity(): TransferLimitsUiEntity =
    this

fun CardBankTie.toUiEntity(): CardBankTieUiEntity =
    this

fun CardBankTieUiEntity.toDomainEntity(): CardBankTie =
    this

fun TransferLimitsUiEntity.toDomainEntity(): TransferLimitations =
    this

fun getCardExpiryDateValidationErrorMessage(resourceReader: ResourceReader): String {
    return resourceReader.getString(R.string.transfer_unauth_wrong_date_error)
}

/**
 * Picks the minimum or maximum limit message and formats the matching bound into it. The when is
 * an expression with no else branch, so any new AmountValidationError subtype needs its own branch
 * here.
 */
fun AmountValidationError.getCardExpiryDateValidationErrorMessage(resourceReader: ResourceReader): String {
    return when (this) {
        is AmountValidationError.LessThanMinAmountError -> resourceReader.getString(
            R.string.transfer_unauth_not_in_limits_min_sum_error,
            minAmount.format()
        )
        is AmountValidationError.MoreThanMaxAmountError -> resourceReader.getString(
            R.string.transfer_unauth_not_in_limits_max_sum_error,
            maxAmount.format()
        )
    }
}
