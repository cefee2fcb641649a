/*
 * Holds the picker's state and handles the user's choice. The initial state is built from the
 * navigation arguments: each slot keeps its original time next to a short formatted string, and a
 * preselected position. selectTimeRequested maps a picker position back to the original time,
 * passes that time to the interactor and then pops the navigator.
 */
package com.zalsavel.feature.enrollment.presentation.time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.enrollment.domain.SetEnrollmentTimeParamInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.time.model.TimeSlotUiEntity
import com.zalsavel.library.date.asShortTime
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class EnrollmentTimeViewModel @Inject constructor(
    args: EnrollmentTimeBottomSheetDialogFragmentArgs,
    private val navigator: LocalEnrollmentNavigator,
    private val setEnrollmentTimeParam: SetEnrollmentTimeParamInteractor
) : BaseViewModel() {

    /**
     * For example, slots 09:00, 09:30 and 10:00 with 09:30 selected give index 1. A null
     * selection, or one not found in the list, gives -1 from indexOf, which takeIf turns into 0.
     */
    private val initialState by androidLazy {
        EnrollmentTimeViewState(
            preSelectedIndex = args.timeSlots.indexOf(args.selectedTimeSlot)
                .takeIf { it != -1 } ?: 0,
            timeSlots = args.timeSlots.map { localTimeParcelableWrapper ->
                TimeSlotUiEntity(
                    formatted = localTimeParcelableWrapper.localTime.asShortTime(),
                    original = localTimeParcelableWrapper.localTime
                )
            }
        )
    }

    /**
     * Reading initialState here builds it while the view model is being constructed, so the picker
     * gets its first state as soon as it observes.
     */
    private val mutableViewState = MutableLiveData(initialState)
    private var _viewState by mutableViewState.delegate()

    /**
     * Observers get a read-only view, so state changes can only come from inside this class.
     */
    val viewState: LiveData<EnrollmentTimeViewState> = mutableViewState.immutable()

    fun selectTimeRequested(index: Int) {
        // The index must lie within timeSlots; a position outside the list throws
        // IndexOutOfBoundsException before the interactor is called.
        val timeSlot = _viewState.timeSlots[index].original
        setEnrollmentTimeParam.invoke(timeSlot)
        // The dialog is closed only after the chosen time has been handed to the interactor.
        navigator.pop()
    }
}
