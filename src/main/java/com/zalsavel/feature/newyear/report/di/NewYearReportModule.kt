/*
 * Declares the bindings that the feature scope and the details scope share, mapping storage,
 * repository, API, local navigator and analytics interfaces to their implementations.
 */
package com.zalsavel.feature.newyear.report.di

import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler
import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsSender
import com.zalsavel.feature.newyear.report.data.network.NewYearReportApi
import com.zalsavel.feature.newyear.report.data.repository.NewYearReportDataRepository
import com.zalsavel.feature.newyear.report.data.storage.NewYearReportDataStorage
import com.zalsavel.feature.newyear.report.data.storage.NewYearReportStorage
import com.zalsavel.feature.newyear.report.domain.NewYearReportRepository
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportCoordinator
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportNavigator
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun newYearReportModule() = module {
    // Toothpick constructs these implementation classes through their injectable constructors.
    bind<NewYearReportStorage>().toClass<NewYearReportDataStorage>()
    bind<NewYearReportRepository>().toClass<NewYearReportDataRepository>()
    // The singleton is kept per installing scope, because the provider runs once there, so the
    // feature scope and the details scope each hold their own API instance.
    bind<NewYearReportApi>().toProvider<NewYearReportApiProvider>().providesSingleton()
    bind<LocalNewYearReportNavigator>().toClass<LocalNewYearReportCoordinator>()
    bind<NewYearReportAnalyticsHandler>().toClass<NewYearReportAnalyticsSender>()
}
