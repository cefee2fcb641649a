/*
 * Delegates to MyFamilyFeature.needUpdateMyFamily, exposing it as a parameterless use case that
 * completes without emitting a value.
 */
package com.zalsavel.feature.myfamily.invite.domain

import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import io.reactivex.Completable
import javax.inject.Inject

class SetNeedUpdateMyFamilyInteractor @Inject constructor(
    private val myFamilyFeature: MyFamilyFeature
) {

    operator fun invoke(): Completable {
        return myFamilyFeature.needUpdateMyFamily()
    }
}
