/*
 * Declares one no-argument call that opens city selection.
 */
package com.zalsavel.app.cityselection

interface CitySelectionNavigator {
    fun pushCitySelectionScreen()
}
