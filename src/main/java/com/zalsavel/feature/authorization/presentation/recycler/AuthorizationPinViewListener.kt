/*
 * Callbacks from the PIN item's buttons and keyboard, one per user action the holder can report.
 */
package com.zalsavel.feature.authorization.presentation.recycler

interface AuthorizationPinViewListener {
    fun callToBankRequested()
    fun openNotificationsRequested()
    fun dropRegistrationDialogRequested()
    fun pinIncrementRequested(value: Char)
    fun pinDecrementRequested()
    fun loginByFingerprintRequested()
}
