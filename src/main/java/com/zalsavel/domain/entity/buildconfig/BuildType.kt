/*
 * Enumerates three build types; GlobalBuildConfig.isAppium checks for APPIUM.
 */
package com.zalsavel.domain.entity.buildconfig

enum class BuildType {
    DEBUG,
    RELEASE,
    APPIUM
}
