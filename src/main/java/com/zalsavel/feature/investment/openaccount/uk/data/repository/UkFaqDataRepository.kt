/*
 * Fetches FAQ entries for a group id through UkAccountApi and converts them into UkFaq items.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkFaq
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.feature.investment.openaccount.uk.domain.data.UkFaqRepository
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

/**
 * Отдаёт наружу список сообщений, описывающие какие-то условия предоставления услуг.
 * //Часто задаваемых вопросов
 * */
class UkFaqDataRepository @Inject constructor(private val api: UkAccountApi) : UkFaqRepository {
    /**
     * Unlike the other UK repositories here, no access token is passed with this request.
     */
    override fun getFaq(groupId: Int): Single<List<UkFaq>> {
        return api.getUkFaq(groupId).convert()
    }
}
