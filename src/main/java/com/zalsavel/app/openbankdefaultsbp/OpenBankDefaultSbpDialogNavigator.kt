/*
 * Contract with one parameterless call that pushes the OpenBankDefaultSbp dialog screen.
 */
package com.zalsavel.app.openbankdefaultsbp

interface OpenBankDefaultSbpDialogNavigator {
    fun pushOpenBankDefaultSbpDialogScreen()
}
