/*
 * Extensions on the state: currentAmount divided by 100, and an inclusive min/max range check.
 */
package com.zalsavel.uicomponent.amountseekbar

fun AmountSeekBarState.amountWithoutCents(): Long = currentAmount / 100

fun AmountSeekBarState.isLimitsCorrect(currentAmount: Long): Boolean {
    return currentAmount <= maxAmount && currentAmount >= minAmount
}
