/*
 * Exposes avatar operations to other features by forwarding each call to an AvatarInteractor,
 * which is built at most once, the first time any of the three methods needs it.
 */
package com.zalsavel.feature.avatar

import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.avatar.di.AvatarScope
import com.zalsavel.feature.avatar.domain.AvatarInteractor
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import javax.inject.Inject

internal class AvatarFeatureImpl @Inject constructor(
    private val scope: AvatarScope
) : AvatarFeature {

    // The interactor is resolved from a short-lived scope on first use
    private val interactorLazy = androidLazy {
        // lateinit lets the install callback assign the instance, which is returned after install
        // finishes, when the temporary scope is already closed.
        lateinit var interactor: AvatarInteractor
        scope.install {
            interactor = it.getInstance(AvatarInteractor::class.java)
        }
        interactor
    }

    private fun getInteractor(): AvatarInteractor = interactorLazy.value

    override fun delete() {
        getInteractor().delete()
    }

    override fun getAvatarPath(): String {
        return getInteractor().path
    }

    override fun getAvatarPathLive(): Observable<String> {
        return getInteractor().pathLive
    }
}
