/*
 * Collects identifying details about the device and the app into a DeviceInfo and can serialize it
 * to JSON with the shared Gson instance. Every value is read through a getter, so each
 * getDeviceInfo call reads the current system state again.
 */
package com.zalsavel.legacy.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.redmadrobot.security.CommonSecurityUtils
import java.util.Locale
import javax.inject.Inject

internal class DeviceInfoDataRepository @Inject constructor(
    private val context: Context,
    private val globalBuildConfig: GlobalBuildConfig
) : DeviceInfoRepository {

    private val gson = GsonFactory.gson

    private val androidId: String
        /**
         * Reads the per-device ANDROID_ID from secure settings; the annotation silences the lint
         * warning about hardware identifiers.
         */
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Keeps the first two characters of the locale string, so en_US becomes en, and falls back to
     * ru when the locale is null.
     */
    private val languageCode: String
        get() = Locale.getDefault()?.toString()?.take(SUPPORTED_LANGUAGE_CODE_LENGTH) ?: "ru"

    private val deviceName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    private val appVersionCode: Int
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing entry for the app's own package is treated as fatal: error throws
            // IllegalStateException instead of returning a default code.
            error("Can't get app version")
        }

    private val appVersionName: String
        get() = globalBuildConfig.versionName

    override fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            androidId,
            languageCode,
            2,
            Build.VERSION.RELEASE,
            appVersionCode,
            CommonSecurityUtils.isRooted().rootedToInt(),
            "mobile",
            deviceName,
            appVersionName
        )
    }

    override fun getDeviceInfoAsJson(): String = gson.toJson(getDeviceInfo())

    private fun Boolean.rootedToInt() = if (this) 1 else 0

    companion object {
        private const val SUPPORTED_LANGUAGE_CODE_LENGTH = 2
    }
}
