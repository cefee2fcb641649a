/*
 * Holds a category's label, expanded flag and its operations for display.
 */
package com.zalsavel.feature.enrollment.presentation.operations.model

data class EnrollmentCategoryUiEntity(
    val name: String,
    val isExpanded: Boolean,
    val operations: List<EnrollmentOperationUiEntity>
)
