/*
 * Turns an LcenState of enrollments into Epoxy models. Content builds one clickable row and one
 * divider for each enrollment. Error builds a single error block with a retry button. The owner
 * supplies the click and retry callbacks through the constructor.
 */
package com.zalsavel.feature.enrollment.presentation.list

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.presentation.enrollment.EnrollmentSingleItemViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_

internal class EnrollmentListEpoxyController(
    private val onClickListener: (Enrollment) -> Unit,
    private val onRetryClickListener: () -> Unit,
) : TypedEpoxyController<LcenState<List<Enrollment>>>() {

    /**
     * Any state other than Content or Error, such as the initial None, adds no models, so the list
     * is shown empty.
     */
    override fun buildModels(state: LcenState<List<Enrollment>>) {
        return when (state) {
            is LcenState.Content -> buildContent(state.value)
            is LcenState.Error -> buildError()
            else -> Unit
        }
    }

    private fun buildContent(enrollments: List<Enrollment>) {
        enrollments.forEach { enrollment: Enrollment ->
            val model = EnrollmentSingleItemViewModel_()
            // The enrollment id keys both the row and its divider, so ids must be unique within
            // the list for Epoxy to tell rows apart.
            model.id(enrollment.id)
            model.enrollment(enrollment)
            model.onClickListener { onClickListener(enrollment) }
            add(model)
            divider("divider_${enrollment.id}")
        }
    }

    private fun buildError() {
        val model = ErrorViewModel_()
        // A fixed id is enough because at most one error model is ever built.
        model.id("error")
        model.title(R.string.enrollment_list_error_title)
        model.description(R.string.enrollment_list_error_description)
        model.errorButtonListener(onRetryClickListener)
        add(model)
    }
}
