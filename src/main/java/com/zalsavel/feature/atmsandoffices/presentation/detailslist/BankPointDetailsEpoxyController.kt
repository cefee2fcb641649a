/*
 * Builds the Epoxy model list for a list of bank points. Each point gets a preview card. An
 * expanded point, or the only point in the list, also gets an optional enrollment block between
 * spacers, a details card and a gray divider. Constructor callbacks are handed to the models as
 * they are, except the enrollment info callback, which is bound to the enrollment's id.
 */
package com.zalsavel.feature.atmsandoffices.presentation.detailslist

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.presentation.enrollment.EnrollmentOfficeDetailsItemViewModel_
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsItemViewState
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsPreviewViewModel_
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace

internal class BankPointDetailsEpoxyController(
    private val onDetailsExpanded: (bankPointId: String) -> Unit,
    private val onOpenNavigationClicked: (latitude: Double, longitude: Double) -> Unit,
    private val onSelectClicked: (bankPointId: String) -> Unit,
    private val onEnrollmentClicked: (bankPointId: String) -> Unit,
    private val onEnrollmentInfoClicked: (enrollmentId: String) -> Unit
) : TypedEpoxyController<List<BankPointDetailsItemViewState>>() {

    override fun buildModels(items: List<BankPointDetailsItemViewState>) {
        items.forEachIndexed { index, state ->
            add(BankPointDetailsPreviewViewModel_().run {
                // The "preview" and "details" prefixes give the two models of one bank point
                // distinct ids, which Epoxy needs within one build.
                id("preview ${state.data.id}")
                state(state)
                onClick(onDetailsExpanded)
                elevationResource(R.dimen.common_view_elevation)
            })

            // A single bank point is always shown with its details
            if (state.isExpanded || items.size == 1) {
                // When the point has no enrollment, neither the enrollment row nor its two spacers
                // are added.
                state.data.enrollment?.let { enrollment ->
                    loweredLightGraySpace("top_enrollment_divider_${enrollment.id}", 12)
                    add(
                        EnrollmentOfficeDetailsItemViewModel_()
                            .id(enrollment.id)
                            .enrollment(enrollment)
                            .onClickListener { onEnrollmentInfoClicked(enrollment.id) }
                    )
                    loweredLightGraySpace("bottom_enrollment_divider_${enrollment.id}", 12)
                }

                add(BankPointDetailsViewModel_().run {
                    id("details ${state.data.id}")
                    data(state.data)
                    onOpenNavigationClicked(onOpenNavigationClicked)
                    onSelectClicked(onSelectClicked)
                    onEnrollmentClicked(onEnrollmentClicked)
                    elevationResource(R.dimen.common_view_elevation)
                })
                // The divider is added only inside the expanded branch. With three expanded items,
                // indices 0 and 1 get dividers and index 2 gets none.
                if (index != items.lastIndex) {
                    OpaqueSpaceModel_()
                        .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                        .id("divider ${state.data.id}")
                        .height(12)
                        .addTo(this)
                }
            }
        }
    }
}
