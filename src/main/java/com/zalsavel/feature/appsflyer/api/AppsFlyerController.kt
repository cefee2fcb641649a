/*
 * Exposes an AppsFlyer library instance and a call that initializes it.
 */
package com.zalsavel.feature.appsflyer.api

import com.appsflyer.AppsFlyerLib

interface AppsFlyerController {

	val appsFlyer: AppsFlyerLib

	fun initialize()
}
