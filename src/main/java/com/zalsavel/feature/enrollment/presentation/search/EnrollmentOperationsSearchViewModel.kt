/*
 * Runs a search screen for enrollment operations. The query, the load state and the fetched
 * categories and operations are kept in one EnrollmentOperationsSearchViewState held by
 * viewStateLiveData. Each user action writes a new copy of that state. Query edits and refresh
 * requests also start a fetch, and each state that fetch emits replaces the load state and both
 * lists. Two derived LiveData expose the query and the state triple separately. Choosing an
 * operation records it through an interactor, then pops back to reservation.
 */
package com.zalsavel.feature.enrollment.presentation.search

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.enrollment.domain.FindEnrollmentCategoriesInteractor
import com.zalsavel.feature.enrollment.domain.SetEnrollmentOperationInfoParamInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.categoriesToUiEntities
import com.zalsavel.feature.enrollment.presentation.operationsToUiEntities
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.modifyEachIf
import javax.inject.Inject

class EnrollmentOperationsSearchViewModel @Inject constructor(
    private val findEnrollmentCategories: FindEnrollmentCategoriesInteractor,
    private val navigator: LocalEnrollmentNavigator,
    private val args: EnrollmentOperationsSearchFragmentArgs,
    private val setEnrollmentOperationInfoParam: SetEnrollmentOperationInfoParamInteractor
) : BaseViewModel() {

    private val initialStateLazy = androidLazy(InitialStateProvider())

    /**
     * This must stay below initialStateLazy. Property initializers run in declaration order, so
     * placing it first would make createInitialState read an uninitialized field.
     */
    private val viewStateLiveData = MutableLiveData(createInitialState())

    private var _viewState by viewStateLiveData.delegate()

    /**
     * This emits only when the query text differs from the last value it emitted. Category toggles
     * and fetch results therefore do not notify query observers again.
     */
    val queryState: LiveData<String> = Transformations.distinctUntilChanged(
        Transformations.map(viewStateLiveData, QueryMapper())
    )

    /**
     * Triple equality compares all three parts. A query-only edit emits nothing here until the
     * fetch changes the load state or a list.
     */
    val viewState: LiveData<Triple<
        LcenState<Unit>,
        List<EnrollmentCategoryUiEntity>,
        List<EnrollmentOperationUiEntity>
        >> = Transformations.distinctUntilChanged(
        Transformations.map(viewStateLiveData, StateTripleMapper())
    )

    private fun createInitialState(): EnrollmentOperationsSearchViewState {
        return initialStateLazy.value
    }

    fun queryChanged(query: String) {
        // The query is stored before fetching because fetchCategories reads it from the current
        // state.
        _viewState = _viewState.copy(query = query)

        fetchCategories()
    }

    fun refreshRequested() {
        fetchCategories()
    }

    fun selectOperationRequested(operation: EnrollmentOperationUiEntity) {
        // The id-to-name pair is saved before popToReservation is called.
        setEnrollmentOperationInfoParam(
            operation.id to operation.name
        )

        navigator.popToReservation()
    }

    fun toggleCategoryRequested(name: String) {
        // This flips isExpanded on the categories picked by CategoryNameMatcher, using
        // CategoryExpandToggle. The operations list is left untouched.
        _viewState = _viewState.copy(
            categories = _viewState.categories.modifyEachIf(
                CategoryNameMatcher(name),
                CategoryExpandToggle()
            )
        )
    }

    private fun fetchCategories() {
        // Every call starts a new subscription using the current query and args.officeId. Errors
        // go through subscribeWithErrorMessage with eventsQueue, and the subscription is
        // registered with autoDispose.
        findEnrollmentCategories(
            _viewState.query, args.officeId
        ).subscribeWithErrorMessage(eventsQueue) { lcenState ->
            _viewState = when (lcenState) {
                is LcenState.Content -> {
                    _viewState.copy(
                        lcenState = lcenState.mapContentUnit(),
                        categories = lcenState.value.categories.categoriesToUiEntities(true),
                        operations = lcenState.value.operations.operationsToUiEntities()
                    )
                }
                else -> {
                    // Non-content states clear both lists, so results from an earlier query are
                    // not shown beside a loading or error state.
                    _viewState.copy(
                        lcenState = lcenState.mapContentUnit(),
                        categories = emptyList(),
                        operations = emptyList()
                    )
                }
            }
        }.autoDispose()
    }

    private class InitialStateProvider : () -> EnrollmentOperationsSearchViewState {
        /**
         * The screen starts as Content with empty lists, not loading, because no fetch runs until
         * the first query edit or refresh.
         */
        override fun invoke() = EnrollmentOperationsSearchViewState(
            query = "",
            lcenState = LcenState.Content(Unit),
            categories = emptyList(),
            operations = emptyList()
        )
    }

    private class QueryMapper : Function<
        EnrollmentOperationsSearchViewState,
        String
        > {
        override fun apply(state: EnrollmentOperationsSearchViewState): String {
            return state.query
        }
    }

    private class StateTripleMapper : Function<
        EnrollmentOperationsSearchViewState,
        Triple<LcenState<Unit>, List<EnrollmentCategoryUiEntity>,
            List<EnrollmentOperationUiEntity>>
        > {
        override fun apply(
            state: EnrollmentOperationsSearchViewState
        ): Triple<LcenState<Unit>, List<EnrollmentCategoryUiEntity>,
            List<EnrollmentOperationUiEntity>> {
            return Triple(state.lcenState, state.categories, state.operations)
        }
    }

    private class CategoryExpandToggle : (EnrollmentCategoryUiEntity) -> EnrollmentCategoryUiEntity {
        override fun invoke(entity: EnrollmentCategoryUiEntity): EnrollmentCategoryUiEntity {
            return entity.copy(
                isExpanded = !entity.isExpanded
            )
        }
    }

    private class CategoryNameMatcher(private val name: String) : (EnrollmentCategoryUiEntity) -> Boolean {
        override fun invoke(it: EnrollmentCategoryUiEntity): Boolean {
            return it.name == name
        }
    }
}
