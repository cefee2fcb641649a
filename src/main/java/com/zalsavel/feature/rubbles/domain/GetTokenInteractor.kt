/*
 * Reads the current access token from SessionStorage on each call. The result may be null.
 */
package com.zalsavel.feature.rubbles.domain

import com.zalsavel.feature.data.storage.session.SessionStorage

import javax.inject.Inject

class GetTokenInteractor @Inject constructor(private val sessionStorage: SessionStorage) {
    operator fun invoke(): String? {
        return sessionStorage.accessToken
    }
}
