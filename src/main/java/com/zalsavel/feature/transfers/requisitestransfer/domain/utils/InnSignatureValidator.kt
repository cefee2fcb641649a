/*
 * Checks the check digits of a 10- or 12-digit inn string. Each check takes a weighted sum of the
 * leading digits, reduces it modulo 11, maps 10 to 0, and compares the result with the following
 * digit. Any other length throws IllegalStateException via error.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.utils

import kotlin.math.floor

/**
 * A simple implementation of the algorithm for validating the inn signature.
 */

private fun isCheckDigitValid(digits: List<Int>, weights: List<Int>, checkDigit: Int): Boolean {
  val ss = digits.mapIndexed { index, element ->
    element * weights[index]
  }.sum()

  // Remainder modulo 11 done through float floor: for ss = 125, 125 / 11f is about 11.36, floor
  // gives 11, and 125 - 121 = 4.
  var signature = ss - floor((ss / 11f)).toInt() * 11
  if (signature == 10) {
    signature = 0
  }

  return signature == checkDigit
}

/**
 * Ten-digit weights; each list must match its digit count: 9, 10 and 11.
 */
private val checkWeights10 = listOf(2, 4, 10, 3, 5, 9, 4, 6, 8)

private val checkWeights12First = listOf(7) + checkWeights10

/**
 * Becomes 3, 7, 2, 4, 10, ... and so covers eleven digits.
 */
private val checkWeights12Second = listOf(3) + checkWeights12First

/**
 * A non-digit character such as a letter makes toInt throw NumberFormatException.
 */
private fun Char.parseDigit(): Int {
  return toString().toInt()
}

fun isInnSignatureValid(inn: String): Boolean {
  return when (inn.length) {
    10 -> {
      val digits = inn.take(9).map { it.parseDigit() }
      isCheckDigitValid(
          digits,
          checkWeights10,
          inn[9].parseDigit()
      )
    }
    12 -> {
      (isCheckDigitValid(inn.take(10).map { it.parseDigit() },
          checkWeights12First,
          inn[10].parseDigit()) &&
          isCheckDigitValid(inn.take(11).map { it.parseDigit() },
              checkWeights12Second,
              inn[11].parseDigit()))
    }
    else -> error("trying to validate inn ($inn) with wrong length.")
  }
}
