/*
 * Offers a builder style for adding Epoxy models inside a ModelCollector, with one function for
 * each of six model types. Each function creates a fresh model, runs the caller's lambda on it to
 * set id and props, then adds it. Both the lambda and the add happen inside the same call.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import com.airbnb.epoxy.ModelCollector

    /**
     * modelInitializer runs inside apply before add, so the id and props it sets are already on
     * the model when it joins the collector.
     */
    fun ModelCollector.loyaltyExecutionAchievementListView(modelInitializer: LoyaltyExecutionAchievementListViewModelBuilder.() -> Unit) {
        add(LoyaltyExecutionAchievementListViewModel_().apply { modelInitializer() })
    }
    fun ModelCollector.loyaltyExecutionAchievementProgressView(modelInitializer: LoyaltyExecutionAchievementProgressViewModelBuilder.() -> Unit) {
        add(LoyaltyExecutionAchievementProgressViewModel_().apply { modelInitializer() })
    }
    fun ModelCollector.loyaltyExecutionAchievementSeparatorView(modelInitializer: LoyaltyExecutionAchievementSeparatorViewModelBuilder.() -> Unit) {
        add(LoyaltyExecutionAchievementSeparatorViewModel_().apply { modelInitializer() })
    }

        /**
         * Works the same way as the other five helpers, only for the status model.
         */
        fun ModelCollector.loyaltyExecutionAchievementStatusView(modelInitializer: LoyaltyExecutionAchievementStatusViewModelBuilder.() -> Unit) {
        add(LoyaltyExecutionAchievementStatusViewModel_().apply { modelInitializer() })
}
    fun ModelCollector.loyaltyExecutionCancelTitleView(modelInitializer: LoyaltyExecutionCancelTitleViewModelBuilder.() -> Unit) {
        add(LoyaltyExecutionCancelTitleViewModel_().apply { modelInitializer() })
    }

    fun ModelCollector.loyaltyExecutionCurrentMonthView(modelInitializer: LoyaltyExecutionCurrentMonthViewModelBuilder.() -> Unit) {
        add(LoyaltyExecutionCurrentMonthViewModel_().apply { modelInitializer() })
    }
