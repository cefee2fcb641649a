/*
 * Implements the viewer's navigation. pop uses the NavController, which toothpick supplies lazily
 * and only fetches when pop is called. The error action delegates to the shared ATMs and offices
 * navigator.
 */
package com.zalsavel.feature.contract.pdf.presentation

import androidx.navigation.NavController
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalContractPdfViewerNavigatorImpl @Inject constructor(
    private val navigator: AtmsAndOfficesNavigator,
    private val navController: Lazy<NavController>
) : LocalContractPdfViewerNavigator {

    override fun pop() {
        navController.get().popBackStack()
    }

    override fun pushAtmsAndOfficesScreen() {
        navigator.pushAtmsAndOfficesRootScreen()
    }
}
