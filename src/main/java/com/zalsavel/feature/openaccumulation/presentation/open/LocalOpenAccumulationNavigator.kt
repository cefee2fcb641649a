/*
 * Navigation actions of the open-accumulation flow, from plan details and goal selection to
 * success.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

interface LocalOpenAccumulationNavigator {
    fun pushPlanDetailsScreen()
    fun pushGoalsScreen(selectedGoal: String)
    fun pushSuccessScreen()
    fun popToProductsScreen()
    fun pop()
}
