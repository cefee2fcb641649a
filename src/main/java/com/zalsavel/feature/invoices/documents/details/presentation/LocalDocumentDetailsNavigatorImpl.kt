/*
 * Implements back navigation by moving up the NavController's stack; the controller is resolved
 * lazily, only when pop runs.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class LocalDocumentDetailsNavigatorImpl @Inject constructor(
	private val navController: Lazy<NavController>,
) : LocalDocumentDetailsNavigator {

	override fun pop() {
		navController.get().navigateUp()
	}

}
