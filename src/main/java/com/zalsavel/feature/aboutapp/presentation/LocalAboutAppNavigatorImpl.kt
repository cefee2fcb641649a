/*
 * Implements the about screen's navigation by passing the thank-employee push unchanged to
 * ThanksNavigator, with no logic of its own.
 */
package com.zalsavel.feature.aboutapp.presentation

import com.zalsavel.app.thanks.ThanksNavigator
import javax.inject.Inject

class LocalAboutAppNavigatorImpl @Inject constructor(
    private val thanksNavigator: ThanksNavigator
) : LocalAboutAppNavigator {

    override fun pushThankEmployeeScreen() {
        thanksNavigator.pushThanksScreen()
    }
}
