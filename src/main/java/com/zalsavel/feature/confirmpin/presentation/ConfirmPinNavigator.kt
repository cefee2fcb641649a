/*
 * Navigation contract for the PIN confirmation screen: leaving it.
 */
package com.zalsavel.feature.confirmpin.presentation

interface ConfirmPinNavigator {

    fun pop()
}
