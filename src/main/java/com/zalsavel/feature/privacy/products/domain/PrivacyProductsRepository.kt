/*
 * Declares the calls that save privacy settings for each kind of bank product, each reporting only
 * completion or failure.
 */
package com.zalsavel.feature.privacy.products.domain

import com.zalsavel.feature.privacyproducts.data.request.SettingsAccountRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsCardRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsDepositRequest
import io.reactivex.Completable

interface PrivacyProductsRepository {

    fun saveAccountPrivacySettings(bankProductId: String, settings: SettingsAccountRequest): Completable
    /**
     * Metal accounts and accumulations reuse the account request type; only cards and deposits
     * have their own request types.
     */
    fun saveMetalAccountPrivacySettings(bankProductId: String, settings: SettingsAccountRequest): Completable
    fun saveCardPrivacySettings(bankProductId: String, settings: SettingsCardRequest): Completable
    fun saveDepositPrivacySettings(bankProductId: String, settings: SettingsDepositRequest): Completable
    fun saveAccumulationPrivacySettings(
        bankProductId: String, settings: SettingsAccountRequest
    ): Completable
}
