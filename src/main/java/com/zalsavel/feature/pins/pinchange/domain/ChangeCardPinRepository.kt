/*
 * Declares the PIN-change call as a Completable; the token may be null.
 */
package com.zalsavel.feature.pins.pinchange.domain

import io.reactivex.Completable

interface ChangeCardPinRepository {

    fun changePin(pin: String, bankProductId: String, token: String?): Completable
}
