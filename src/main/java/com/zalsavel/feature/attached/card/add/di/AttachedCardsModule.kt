/*
 * Toothpick module that binds the attach-card repository interface and the attached-card and
 * bank-info storage interfaces to their concrete classes. AttachCardScope installs it into the
 * attach-card scope.
 */
package com.zalsavel.feature.attached.card.add.di

import com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository
import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage
import com.zalsavel.feature.data.storage.bankinfo.BankInfoStorage
import com.zalsavel.feature.data.storage.card.AttachedCardInMemoryStorage
import com.zalsavel.feature.data.storage.card.AttachedCardStorage

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class AttachedCardsModule: Module() {
    /**
     * The bindings are registered in init, so they exist as soon as the module is constructed and
     * before it is installed.
     */
    init {
        bind<AttachCardRepository>().toClass<AttachCardDataRepository>()
        bind<AttachedCardStorage>().toClass<AttachedCardInMemoryStorage>()
        bind<BankInfoStorage>().toClass<BankInfoInMemoryStorage>()
    }
}
