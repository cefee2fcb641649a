/*
 * Screen-level navigation: leaving the screen and sharing text.
 */
package com.zalsavel.feature.requisites.account.presentation

interface LocalRequisitesAccountNavigator {
    fun pop()
    fun pushShareScreen(sharedText: String)
}
