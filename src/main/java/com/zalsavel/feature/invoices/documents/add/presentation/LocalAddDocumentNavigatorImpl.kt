/*
 * Implements pop with NavController.navigateUp.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalAddDocumentNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : LocalAddDocumentNavigator {
    override fun pop() {
        navController.get().navigateUp()
    }
}
