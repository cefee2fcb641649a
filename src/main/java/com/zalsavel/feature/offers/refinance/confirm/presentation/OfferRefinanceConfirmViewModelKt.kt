/*
 * Declares the document location passed to the declaration screen.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

public const val LINK_AGREEMENT: String = "https://cdn.bank.example/storage/files/credit_declaration.pdf"
