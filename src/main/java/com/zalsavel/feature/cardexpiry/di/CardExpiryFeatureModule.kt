/*
 * Registers a Toothpick binding so that requests for CardExpiryFeature are served by
 * CardExpiryFeatureImpl.
 */
package com.zalsavel.feature.cardexpiry.di

import com.zalsavel.feature.api.cardexpiry.CardExpiryFeature
import com.zalsavel.feature.cardexpiry.CardExpiryFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardExpiryFeatureModule : Module() {
    init {
        bind<CardExpiryFeature>() toClass CardExpiryFeatureImpl::class
    }
}
