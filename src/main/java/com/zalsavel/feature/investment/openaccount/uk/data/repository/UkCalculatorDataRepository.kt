/*
 * Keeps the calculator's amount and payment source in OpenUkCalculatorStorage. The amount falls
 * back to the selected product's minimum, and the source is looked up by id in the list from
 * BankProductsRepository. StrategyConfirmAccountDataRepository reads both values.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorStorage
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Хранит в себе несколько параметров сразу:
 * сумму и источник
 */
class UkCalculatorDataRepository @Inject constructor(
    //Стореджы
    private val calculatorStorage: OpenUkCalculatorStorage,
    private val productStorage: OpenUkAccountStorage,
    //Репоизтории
    private val bankProductsRepository: BankProductsRepository
) : UkCalculatorRepository {

    /**
     * Takes the first product whose bankProductId equals the id; if none matches, the earlier
     * stored source stays and no error is raised.
     */
    private fun findAndSetSource(productId: String, list: List<BankProduct>) {
        val product = list.firstOrNull {
            productId.equals(it.bankProductId)
        }
        if (product != null) {
            calculatorStorage.setSource(product)
        }
    }

    /**
     * Throws IllegalArgumentException via requireNotNull when neither a stored amount nor a
     * selected product minimum exists.
     */
    override var amount: Money
        get() = requireNotNull(
            calculatorStorage.getAmount()
                ?: productStorage.selectedUk?.minAmount?.amount
        )
        set(money) {
            calculatorStorage.setAmount(money)
        }

    override val source: BankProduct?
        get() = calculatorStorage.getSource()

    /**
     * Completes once the products load, whether or not a match was found.
     */
    override fun setSource(productId: String): Completable {
        return bankProductsRepository.getProducts()
            .doOnSuccess { findAndSetSource(productId, it) }
            .ignoreElement()
    }
}
