/*
 * Holds one operation's id, label and whether it is shown as selected.
 */
package com.zalsavel.feature.enrollment.presentation.operations.model

data class EnrollmentOperationUiEntity(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
