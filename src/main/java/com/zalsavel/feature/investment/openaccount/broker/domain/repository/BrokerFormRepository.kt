/*
 * Loads broker questionnaires as a list and confirms the account with a screen size string,
 * reporting only completion or error.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire

import io.reactivex.Completable
import io.reactivex.Single

interface BrokerFormRepository {
    fun getQuestionnaires(): Single<List<BrokerQuestionnaire>>

    fun confirmAccount(screenSize: String): Completable
}
