/*
 * Declares the dependency-injection bindings that CodeScanScope installs into the scanning
 * screen's sub-scope. Detectors and interactors are bound to themselves. The repository, storage,
 * navigator and analytics interfaces are mapped to concrete classes that Toothpick creates when
 * they are requested. Only the API is bound through a provider and marked as a singleton. Every
 * other binding here carries no singleton marker.
 */
package com.zalsavel.feature.codescan.di

import com.zalsavel.feature.codescan.analytics.CodeScanAnalyticsHandler
import com.zalsavel.feature.codescan.analytics.CodeScanAnalyticsSender
import com.zalsavel.feature.codescan.data.CodeScanDataRepository
import com.zalsavel.feature.codescan.domain.CodeScanRepository
import com.zalsavel.feature.codescan.domain.CodeScanTimerInteractor
import com.zalsavel.feature.codescan.domain.GetCodeServicesInteractor
import com.zalsavel.feature.codescan.domain.GetDetectorTypeInteractor
import com.zalsavel.feature.codescan.domain.GetSchemeByQrCodeInteractor
import com.zalsavel.feature.codescan.domain.GetServiceSchemeInteractor
import com.zalsavel.feature.codescan.domain.detector.CompositeDetector
import com.zalsavel.feature.codescan.domain.detector.MLKitDetector
import com.zalsavel.feature.codescan.domain.detector.SmartIdDetector
import com.zalsavel.feature.codescan.network.CodeScanApi
import com.zalsavel.feature.codescan.presentation.LocalCodeScanNavigator
import com.zalsavel.feature.codescan.presentation.LocalCodeScanNavigatorImpl
import com.zalsavel.feature.data.storage.codescan.CodeScanInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.data.storage.codescan.CodeServicesInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage

import toothpick.config.Module
import toothpick.ktp.binding.bind

class CodeScanModule : Module() {
    init {
        // Self-bindings let Toothpick build these classes from their own constructors and inject
        // them wherever they are requested inside this scope.
        bind<MLKitDetector>()
        bind<SmartIdDetector>()
        bind<CompositeDetector>()

        bind<GetCodeServicesInteractor>()
        bind<GetServiceSchemeInteractor>()
        bind<GetSchemeByQrCodeInteractor>()
        bind<CodeScanTimerInteractor>()
        bind<GetDetectorTypeInteractor>()

        // Storage interfaces resolve to in-memory implementations, so anything they hold lives
        // only in process memory.
        bind<CodeScanRepository>().toClass<CodeScanDataRepository>()
        bind<CodeScanStorage>().toClass<CodeScanInMemoryStorage>()
        bind<CodeServicesStorage>().toClass<CodeServicesInMemoryStorage>()
        bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()

        // providesSingleton makes Toothpick call CodeScanApiProvider.get once and reuse that
        // client for every later injection in this scope.
        bind<CodeScanApi>().toProvider<CodeScanApiProvider>().providesSingleton()

        bind<LocalCodeScanNavigator>().toClass<LocalCodeScanNavigatorImpl>()

        bind<CodeScanAnalyticsHandler>().toClass<CodeScanAnalyticsSender>()
    }
}
