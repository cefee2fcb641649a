/*
 * Holds the phone number and toolbar title passed to the phone input screen, and writes them to or
 * reads them from a Bundle under the keys "phoneNumber" and "toolbarTitle". toBundle always writes
 * both keys, even when a value is null. This matters because fromBundle needs each key to be
 * present.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactsPhoneInputFragmentArgs(
    val phoneNumber: String?,
    val toolbarTitle: String?,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putString("phoneNumber", this.phoneNumber)
        bundle.putString("toolbarTitle", this.toolbarTitle)
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactsPhoneInputFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ContactsPhoneInputFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                // A missing key throws, but a key that is present with a null value gives null.
                // For example, a Bundle holding only "phoneNumber" fails at "toolbarTitle".
                throw IllegalArgumentException("Required argument \"phoneNumber\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val __toolbarTitle : String?
            if (bundle.containsKey("toolbarTitle")) {
                __toolbarTitle = bundle.getString("toolbarTitle")
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" " +
                        "is missing and does not have an android:defaultValue")
            }
            return ContactsPhoneInputFragmentArgs(__phoneNumber, __toolbarTitle)
        }
    }
}
