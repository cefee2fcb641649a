package com.zalsavel.feature.moneyoperations.result.data

import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.library.resources.ResourceReader

/**
 * Builds the technical footer of a problem report e-mail: app version, device model, OS version
 * and, for a known user, the client id.
 */
internal fun buildProblemEmailText(
    resourceReader: ResourceReader,
    deviceInfo: DeviceInfo,
    userInfo: LegacyUserInfo
): String = buildString {
    // Four newlines keep the technical lines apart from whatever text is placed above this footer.
    append("\n\n\n\n")
    appendln(resourceReader.getString(R.string.app_problem_email_version, deviceInfo.googlePlayVersion))
    appendln(resourceReader.getString(R.string.app_problem_email_device, deviceInfo.deviceModel))
    appendln(resourceReader.getString(R.string.app_problem_email_os, deviceInfo.osVersion))
    // The client id line is written only when the user info differs from EMPTY_USER_INFO.
    if (userInfo != LegacyUserInfo.EMPTY_USER_INFO) {
        appendln(resourceReader.getString(R.string.app_problem_email_client_id, userInfo.clientId))
    }
}
