/*
 * Describes one document: a title, two URL strings and ordered key-value string parameters.
 */
package com.zalsavel.domain.entity.refinance

data class OperationDocument(
        val title: String,
        val docUrlTemp: String,
        val docUrlTempWithConfirm: String,
        val params: List<Pair<String, String>>
)
