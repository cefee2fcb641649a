/*
 * Holds the success screen's one action, popping navigation back to the products screen through
 * the injected statement navigator.
 */
package com.zalsavel.feature.statement.presentation.success

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.statement.LocalStatementNavigator
import javax.inject.Inject

class StatementSuccessViewModel @Inject constructor(
    private val navigator: LocalStatementNavigator
) : BaseViewModel() {

    fun toProductsScreen() {
        navigator.popToProductsScreen()
    }
}
