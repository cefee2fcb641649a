package com.zalsavel.feature.data.storage.credit

import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument

/**
 * Интерфейс хранилища кредитов
 */
interface CreditsStorage {

    /**
     * Получение кредита по идентификатору
     *
     * @param accountNumber идентификатор
     *
     * @return Кредит
     */
    fun getCredit(accountNumber: String): Credit?

    /**
     * Получение документов по кредиту
     *
     * @param accountNumber номер счета кредита
     *
     * @return Список документов
     */
    fun getCreditDocuments(accountNumber: String): List<ExportAvailableDocument>?

    /**
     * Получение списка кредитов
     *
     *  @return Список кредитов
     */
    fun getCreditsCache(): List<Credit>

    /**
     * Получение графика платежей по кредиту
     *
     * @param accountNumber номер счета кредита
     *
     * @return График платежей
     */
    fun getRepaymentDatesCache(accountNumber: String): List<RepaymentDate>

    /**
     * Получение информации о погашении кредита
     *
     * @param accountNumber номер счета кредита
     *
     * @return Информайия о погашении
     */
    fun getRepaymentInfo(accountNumber: String): RepaymentInfo?

    /**
     * Запись в кеш кредита
     *
     * @param credit запись в кеш
     */
    fun updateCredit(credit: Credit)

    /**
     * Запись в кеш документов по кредиту
     *
     * @param accountNumber номер счета кредита
     * @param documents список документов
     */
    fun updateCreditDocuments(accountNumber: String, documents: List<ExportAvailableDocument>)

    /**
     * Запись в кеш списка кредитов
     *
     * @param credits список кредитов
     */
    fun updateCredits(credits: List<Credit>)

    /**
     * Запись в кеш графика погашения по кредиту
     *
     * @param accountNumber номер счета кредита
     * @param dates график платежей
     */
    fun updateRepaymentDates(accountNumber: String, dates: List<RepaymentDate>)

    /**
     * Запись в кеш информации о погашении по кредиту
     *
     * @param accountNumber номер счета кредита
     * @param info информации о погашении
     */
    fun updateRepaymentInfo(accountNumber: String, info: RepaymentInfo)

    /**
     * Очистка кеша графиков погашения кредитов
     *
     */
    fun clearRepaymentDatesCache()
    /**
     * Очистка кеша информации о погашении кредита
     *
     */
    fun clearRepaymentInfoCache()

    /**
     * Удаление информации о погашении по кредиту
     *
     * @param accountNumber номер счета кредита
     */
    fun removeRepaymentInfo(accountNumber: String)

}
