/*
 * Decides whether the device is in battery-saving mode, combining the PowerManager flag with
 * manufacturer-specific system settings. checkPowerSaveMode calls isPowerSaveMode, which picks a
 * vendor reader by Build.MANUFACTURER. Each reader reads Settings.System keys and, in most cases
 * where a key is absent, falls back to the PowerManager flag. On API 23 and above, a true result
 * is cancelled when the app is exempt from battery optimizations.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi

/**
 * Try to determine whether battery saver mode is enabled; on API 23+ the app must also
 * not be exempt from battery optimizations.
 *
 * @return `false` will be returned if it couldn't be determined or if it isn't enabled.
 */
internal fun checkPowerSaveMode(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        isPowerSaveMode(context) && !isIgnoringBatteryOptimize(context)
    } else {
        isPowerSaveMode(context)
    }
}

@RequiresApi(Build.VERSION_CODES.M)
private fun isIgnoringBatteryOptimize(context: Context): Boolean {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    // A missing service counts as not exempt, so the saver result stands.
    return powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
}

private fun isPowerSaveMode(context: Context): Boolean {
    // This value is kept only for manufacturers other than the four below; their readers call it
    // again themselves as a fallback.
    var powerSaveMode = isPowerSaveModeAndroid(context)

    if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) {
        powerSaveMode = isPowerSaveModeHuawei(context)
    } else if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
        powerSaveMode = isPowerSaveModeXiaomi(context)
    } else if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
        powerSaveMode = isPowerSaveModeSamsung(context)
    } else if (Build.MANUFACTURER.equals("HTC", ignoreCase = true)) {
        powerSaveMode = isPowerSaveModeHTC(context)
    }

    return powerSaveMode
}

private fun isPowerSaveModeAndroid(context: Context): Boolean {
    // PowerManager.isPowerSaveMode exists from API 21; before that the result is false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        pm?.isPowerSaveMode ?: false
    } else false
}

private fun isPowerSaveModeXiaomi(context: Context): Boolean {
    try {
        // getInt without a default throws when the key is absent, and only then is the platform
        // flag used; any stored value other than 1 means off.
        val i = Settings.System.getInt(context.contentResolver, "POWER_SAVE_MODE_OPEN")
        return i == 1
    } catch (e: Settings.SettingNotFoundException) {
    }

    return isPowerSaveModeAndroid(context)
}

private fun isPowerSaveModeSamsung(context: Context): Boolean {
    var psmSwitch = 0
    var psSwitch = 0

    try {
        psmSwitch = Settings.System.getInt(context.contentResolver, "psm_switch")
    } catch (ignored: Settings.SettingNotFoundException) {
    }

    try {
        psSwitch = Settings.System.getInt(context.contentResolver, "powersaving_switch")
    } catch (ignored: Settings.SettingNotFoundException) {
    }

    // Both switches default to 0, so absent keys also reach the platform flag. Any other mix, such
    // as 0 and 2, gives false.
    return when {
        psmSwitch == 1 || psSwitch == 1 -> true
        psmSwitch == 0 && psSwitch == 0 -> isPowerSaveModeAndroid(context)
        else -> false
    }
}

private fun isPowerSaveModeHTC(context: Context): Boolean {
    try {
        val i = Settings.System.getInt(context.contentResolver, "user_powersaver_enable")
        return i == 1
    } catch (ignored: Settings.SettingNotFoundException) {
    }

    return isPowerSaveModeAndroid(context)
}

private fun isPowerSaveModeHuawei(context: Context): Boolean {
    try {
        val i = Settings.System.getInt(context.contentResolver, "SmartModeStatus")
        // Only the value 4 counts as saver on; for example, 1 gives false.
        return i == 4
    } catch (ignored: Settings.SettingNotFoundException) {
    }

    return isPowerSaveModeAndroid(context)
}
