/*
 * Turns a load state and an optional check into list rows. Skeleton placeholders show while
 * nothing has loaded or loading is running. A failure shows an error row with a retry action. Once
 * content arrives, a header is followed by one row per item. Each rebuild reads only the two typed
 * arguments, so new data must come in through setData.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import android.widget.ImageView
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckUiEntity
import com.zalsavel.feature.moneyoperations.check.presentation.view.MoneyOperationCheckHeaderViewModel_
import com.zalsavel.feature.moneyoperations.check.presentation.view.MoneyOperationCheckItemViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

class MoneyOperationCheckEpoxyController(
    private val onRetryClick: () -> Unit,
) : Typed2EpoxyController<LcenState<Unit>, MoneyOperationCheckUiEntity?>() {
    private fun buildContentState(check: MoneyOperationCheckUiEntity?) {
        // A null check in the Content state adds no models, so the list stays empty.
        check?.let {
            MoneyOperationCheckHeaderViewModel_()
                .id("check_header")
                .header(it.header)
                .also { model -> add(model) }
            it.items.forEachIndexed { index, item ->
                MoneyOperationCheckItemViewModel_()
                    .id("item_${index}_${item.label}")
                    .item(item)
                    .also { model -> add(model) }
            }
        }
    }

    private fun buildErrorState() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.money_operation_check_error_title)
            .errorButtonListener(onRetryClick)
            .also { model -> add(model) }
    }

    private fun buildLoadingState() {
        // Ten passes, each adding a skeleton and a spacer, give 20 models in all.
        skeletonIndices.forEach { position ->
            buildSkeleton(position)
        }
    }

    private fun buildSkeleton(index: Int) {
        SkeletonViewModel_()
            .id("loading_$index")
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .height(40)
            .imageResource(R.drawable.money_operation_check_skeleton_background)
            .also { model -> add(model) }

        SpaceModel_()
            .id("loading_${index}_space")
            .height(10)
            .also { model -> add(model) }
    }

    override fun buildModels(
        state: LcenState<Unit>,
        check: MoneyOperationCheckUiEntity?,
    ) {
        // None renders like Loading, so the screen never starts blank before the first load.
        when (state) {
            is LcenState.None -> {
                buildLoadingState()
            }

            is LcenState.Content -> {
                buildContentState(check)
            }

            is LcenState.Loading -> {
                buildLoadingState()
            }

            is LcenState.Error -> {
                buildErrorState()
            }
        }
    }
}
