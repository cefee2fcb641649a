/*
 * Toothpick module that wires the statement navigator implementation and a StatementApi built by
 * StatementApiProvider.
 */
package com.zalsavel.feature.statement.di

import com.zalsavel.feature.statement.LocalStatementNavigator
import com.zalsavel.feature.statement.LocalStatementNavigatorImpl
import com.zalsavel.feature.statement.data.network.StatementApi
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Module that binds the statement navigator and [StatementApi].
 */
class StatementModule : Module() {

    init {
        bind<LocalStatementNavigator>().toClass<LocalStatementNavigatorImpl>()
        // providesSingleton keeps one StatementApi per scope that installs this module, so the
        // provider's get runs once there.
        bind<StatementApi>().toProvider<StatementApiProvider>().providesSingleton()
    }
}
