/*
 * Default lists read by PaymentParameters; being internal, they are visible only within this
 * module.
 */
package com.zalsavel.library.googlepay.data.entity

internal val defaultCardNetworks: List<String> = listOf("MASTERCARD", "VISA")

internal val defaultAuthMethods: List<String> = listOf("CRYPTOGRAM_3DS")
