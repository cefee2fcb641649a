/*
 * Contract for opening the edit screen of an autopayment by its id.
 */
package com.zalsavel.app.autopayments

interface EditAutopaymentNavigator {

    fun pushEditAutopaymentScreen(autopaymentId: String)

}
