/*
 * Binds NewYearReportFeature to NewYearReportFeatureImpl, so that injecting the interface yields
 * that implementation.
 */
package com.zalsavel.feature.newyear.report.di

import com.zalsavel.feature.newyear.report.NewYearReportFeature
import com.zalsavel.feature.newyear.report.NewYearReportFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class NewYearReportFeatureModule : Module() {
    init {
        bind<NewYearReportFeature>().toClass<NewYearReportFeatureImpl>()
    }
}
