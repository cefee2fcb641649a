/*
 * Searches an office's enrollment categories and operations by text. It zips the category tree
 * with the office's available operations and narrows the tree to those operations through
 * FilterEnrollmentOperationsInteractor. It then keeps only names that match the query without
 * regard to case. toLcenEventObservable wraps the result as LcenState events, and scheduleIoToUi
 * picks the threads.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.enrollment.EnrollmentOperation
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.anyWordStartsWith
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class FindEnrollmentCategoriesInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val filterEnrollmentOperations: FilterEnrollmentOperationsInteractor,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(query: String, officeId: Int): Observable<LcenState<EnrollmentCategories>> {
        // Both reads pass skipCache = false. zipWith needs both Singles to succeed, so an error in
        // either one fails the whole search.
        val result = repository.getOperationCategories(false)
            .zipWith(repository.getAvailableOperations(false, officeId), zipToPair())
            .map(::applyOperationFilter)
            .map { filterAllByQuery(query, it) }
            // An empty result for a non-blank query is reported as no state
            .toLcenEventObservable { if (it is LcenState.Content && it.value.isEmptyResult && query.isNotBlank()) LcenState.None else it }

        return result.scheduleIoToUi(threadScheduler)
    }

    private fun applyOperationFilter(pair: Pair<EnrollmentCategories, List<EnrollmentOperation>>): EnrollmentCategories =
        filterEnrollmentOperations(pair.first, pair.second)

    private fun filterAllByQuery(query: String, categories: EnrollmentCategories): EnrollmentCategories =
        categories.filterByQuery(query)

    private val EnrollmentCategories.isEmptyResult: Boolean
        get() = categories.isEmpty() && operations.isEmpty()

    private fun EnrollmentCategories.filterByQuery(query: String): EnrollmentCategories {
        // A blank query yields empty lists, not the full tree. That empty Content is kept, because
        // the mapping to None only applies to non-blank queries.
        if (query.isBlank()) return EnrollmentCategories(listOf(), listOf())

        val categoriesForSearch = mutableListOf<EnrollmentCategory>()
        val operationsForSearch = mutableListOf<EnrollmentOperation>()

        categories.forEach { category ->
            val matchesCategory = category.name.matchesQuery(query)
            val matchingOperations = category.operations.filter { it.name.matchesQuery(query) }

            when {
                matchesCategory && matchingOperations.isEmpty() -> {
                    categoriesForSearch.add(category)
                }

                matchingOperations.isNotEmpty() -> {
                    categoriesForSearch.add(category.copy(operations = matchingOperations))
                }
            }
        }

        // Top-level operations are matched on their own, separately from the operations inside
        // categories.
        operations.forEach { operation ->
            if (operation.name.matchesQuery(query)) {
                operationsForSearch.add(operation)
            }
        }

        return EnrollmentCategories(categoriesForSearch, operationsForSearch)
    }

    /**
     * Both checks ignore case. The first tests the start of the whole string, and the second
     * delegates to anyWordStartsWith.
     */
    private fun String.matchesQuery(query: String): Boolean =
        startsWith(query, true) || anyWordStartsWith(query, true)
}
