/*
 * Implements pop by navigating up, with the NavController obtained through a Toothpick Lazy at the
 * moment pop runs.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalAddDocumentsNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalAddDocumentsNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }
}
