package com.zalsavel.feature.card.salary.form.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.card.salary.form.data.network.SalaryCardFormApi
import javax.inject.Inject
import javax.inject.Provider

/**
 * Провайдер API запросов, относящихся к работе с заявлением на зарплатную карту
 */
internal class SalaryCardFormApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<SalaryCardFormApi> {

    /**
     * Because the binding in SalaryCardFormScope is providesSingleton, the created API is reused
     * within that scope.
     */
    override fun get(): SalaryCardFormApi = apiFactory.create(SalaryCardFormApi::class, null)
}
