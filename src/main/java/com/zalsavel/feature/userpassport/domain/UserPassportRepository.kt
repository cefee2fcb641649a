/*
 * Domain contract for saving the passport-invalid alert flag as a Completable.
 */
package com.zalsavel.feature.userpassport.domain

import io.reactivex.Completable

interface UserPassportRepository {

    fun setShowPassportInvalidAlert(show: Boolean): Completable
}
