/*
 * Navigation contract that lets the slide widget open the offices screen.
 */
package com.zalsavel.feature.userpassport.slide.presentation

internal interface PassportInvalidSlideLocalNavigator {

    fun pushOfficesScreen()
}
