/*
 * Routes the screen's navigation requests to app-level navigators; the email action goes either to
 * the email list or to the change-email screen, depending on the addEmailFeature toggle.
 */
package com.zalsavel.feature.user.phoneandemail.presentation

import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.app.user.ChangeEmailNavigator
import com.zalsavel.app.useremail.UserEmailNavigator
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject

internal class LocalPhoneAndEmailNavigatorImpl @Inject constructor(
    private val chatNavigator: ChatNavigator,
    private val changeEmailNavigator: ChangeEmailNavigator,
    private val userEmailNavigator: UserEmailNavigator
) : LocalPhoneAndEmailNavigator {

    override fun pushChangeEmailScreen() {
        // The two method references are bound to the injected navigators, and the toggle selects
        // which one runs on this call.
        flipperPointAb(
            Features.addEmailFeature,
            userEmailNavigator::pushEmailListScreen,
            changeEmailNavigator::pushChangeEmailScreen
        )
    }

    override fun pushChatScreen() {
        chatNavigator.pushChatScreen(false)
    }
}
