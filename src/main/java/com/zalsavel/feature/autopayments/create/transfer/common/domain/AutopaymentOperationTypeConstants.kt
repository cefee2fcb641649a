/*
 * String codes naming each autopayment transfer kind by its source and destination.
 */
package com.zalsavel.feature.autopayments.create.transfer.common.domain

const val ACCOUNT_TO_ACCOUNT = "A2A"
const val ACCOUNT_TO_CARD = "A2C"
const val CARD_TO_ACCOUNT = "C2A"
const val CARD_TO_CARD = "C2C"
const val CARD_TO_FREE_REQUISITES = "C2F"
const val ACCOUNT_TO_FREE_REQUISITES = "A2F"
