/*
 * Holds a period string for a dialog item, with an optional title that defaults to null.
 */
package com.zalsavel.feature.statement.domain.entity

data class ItemPeriodDialogEntity(
    val title: String? = null,
    val itemPeriod: String
)
