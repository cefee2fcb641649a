/*
 * Contract giving device information both as an object and as JSON text.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.domain.model.device_info.DeviceInfo

interface DeviceInfoRepository {
  fun getDeviceInfo(): DeviceInfo
  fun getDeviceInfoAsJson(): String
}
