/*
 * Holds two nullable system service version strings; either may be absent.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

data class SystemServiceInfo(val googlePlayVersion: String?, val huaweiApiVersion: String?)
