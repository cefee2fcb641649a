/*
 * Field codes shared by the repository: the promo field, which is sent even when blank, and the
 * key used for the appended source account number.
 */
@file:JvmName("WesternUnionDataRepositoryKt")

package com.zalsavel.feature.worldwidetransfer.data

const val PROMO_CODE_FIELD_CODE = "promo"
internal val promoFieldCodes = listOf(PROMO_CODE_FIELD_CODE)

const val SOURCE_ACCOUNT_NUMBER_ID = "sender_account_number"
