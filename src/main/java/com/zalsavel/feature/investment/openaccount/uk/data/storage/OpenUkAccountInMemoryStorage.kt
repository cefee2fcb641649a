/*
 * Holds the state gathered while a UK investment account is opened: the product group, the product
 * catalogs, the selected details and type, the account id and the validation result. Each value
 * lives in a property delegated to the injected session memory, and the getters and setters read
 * and write those properties directly. Catalogs sit in a reactive cache keyed by the id as a
 * string, so setProductCatalogs and getProductCatalog must use the same key form. clear resets
 * every field.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import javax.inject.Inject

/**
 * This class is used to store the data in memory.
 */
class OpenUkAccountInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : OpenUkAccountStorage {

    var productGroupCache: UkProductGroup? by memory.nullable()

    var selectedUkCache: UkDetails? by memory.nullable()

    override var ukType: UkType? by memory.nullable()

    /**
     * Keys are the catalog id as a string, so a catalog with id 7 is stored under "7".
     */
    var productCatalogCache: ReactiveCache<UkProductCatalog> by memory.reactiveCache()

    private var investmentAccountCache: InvestmentAccountId? by memory.nullable()

    private var resultCache: InvestmentOtpValidationResult? by memory.nullable()

    override fun setInvestmentAccountId(data: InvestmentAccountId) {
        investmentAccountCache = data
    }

    override fun setProductGroup(productGroup: UkProductGroup) {
        productGroupCache = productGroup
    }

    override fun getProductGroup() = productGroupCache

    /**
     * Converts the Int id to the same string key used when storing, so getProductCatalog(7) reads
     * the entry under "7".
     */
    override fun getProductCatalog(id: Int) = productCatalogCache[id.toString()]

    override fun getProductCatalogs() = productCatalogCache.getAll()

    override fun setProductCatalogs(productCatalog: List<UkProductCatalog>) {
        // Clearing first makes the cache hold exactly the given list, so catalogs missing from the
        // new list do not linger; if two catalogs share an id, the later one wins.
        productCatalogCache.clear()
        productCatalog.forEach {
            productCatalogCache[it.id.toString()] = it
        }
    }

    override fun setValidationResult(result: InvestmentOtpValidationResult) {
        resultCache = result
    }

    override fun getInvestmentAccountId(): InvestmentAccountId? {
        return investmentAccountCache
    }

    override fun getValidationResult(): InvestmentOtpValidationResult? {
        return resultCache
    }

    /**
     * Backed by the public selectedUkCache, so writing either one changes the same stored value.
     */
    override var selectedUk: UkDetails?
        get() = selectedUkCache
        set(value) {
            this.selectedUkCache = value
        }

    /**
     * Resets all six fields; the catalog cache is emptied rather than set to null because its
     * delegate is a ReactiveCache and not nullable.
     */
    override fun clear() {
        productGroupCache = null
        productCatalogCache.clear()
        selectedUkCache = null
        investmentAccountCache = null
        resultCache = null
        ukType = null
    }

}
