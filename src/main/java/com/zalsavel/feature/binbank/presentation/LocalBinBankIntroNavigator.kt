/*
 * Navigation contract the intro view model uses to leave the intro screen.
 */
package com.zalsavel.feature.binbank.presentation

interface LocalBinBankIntroNavigator {

    /* Methods ======================================================================== */

    fun pop()
}
