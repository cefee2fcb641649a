/*
 * Enables analytics by default only for release builds; the flag is a var and can be changed
 * afterwards.
 */
package com.zalsavel.analytics

import com.zalsavel.analytics.api.domain.AnalyticsConfigurations
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import javax.inject.Inject

internal class AnalyticsConfigurationsImpl @Inject constructor(
    globalBuildConfig: GlobalBuildConfig
) : AnalyticsConfigurations {
    override var isEnable: Boolean = globalBuildConfig.isRelease
}
