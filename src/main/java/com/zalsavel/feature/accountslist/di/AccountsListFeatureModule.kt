/*
 * Module that makes a request for AccountsListFeature yield an AccountsListFeatureImpl, which in
 * turn needs AccountsListFeatureScope injected.
 */
package com.zalsavel.feature.accountslist.di

import com.zalsavel.feature.accountslist.AccountsListFeatureImpl
import com.zalsavel.feature.api.accountslist.AccountsListFeature

import toothpick.config.Module
import toothpick.ktp.binding.bind

class AccountsListFeatureModule : Module() {
    init {
        bind<AccountsListFeature>().toClass<AccountsListFeatureImpl>()
    }
}
