/*
 * Maps domain enrollment data to UI models and turns failed loads into error messages. Categories
 * and their operations are sorted by priority. Each operation is marked selected when its id
 * equals the given id. Any error maps to a message, and the caller supplies a fallback resource.
 */
package com.zalsavel.feature.enrollment.presentation

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategory
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.toTextResource
import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

/**
 * sortedBy is stable, so equal priorities keep their input order.
 */
fun List<EnrollmentCategory>.categoriesToUiEntities(
    isExpanded: Boolean = false,
    selectedOperationId: String? = null
) = sortedBy { it.priority }.map { category ->
    EnrollmentCategoryUiEntity(
        name = category.name,
        isExpanded = isExpanded,
        operations = category.operations.operationsToUiEntities(selectedOperationId)
    )
}

/**
 * With selectedOperationId "7", only the operation whose id is "7" is selected. A null id selects
 * nothing.
 */
fun List<EnrollmentOperation>.operationsToUiEntities(
    selectedOperationId: String? = null
) = sortedBy { it.priority }.map { operation ->
    EnrollmentOperationUiEntity(
        id = operation.id,
        name = operation.name,
        isSelected = operation.id == selectedOperationId
    )
}

/**
 * Order of branches matters: EOFException and ProtocolException are IOException subclasses, so
 * they must be matched first to avoid the connection-retry message. A ServerException with a null
 * message also yields null.
 */
fun LcenState.Error.toErrorMessage(@StringRes commonErrorResId: Int) = when (value) {
    is ServerException -> value.message?.toTextResource()
    is EOFException, is ProtocolException -> null
    is IOException, is TimeoutException -> R.string.error_connection_retry.toTextResource()
    else -> null
}.let {
    // Every null outcome falls back to commonErrorResId, so an ErrorMessageEvent is always
    // produced. Example: an EOFException shows the common error, while a TimeoutException shows
    // the connection-retry text.
    ErrorMessageEvent(it ?: commonErrorResId.toTextResource())
}
