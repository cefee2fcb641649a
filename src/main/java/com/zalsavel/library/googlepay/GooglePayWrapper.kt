package com.zalsavel.library.googlepay

import android.app.Activity
import io.reactivex.Completable
import io.reactivex.Single

/** Facade over [PaymentsClient] for interacting with Google Pay.
 **/
interface GooglePayWrapper {

    /** Check if Google Pay is enabled on device.
     *
     * @return [Single] with true if ready to pay, false otherwise
     * */
    fun isReady(): Single<Boolean>

    /** Display the Google Pay Dialog.
     *
     * @param amount: amount to be paid in the transaction
     * @param currencyCode: Currency of the amount of first parameter in ISO-4217 format
     * @param activity: Activity parent that launches Google Pay dialog
     *
     * @return [Completable] that completes once the dialog has been requested
     * */
    fun showGooglePayDialog(amount: String, currencyCode: String, activity: Activity): Completable
}
