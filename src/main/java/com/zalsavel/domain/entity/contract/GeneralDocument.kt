/*
 * Immutable value pairing a document name with its URL string.
 */
package com.zalsavel.domain.entity.contract

data class GeneralDocument(
    val name: String,
    val url: String
)
