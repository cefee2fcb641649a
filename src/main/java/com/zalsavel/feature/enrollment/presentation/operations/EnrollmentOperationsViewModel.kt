/*
 * Holds the state of the enrollment operations screen. When created, it loads the office's
 * categories and operations through GetEnrollmentCategoriesInteractor and maps them to UI
 * entities, marking the operation preselected in the screen arguments. Each result is published as
 * a new immutable view state in LiveData, and every change replaces the whole state with a copy
 * made by a reducer in updateState. Toggling a category changes only local state. Picking an
 * operation stores its id and name, then returns to the reservation screen through the navigator.
 */
package com.zalsavel.feature.enrollment.presentation.operations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.enrollment.domain.GetEnrollmentCategoriesInteractor
import com.zalsavel.feature.enrollment.domain.SetEnrollmentOperationInfoParamInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.categoriesToUiEntities
import com.zalsavel.feature.enrollment.presentation.operationsToUiEntities
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.modifyEachIf
import javax.inject.Inject

internal class EnrollmentOperationsViewModel @Inject constructor(
    private val getEnrollmentCategories: GetEnrollmentCategoriesInteractor,
    private val args: EnrollmentOperationsFragmentArgs,
    private val navigator: LocalEnrollmentNavigator,
    private val setEnrollmentOperationInfoParam: SetEnrollmentOperationInfoParamInteractor
) : BaseViewModel() {

    /**
     * The starting state has no load status and empty lists, and it is shown until the first
     * result arrives.
     */
    private val initialState: EnrollmentOperationsViewState by androidLazy {
        EnrollmentOperationsViewState(
            lcenState = LcenState.None,
            categories = emptyList(),
            operations = emptyList()
        )
    }

    private val viewStateLiveData: MutableLiveData<EnrollmentOperationsViewState> =
        MutableLiveData(initialState)
    private var _viewState: EnrollmentOperationsViewState by viewStateLiveData.delegate()
    val viewState: LiveData<EnrollmentOperationsViewState> = viewStateLiveData.immutable()

    /**
     * This is true only while the load state is Content. distinctUntilChanged emits only when that
     * flag flips, so a category toggle does not emit it again.
     */
    val searchButtonState: LiveData<Boolean> = Transformations.distinctUntilChanged(
        Transformations.map(viewStateLiveData) { state -> state.lcenState is LcenState.Content }
    )

    private inline val currentState
        get(): EnrollmentOperationsViewState = _viewState

    private inline fun updateState(reducer: EnrollmentOperationsViewState.() -> EnrollmentOperationsViewState) {
        _viewState = _viewState.reducer()
    }

    init {
        // The first load may use cached data, while later calls default to skipCache = true.
        refreshRequested(skipCache = false)
    }

    fun navigateBackRequested() {
        navigator.popToReservation()
    }

    fun selectOperationRequested(operation: EnrollmentOperationUiEntity) {
        // The choice is saved as an (id, name) pair before popping back, so it is stored before
        // the reservation screen appears.
        setEnrollmentOperationInfoParam(operation.id to operation.name)
        navigator.popToReservation()
    }

    fun showSearchScreenRequested() {
        navigator.pushOperationsSearchScreen(args.officeId)
    }

    fun refreshRequested(skipCache: Boolean = true) {
        // The subscription is handed to autoDispose, and subscribeWithErrorMessage receives
        // eventsQueue for error messages.
        autoDispose(
            getEnrollmentCategories(skipCache = skipCache, officeId = args.officeId)
                .subscribeWithErrorMessage(eventsQueue) { lcenState ->
                    updateState {
                        // Only Content carries data. Any other state clears both lists, so entries
                        // from an earlier load are not shown with it.
                        if (lcenState is LcenState.Content) {
                            copy(
                                lcenState = lcenState.mapContentUnit(),
                                categories = lcenState.value.categories.categoriesToUiEntities(
                                    selectedOperationId = args.selectedOperationId
                                ),
                                operations = lcenState.value.operations.operationsToUiEntities(
                                    selectedOperationId = args.selectedOperationId
                                )
                            )
                        } else {
                            copy(lcenState = lcenState.mapContentUnit(), categories = emptyList(), operations = emptyList())
                        }
                    }
                }
        )
    }

    /**
     * Flips isExpanded on each category whose name matches. A name that matches nothing leaves the
     * list unchanged.
     */
    fun toggleCategoryRequested(name: String) = updateState {
        copy(
            categories = currentState.categories.modifyEachIf(
                predicate = { category -> category.name == name },
                modifier = { category -> category.copy(isExpanded = !category.isExpanded) }
            )
        )
    }
}
