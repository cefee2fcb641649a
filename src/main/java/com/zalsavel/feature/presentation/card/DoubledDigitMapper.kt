/*
 * Doubles a digit, subtracting 9 from results of 10 or more: 7 becomes 5.
 */
package com.zalsavel.feature.presentation.card

internal object DoubledDigitMapper : Function1<Int, Int> {
    fun doubleDigit(i: Int) = i.times(2).let { doubled -> if (doubled >= 10) doubled - 9 else doubled }
    override fun invoke(p1: Int): Int = doubleDigit(p1)
}
