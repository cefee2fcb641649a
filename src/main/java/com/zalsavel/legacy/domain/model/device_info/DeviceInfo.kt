/*
 * Carries device and app details that Gson serializes under the snake_case keys given by
 * @SerializedName.
 */
package com.zalsavel.legacy.domain.model.device_info

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_locale")
    val locale: String,
    @SerializedName("device_os")
    val os: Int,
    @SerializedName("device_os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: Int,
    @SerializedName("device_root")
    val isRooted: Int,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("device_brand")
    val deviceModel: String,
    @Transient
    val googlePlayVersion: String
)
