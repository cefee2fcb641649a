/*
 * Provides the family data flows: a live flag from the repository, and a family fetch that always
 * passes skipCache as true.
 */
package com.zalsavel.feature.myfamily.domain

import com.zalsavel.domain.entity.myfamily.MyFamily
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MyFamilyInteractor @Inject constructor(
    private val myFamilyRepository: MyFamilyRepository
) {

    val isNeedUpdateMyFamilyLive: Observable<Boolean>
        get() = myFamilyRepository.isNeedUpdateMyFamilyLive()

    /**
     * A getter, so each read builds a new Single.
     */
    val myFamily: Single<MyFamily>
        get() = myFamilyRepository.getMyFamily(true)
}
