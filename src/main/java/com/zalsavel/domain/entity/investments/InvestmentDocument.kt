/*
 * Describes one document by name and url, where only hash may be null.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentDocument(
    val name: String,
    val hash: String?,
    val url: String,
)
