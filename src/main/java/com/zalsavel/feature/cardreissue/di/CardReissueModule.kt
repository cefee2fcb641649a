/*
 * Groups the data-layer bindings for card reissue: the cardholder-name storage and the
 * reissue-info storage, both backed by in-memory classes, and the reissue repository. The info
 * scope and the confirmation scope each install it into their own subscope.
 */
package com.zalsavel.feature.cardreissue.di

import com.zalsavel.feature.cardreissue.data.ReissueDataRepository
import com.zalsavel.feature.cardreissue.domain.ReissueRepository
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardReissueInfoStorage
import com.zalsavel.feature.data.storage.card.ReissueCardholderNameInMemoryStorage
import com.zalsavel.feature.data.storage.card.ReissueCardholderNameStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardReissueModule : Module() {
    init {
        // Consumers inject the storage interface, so the in-memory class can be swapped here
        // without touching them.
        bind<ReissueCardholderNameStorage>().toClass<ReissueCardholderNameInMemoryStorage>()

        bind<ReissueRepository>().toClass<ReissueDataRepository>()

        bind<CardReissueInfoStorage>().toClass<CardReissueInfoInMemoryStorage>()
    }
}
