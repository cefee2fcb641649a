/*
 * Handles navigation for the family invite flow. It can close the invite screen back to the family
 * screen, open a result screen, or pass phone selection to the contacts feature. The NavController
 * is resolved lazily on each call, so it is looked up only when a navigation happens.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import androidx.navigation.NavController
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.feature.myfamily.invite.InviteResultType
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.feature.myfamily.invite.inviteresult.presentation.InviteResultFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class LocalInviteNavigatorImpl @Inject constructor(
        private val contactsNavigator: ContactsNavigator,
        private val navController: Lazy<NavController>
) : LocalInviteNavigator {

    override fun backToFamily() {
        // Passing inclusive = true pops the invite fragment itself as well as everything above it.
        navController.get().popBackStack(R.id.familyInviteFragment, true)
    }

    override fun pushResultScreen(
            resultType: InviteResultType,
            comment: String?,
            link: String?
    ) {
        val navController = navController.get()
        // A successful invite to a non-member skips the result screen and behaves like
        // backToFamily. Every other result type opens the result screen and passes the enum name
        // as a string argument.
        if (resultType == InviteResultType.SUCCESS_NON_MEMBER) {
            navController.popBackStack(R.id.familyInviteFragment, true)
        } else {
            navController.navigate(
                    R.id.inviteResultFragment,
                    InviteResultFragmentArgs(resultType.name, comment, link).toBundle()
            )
        }
    }

    override fun pushSelectPhoneDialog(phoneNumber: String?, title: String?) {
        contactsNavigator.pushContactsScreen(
                phoneNumber,
                title
        )
    }
}
