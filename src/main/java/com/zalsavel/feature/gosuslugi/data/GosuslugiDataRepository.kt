/*
 * Implements GosuslugiRepository on top of GosuslugiApi. Reading hands the raw Retrofit result to
 * convert to get a domain EsiaAccount. Updating posts email and SNILS and turns the server reply
 * into a Completable through convertOperationResult.
 */
package com.zalsavel.feature.gosuslugi.data

import com.zalsavel.feature.gosuslugi.data.network.GosuslugiApi
import com.zalsavel.feature.gosuslugi.data.network.UpdateEsiaRequest
import com.zalsavel.feature.gosuslugi.domain.EsiaAccount
import com.zalsavel.feature.gosuslugi.domain.GosuslugiRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class GosuslugiDataRepository @Inject constructor(
    private val api: GosuslugiApi
) : GosuslugiRepository {
    override fun getEsiaAccount(): Single<EsiaAccount> =
        api.getEsiaAccount().convert()

    override fun updateEsiaAccount(email: String, snils: String, superToken: String?): Completable =
        api.updateEsiaAccount(
            superToken = "Bearer sso_1.0_$superToken",
            request = UpdateEsiaRequest(email, snils)
        ).convertOperationResult()
}
