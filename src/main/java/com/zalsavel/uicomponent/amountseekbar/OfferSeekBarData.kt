/*
 * Turns a min and max money range into the stop amounts for a seek bar, snapped to multiples of
 * calculationStep, and derives the end values and thousand-based hints from that list.
 */
package com.zalsavel.uicomponent.amountseekbar

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble

data class OfferSeekBarData constructor(
    val minMoney: Money,
    val maxMoney: Money,
    val calculationStep: Int,
) {
    val listStepsAmount: ArrayList<Int> = ArrayList()
    val minValue: Int
    val maxValue: Int
    val minValueHint: Int
    val maxValueHint: Int

    init {
        val start = minMoney.toDouble().toInt()
        val end = maxMoney.toDouble().toInt()

        // The first step is the start amount itself, followed by every multiple of the step up to the end amount
        listStepsAmount.add(start)
        // Rounds start down to a step multiple and moves one step up, e.g. start 1500 and step
        // 1000 give 2000; a start of 2000 gives 3000, so start is never listed twice.
        val first = (start / calculationStep) * calculationStep + calculationStep
        listStepsAmount.addAll((first..end step calculationStep).toList())

        // Appends end when it is not a step multiple, e.g. end 4500 after 4000.
        if (end != listStepsAmount[listStepsAmount.size - 1]) listStepsAmount.add(end)

        minValue = listStepsAmount.firstOrNull() ?: 0
        maxValue = listStepsAmount.lastOrNull() ?: 0

        // Integer division truncates, so 2500 gives a hint of 2.
        minValueHint = minValue / 1000
        maxValueHint = maxValue / 1000
    }

    companion object
}
