/*
 * Registers a Toothpick binding so that anything injecting TransactionsPaginationHandler receives
 * a TransactionsPaginationHandlerImpl, built through its @Inject constructor.
 */
package com.zalsavel.feature.transaction.di

import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandlerImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class TransactionsModule : Module() {
    init {
        bind(TransactionsPaginationHandler::class).toClass<TransactionsPaginationHandlerImpl>()
    }
}
