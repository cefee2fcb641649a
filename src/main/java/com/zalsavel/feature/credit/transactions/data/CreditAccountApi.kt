package com.zalsavel.feature.credit.transactions.data

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.credit.transactions.data.netrwork.entity.TransactionsResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * REST API для работы с КК
 */
interface CreditAccountApi {

    /**
     * Получение списка транзакций
     *
     * @param accList Идентификатор продукта КК
     * @param from Фильтрация операций ОТ указанной даты
     * @param to Фильтрация операций ДО указанной даты
     * @param transactionsCount Количество операций на странице
     * @param page Номер страницы для отображения
     * @param moneyIncome Фильтр по направлению движения средств
     */
    @GET("v1.3/account/transaction/list")
    fun getTransactions(
        @Query("accList") accList: String,
        @Query("dts") from: String?,
        @Query("dtf") to: String?,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("moneyIncome") moneyIncome: Boolean?
    ): Single<Result<Wrapper<TransactionsResponse, (String) -> List<CardTransaction>>>>
}
