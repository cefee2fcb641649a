/*
 * Bundles build flags, identifiers and version data, and derives a version label and two type
 * checks from them.
 */
package com.zalsavel.domain.entity.buildconfig

data class GlobalBuildConfig(
    val isDebug: Boolean,
    val isRelease: Boolean,
    val applicationId: String,
    val versionName: String,
    val versionCode: Int,
    val sslEnabled: Boolean,
    val gibSdkEnabled: Boolean,
    val buildType: BuildType,
    val productFlavor: ProductFlavor
) {
    /**
     * Computed once at construction; for example, name 1.2.0 and code 45 give "1.2.0 (45)".
     */
    val fullVersion: String = "$versionName ($versionCode)"

    fun isAppium(): Boolean = buildType == BuildType.APPIUM

    fun isProd(): Boolean = productFlavor == ProductFlavor.PRODSERVER
}
