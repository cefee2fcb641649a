/*
 * Value for one contract document: a list of string-pair fields plus two URL strings.
 */
package com.zalsavel.domain.entity.contract

data class ContractDocument(
    val name: String,
    val fields: List<Pair<String, String>>,
    val docUrl: String,
    val signedDocUrl: String
)
