/*
 * Declares the reactive contract for loading the account and for sending an email and SNILS update
 * with an optional token.
 */
package com.zalsavel.feature.gosuslugi.domain

import io.reactivex.Completable
import io.reactivex.Single

interface GosuslugiRepository {
    fun getEsiaAccount(): Single<EsiaAccount>

    fun updateEsiaAccount(
        email: String,
        snils: String,
        superToken: String?
    ): Completable
}
