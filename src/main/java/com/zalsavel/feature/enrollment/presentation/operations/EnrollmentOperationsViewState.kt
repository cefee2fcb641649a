/*
 * An immutable snapshot of the operations screen: the load status with its content reduced to
 * Unit, plus the category and operation lists, which are replaced through copy on each update.
 */
package com.zalsavel.feature.enrollment.presentation.operations

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import kotlin.Unit

internal data class EnrollmentOperationsViewState(
    val lcenState: LcenState<Unit>,
    val categories: List<EnrollmentCategoryUiEntity>,
    val operations: List<EnrollmentOperationUiEntity>
)
