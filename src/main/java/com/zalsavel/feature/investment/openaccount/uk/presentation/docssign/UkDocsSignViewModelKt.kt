/*
 * Holds the address that the rules link on the signing screen opens.
 */
@file:JvmName("UkDocsSignViewModelKt")

package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign

const val OPEN_BANK_URL: String = "https://www.investment-portal.example/"
