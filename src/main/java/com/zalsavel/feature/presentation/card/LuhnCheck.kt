package com.zalsavel.feature.presentation.card

/**
 * Validate credit card number using Luhn algorithm
 */
fun String.isLuhnCorrect(): Boolean =
    this
        .reversed()
        .filterIndexed { index, _ -> index % 2 == 0 }
        .map { c -> c - '0' }
        .sum()
        .plus(
            this
                .reversed()
                .filterIndexed { index, _ -> index % 2 != 0 }
                .map { c -> c - '0' }
                .asSequence()
                .map(DoubledDigitMapper)
                .sum()
        ).let { it % 10 == 0 }
