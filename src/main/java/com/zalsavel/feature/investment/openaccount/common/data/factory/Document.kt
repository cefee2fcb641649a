/*
 * Holds one document's description text paired with its url.
 */
package com.zalsavel.feature.investment.openaccount.common.data.factory

data class Document(
    val description: String,
    val url: String
)
