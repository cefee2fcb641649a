/*
 * Exposes the intro feature's session check by fetching IntroSessionStorage from IntroScope and
 * forwarding to it. The storage is looked up inside scope.install, so the scope is installed as
 * part of the first use of this property.
 */
package com.zalsavel.feature.intro

import com.zalsavel.feature.api.intro.IntroFeature
import com.zalsavel.feature.intro.di.IntroScope
import com.zalsavel.feature.intro.domain.IntroSessionStorage
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Single
import javax.inject.Inject

internal class IntroFeatureImpl @Inject constructor(private val scope: IntroScope) : IntroFeature {

    private val storage: IntroSessionStorage by androidLazy {
        // Resolved from the feature scope once it is installed
        lateinit var storage: IntroSessionStorage
        // The lateinit local is read right after install returns, so install must run this block
        // before returning, or reading it throws UninitializedPropertyAccessException.
        scope.install { storage = getInstance(IntroSessionStorage::class.java, null) }
        storage
    }

    override fun isIntroInSessionShown(): Single<Boolean> = storage.getIntroInSessionShown()

}
