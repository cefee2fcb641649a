/*
 * Routes a request for the contacts screen to one of two navigation graphs, depending on a feature
 * flag. The NavController is fetched lazily each time a push happens.
 */
package com.zalsavel.routing.contacts

import androidx.navigation.NavController
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.feature.contacts.phoneinput.presentation.ContactsPhoneInputFragmentArgs
import com.zalsavel.featuretoggle.Features
import com.zalsavel.routing.R
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

class ContactsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ContactsNavigator {

    override fun pushContactsScreen(phoneNumber: String?, title: String?) {
        // The flag is read on every call, so a changed toggle applies to the next push.
        if (flipperPointIsEnabled(Features.phoneContactImage)) {
            navController.get().navigate(
                R.id.contacts_phone_input_graph,
                ContactsPhoneInputFragmentArgs(phoneNumber, title).toBundle()
            )
        } else {
            // This graph receives no arguments, so phoneNumber and title are dropped here.
            navController.get().navigate(R.id.contacts_graph)
        }
    }
}
