/*
 * Holds an optional title and a list of messages for a successful card close.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

data class CloseCardSuccess(
    val title: String?,
    val messages: List<String>
)
