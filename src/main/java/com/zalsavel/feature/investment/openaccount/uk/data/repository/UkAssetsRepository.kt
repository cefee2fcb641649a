package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkAssetList

import io.reactivex.Single

/**
 * Lets callers load assets by product id alone, without handling session tokens.
 */
interface UkAssetsRepository {
    /**
     * Получает список активов по инвестпродукту
     * @param productId идентификатор инвест продукта, по которому нужно получить список активов
     * */
    fun getAssets(productId: Int): Single<List<UkAssetList>>
}
