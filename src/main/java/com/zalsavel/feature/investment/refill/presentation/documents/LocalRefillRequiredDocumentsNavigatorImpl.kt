/*
 * Fulfils the documents navigator by delegating to the shared ATMs-and-offices navigator's root
 * screen.
 */
package com.zalsavel.feature.investment.refill.presentation.documents

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import javax.inject.Inject

internal class LocalRefillRequiredDocumentsNavigatorImpl @Inject constructor(
    private val navigator: AtmsAndOfficesNavigator
) : LocalRefillRequiredDocumentsNavigator {

    override fun pushAtmsAndOfficesScreen() {
        navigator.pushAtmsAndOfficesRootScreen()
    }
}
