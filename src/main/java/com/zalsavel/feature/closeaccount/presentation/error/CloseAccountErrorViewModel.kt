package com.zalsavel.feature.closeaccount.presentation.error

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * ViewModel for the [CloseAccountErrorFragment].
 */
internal class CloseAccountErrorViewModel @Inject constructor(
    private val navigator: LocalCloseAccountErrorNavigator,
) : BaseViewModel() {

    /**
     * Navigate back to the products screen.
     */
    fun navigateBackRequested() {
        // The back control and system back both land here, so they leave this screen the same way.
        navigator.popToProductsScreen()
    }
}
