/*
 * Renders the insurance showcase list with Epoxy from two inputs, a load state and an optional
 * item list. `buildModels` picks one of three layouts. Content shows the items, loading or `None`
 * shows skeleton placeholders, and an error shows a message with a reload button. The
 * constructor's click callbacks are attached to the item and error models.
 */
package com.zalsavel.feature.insurance.showcase.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.showcase.presentation.view.InsuranceViewModel_
import com.zalsavel.feature.insurance.showcase.presentation.view.InsurancesSkeletonViewModel_
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class InsuranceShowcaseEpoxyController(
    private val resourceReader: ResourceReader,
    private val onInsuranceClicked: (InsuranceUiEntity) -> Unit,
    private val onReloadClicked: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<InsuranceUiEntity>?>() {

    /**
     * The indexed ids keep models unique for diffing. For example, two items give
     * `skeleton_space_top_0`, `content_0`, `skeleton_space_top_1`, `content_1` and `bottom_space`.
     */
    private fun buildContentState(items: List<InsuranceUiEntity>) {
        items.forEachIndexed { i, item ->
            SpaceModel_()
                .id("skeleton_space_top_$i")
                .height(12)
                .addTo(this)
            InsuranceViewModel_()
                .id("content_$i")
                .insurance(item)
                .insuranceClickListener(onInsuranceClicked)
                .margin(ViewSpaces(16))
                .addTo(this)
        }

        // A trailing spacer is added even when the list is empty, so an empty list renders only
        // this spacer.
        SpaceModel_()
            .id("bottom_space")
            .height(110)
            .addTo(this)
    }

    private fun buildErrorState() {
        // The reload button forwards to `onReloadClicked`, and the title and subtitle are read
        // from resources on each build.
        ErrorViewModel_()
            .id("error")
            .title(resourceReader.getString(R.string.card_insurance_load_error_title))
            .description(resourceReader.getString(R.string.error_subtitle))
            .errorButtonListener { onReloadClicked.invoke() }
            .addTo(this)
    }

    /**
     * One top spacer plus four skeleton cards, each followed by a spacer, makes nine models.
     */
    private fun buildLoadingState() {
        SpaceModel_()
            .id("skeleton_space_top")
            .height(12)
            .addTo(this)

        repeat(4) { i ->
            InsurancesSkeletonViewModel_()
                .id("skeleton_$i")
                .margin(ViewSpaces(16))
                .addTo(this)

            SpaceModel_()
                .id("skeleton_space_bottom_$i")
                .height(12)
                .addTo(this)
        }
    }

    /**
     * A `Content` state with a null list builds no models. The `when` has no `else`, so any other
     * state renders nothing.
     */
    override fun buildModels(lcenState: LcenState<Unit>, advantages: List<InsuranceUiEntity>?) {
        when {
            lcenState is LcenState.Content -> {
                advantages?.let { buildContentState(it) }
            }
            lcenState is LcenState.Loading || lcenState == LcenState.None -> {
                buildLoadingState()
            }
            lcenState is LcenState.Error -> buildErrorState()
        }
    }
}
