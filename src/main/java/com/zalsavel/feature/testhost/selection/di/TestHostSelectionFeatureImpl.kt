/*
 * Exposes the test-host feature. It builds its storage and interceptor once, from a short-lived
 * subscope, then passes the flag and the interceptor through.
 */
package com.zalsavel.feature.testhost.selection.di

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature
import com.zalsavel.feature.testhost.selection.data.network.interceptor.TestHostSelectionInterceptor
import com.zalsavel.feature.testhost.selection.data.storage.TestHostSelectionStorage
import javax.inject.Inject
import okhttp3.Interceptor
import toothpick.ktp.extension.getInstance

class TestHostSelectionFeatureImpl @Inject constructor(
    scope: TestHostSelectionScope,
    private val buildConfig: GlobalBuildConfig,
) : TestHostSelectionFeature {

    private lateinit var _testHostSelectionStorage: TestHostSelectionStorage
    private lateinit var _testHostSelectionInterceptor: TestHostSelectionInterceptor

    /**
     * install runs the block before it closes the subscope, so both lateinit fields are set here.
     * If they were not, the first read would throw UninitializedPropertyAccessException.
     */
    init {
        scope.install { featureScope ->
            _testHostSelectionStorage = featureScope.getInstance()
            _testHostSelectionInterceptor = featureScope.getInstance()
        }
    }

    /**
     * True only for a build that is both prod and release.
     */
    override val isEnabled get() = buildConfig.isProd() && buildConfig.isRelease

    override fun checkTestHostSelection(cardNumber: String) {
        // Only this exact string turns the flag on. No input turns it off, so it stays set for the
        // rest of the session.
        if (cardNumber == "0000000000004242") {
            _testHostSelectionStorage.shouldSelectTestHost = true
        }
    }

    override val shouldSelectTestHost: Boolean get() = _testHostSelectionStorage.shouldSelectTestHost

    override val testHostSelectionInterceptor: Interceptor get() = _testHostSelectionInterceptor
}
