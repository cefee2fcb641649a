/*
 * Holds what the accumulations screen renders: a style that is empty, loading or a list of plan
 * items, and the optional code of the selected product.
 */
package com.zalsavel.uicomponent.feature.accumulation

import com.zalsavel.domain.entity.money.Money

data class AccumulationsViewState(
    val style: Style,
    val selectedProductCode: String? = null
) {
    sealed class Style {
        object Empty : Style()
        object Loading : Style()

        data class Content(val accumulations: List<Item>) : Style()

        /**
         * Returns the item list holder only for Content; Empty and Loading give null, so callers
         * can read items without a type check.
         */
        fun asContentOrNull(): Content? {
            return if (this is Content) this else null
        }
    }

    data class Item(
        val productCode: String,
        val title: String,
        val percent: String?,
        val showError: Boolean,
        val interestRate: Double,
        val programName: String,
        val percentConditionSummary: String,
        val percentConditionUrl: String,
        val premiumPercentDescription: String?,
        val marketSlogan: String,
        val canBeGoal: Boolean,
        val monthlyPayment: Money?,
        val minGoalAmount: Double,
        val selectedAccumulationState: SelectedAccumulationPlanInfoState
    )
}
