/*
 * Reports one email_changed analytics event with no properties through the Freud sendAmplitude
 * extension.
 */
package com.zalsavel.legacy.app.analytics.user

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class ChangeEmailEventSender @Inject constructor() {
    fun emailChanged() {
        Freud.sendAmplitude("email_changed", emptyMap())
    }
}
