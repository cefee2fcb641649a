/*
 * Implements the slide's navigation by delegating to the ATMs-and-offices navigator's root screen;
 * the feature scope binds it for the widget.
 */
package com.zalsavel.feature.userpassport.slide.presentation

import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator

import javax.inject.Inject

internal class PassportInvalidSlideLocalNavigatorImpl @Inject constructor(private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator) : PassportInvalidSlideLocalNavigator {

    /**
     * showOnlyOffices = true so the root screen opens showing offices.
     */
    override fun pushOfficesScreen() = atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(showOnlyOffices = true)
}
