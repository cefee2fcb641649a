/*
 * Declares the single call that stores a changed PIN, with an optional superToken, as a
 * Completable.
 */
package com.zalsavel.feature.session.changepin.domain

import io.reactivex.Completable

interface ChangePinRepository {

    fun changePassword(newPassword: String, superToken: String?): Completable
}
