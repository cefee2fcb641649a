/*
 * Lets a screen owner show or hide its navigation view with one flag.
 */
package com.zalsavel.base.presentation.view

interface NavigationViewOwner {

    fun renderNavigationView(
        isVisible: Boolean
    )

}
