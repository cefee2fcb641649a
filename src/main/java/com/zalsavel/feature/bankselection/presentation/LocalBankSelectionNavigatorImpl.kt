/*
 * Closes the picker by navigating up on a NavController, which is resolved lazily on the first
 * call instead of at injection.
 */
package com.zalsavel.feature.bankselection.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalBankSelectionNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalBankSelectionNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }
}
