/*
 * Holds the date-slot picker's state and applies the user's choice. The initial state is built
 * from the navigation arguments: each slot's `LocalDate` is formatted for display, and the index
 * of the preselected slot is worked out. That state seeds the exposed `LiveData`. On selection,
 * the chosen slot's original date goes to the enrollment interactor, and then the navigator pops
 * the screen.
 */
package com.zalsavel.feature.enrollment.presentation.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.enrollment.domain.SetEnrollmentDateParamInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.date.model.DateSlotUiEntity
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class EnrollmentDateViewModel @Inject constructor(
    args: EnrollmentDateBottomSheetDialogFragmentArgs,
    private val navigator: LocalEnrollmentNavigator,
    private val setEnrollmentDateParam: SetEnrollmentDateParamInteractor
) : BaseViewModel() {

    /**
     * `indexOf` matches by the wrapper's equality. A null or missing selection gives -1, which
     * falls back to 0. For example, slots [a, b, c] with b selected give 1, and with null selected
     * give 0.
     */
    private val initialStateLazy = androidLazy {
        val preSelectedIndex = args
            .dateSlots
            .indexOf(args.selectedDateSlot)
            .takeIf { it != -1 }
            ?: 0

        EnrollmentDateViewState(
            preSelectedIndex = preSelectedIndex,
            dateSlots = args
                .dateSlots
                .map { wrapper ->
                    DateSlotUiEntity(
                        formatted = wrapper.localDate.formatAsDayRussianMonthYear(),
                        original = wrapper.localDate
                    )
                }
        )
    }

    /**
     * Property initializers run in declaration order, so `initialStateLazy` has to be declared
     * above this line. Otherwise `initialState()` would read it before it exists.
     */
    private val mutableViewState = MutableLiveData<EnrollmentDateViewState>(
        initialState()
    )

    private var _viewState by delegate(mutableViewState)

    val viewState: LiveData<EnrollmentDateViewState> = mutableViewState.immutable()

    private fun initialState() = initialStateLazy.value

    private fun currentState() = _viewState

    /**
     * `index` must lie within the current `dateSlots`, or the list access throws. The date is
     * handed to the interactor before the screen is popped.
     */
    fun selectDateRequested(index: Int) {
        setEnrollmentDateParam(
            currentState()
                .dateSlots[index]
                .original
        )

        navigator.pop()
    }
}
