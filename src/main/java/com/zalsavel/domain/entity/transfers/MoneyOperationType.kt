/*
 * Immutable value describing one kind of money operation, compared by all six fields.
 */
package com.zalsavel.domain.entity.transfers

data class MoneyOperationType(
    val id: String,
    val code: String,
    val type: MoneyOperation.Type,
    val description: String,
    val automationTypes: Set<MoneyOperation.AutomationType>,
    val commonTemplateAvailable: Boolean,
)
