/*
 * Exposes the repository's access token as a Single, with no scheduling or transformation added.
 */
package com.zalsavel.feature.travelprivileges.domain

import io.reactivex.Single

import javax.inject.Inject

class GetAccessTokenInteractor @Inject constructor(
    private val repository: TravelPrivilegesRepository,
) {

    operator fun invoke(): Single<String> = repository.getAccessToken()
}
