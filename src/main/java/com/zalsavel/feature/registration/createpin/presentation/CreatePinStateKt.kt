/*
 * Digits in one PIN entry; the full sequence holds two entries.
 */
package com.zalsavel.feature.registration.createpin.presentation

const val PIN_LENGTH = 4
