/*
 * Carries out the error screen's navigation by forwarding each call to RootNavigator, so the view
 * model depends only on the LocalCloseAccountErrorNavigator interface.
 */
package com.zalsavel.feature.closeaccount.presentation.error

import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

/**
 * Implementation of [LocalCloseAccountErrorNavigator] that delegates to the [RootNavigator].
 */
internal class LocalCloseAccountErrorNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
) : LocalCloseAccountErrorNavigator {

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
