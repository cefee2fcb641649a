/*
 * Immutable search screen state. The view model replaces it through copy on every change and
 * derives its query and triple streams from it.
 */
package com.zalsavel.feature.enrollment.presentation.search

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity

data class EnrollmentOperationsSearchViewState(
    val query: String,
    val lcenState: LcenState<Unit>,
    val categories: List<EnrollmentCategoryUiEntity>,
    val operations: List<EnrollmentOperationUiEntity>
)
