/*
 * Narrows an EnrollmentCategories value to the operations whose ids appear in a given operation
 * list. Both the top-level operations and each category's operations are filtered by id.
 * Categories left with no operations are dropped. The result is a copy, and the source is not
 * changed.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategory
import javax.inject.Inject

class FilterEnrollmentOperationsInteractor @Inject constructor() {

    operator fun invoke(
        source: EnrollmentCategories,
        filter: List<EnrollmentOperation>
    ): EnrollmentCategories {
        val filterIds = filter.map { it.id }
        return source.copy(
            categories = filterCategories(source.categories, filterIds),
            operations = filterOperations(source.operations, filterIds)
        )
    }

    private fun filterCategories(
        categories: List<EnrollmentCategory>,
        filter: List<String>
    ): List<EnrollmentCategory> {
        // For example, with filter [b], a category holding a and b keeps only b, and a category
        // holding only a is removed.
        return categories.map { category ->
            category.copy(operations = filterOperations(category.operations, filter))
        }.filter { it.operations.isNotEmpty() }
    }

    private fun filterOperations(
        operations: List<EnrollmentOperation>,
        filter: List<String>
    ): List<EnrollmentOperation> {
        return operations.filter { filter.contains(it.id) }
    }
}
