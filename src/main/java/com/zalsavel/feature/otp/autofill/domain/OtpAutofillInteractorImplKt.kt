/*
 * Holds the pattern for finding a code in lowercased SMS text: a fixed word, one space, then
 * digits.
 */
@file:JvmName("OtpAutofillInteractorImplKt")

package com.zalsavel.feature.otp.autofill.domain

internal val codePattern = Regex("код (\\d+)")
