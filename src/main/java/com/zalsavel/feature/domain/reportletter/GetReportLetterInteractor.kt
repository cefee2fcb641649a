/*
 * Builds the data for a problem-report email: a fixed address, a subject from resources, and a
 * body listing app version, device model, OS version and, when known, the client id. invoke zips
 * device info, read at once, with user info from a Single, and maps the pair through
 * toReportLetter, which calls buildLetterText. A failed user-info lookup does not fail the letter;
 * the letter is built without the client id line.
 */
package com.zalsavel.feature.domain.reportletter

import com.zalsavel.feature.domain.R
import com.zalsavel.feature.domain.reportletter.entity.ReportLetter
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject

class GetReportLetterInteractor @Inject constructor(
    private val resourceReader: ResourceReader,
    private val userInfoRepository: UserInfoRepository,
    private val deviceInfoRepository: DeviceInfoRepository
) {

    operator fun invoke(): Single<ReportLetter> {
        // getDeviceInfo runs here, when invoke is called, not when the returned Single is
        // subscribed, because Single.just takes a value already computed.
        val deviceInfo = Single.just(deviceInfoRepository.getDeviceInfo())
        val userInfo = userInfoRepository
            .getUserInfo()
            .onErrorReturn(::userInfoOrEmpty)

        return Single
            .zip(deviceInfo, userInfo, zipToPair())
            .map { (deviceInfo, userInfo) -> toReportLetter(deviceInfo, userInfo) }
    }

    private fun toReportLetter(deviceInfo: DeviceInfo, userInfo: LegacyUserInfo): ReportLetter {
        val supportEmail = "support@bank.example"
        val subject = resourceReader.getString(R.string.app_problem_email_subject)
        val text = buildLetterText(deviceInfo, userInfo)

        return ReportLetter(supportEmail, subject, text)
    }

    private fun buildLetterText(deviceInfo: DeviceInfo, userInfo: LegacyUserInfo): String {
        // The body opens with four line breaks, one from "\n" and three from appendLine, before
        // the version line; each detail line ends with its own line break.
        val text = StringBuilder()
            .append("\n")
            .appendLine()
            .appendLine()
            .appendLine()
            .appendLine(
                resourceReader.getString(
                    R.string.app_problem_email_version,
                    deviceInfo.googlePlayVersion
                )
            )
            .appendLine(
                resourceReader.getString(
                    R.string.app_problem_email_device,
                    deviceInfo.deviceModel
                )
            )
            .appendLine(resourceReader.getString(R.string.app_problem_email_os, deviceInfo.osVersion))

        // Client id is only known for a signed-in user
        if (userInfo != LegacyUserInfo.EMPTY_USER_INFO) {
            text.appendLine(
                resourceReader.getString(
                    R.string.app_problem_email_client_id,
                    userInfo.clientId
                )
            )
        }

        return text.toString()
    }

    companion object {

        /**
         * Ignores the throwable, so every kind of user-info error gives the same empty value.
         */
        private fun userInfoOrEmpty(it: Throwable) = LegacyUserInfo.EMPTY_USER_INFO
    }
}
