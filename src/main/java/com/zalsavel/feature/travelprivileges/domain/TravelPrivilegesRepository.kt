/*
 * Data-source contract: a refresh that signals only success or failure, plus an access token
 * lookup.
 */
package com.zalsavel.feature.travelprivileges.domain

import io.reactivex.Completable
import io.reactivex.Single

interface TravelPrivilegesRepository {

    fun fetchTravelPrivileges(skipCache: Boolean): Completable

    fun getAccessToken(): Single<String>
}
