/*
 * Toothpick module for the user email data layer: the API comes from UserEmailApiProvider, and
 * storage and repository interfaces map to concrete classes.
 */
package com.zalsavel.feature.useremail.di

import com.zalsavel.feature.useremail.data.UserEmailDataRepository
import com.zalsavel.feature.useremail.data.UserEmailInMemoryStorage
import com.zalsavel.feature.useremail.data.UserEmailStorage
import com.zalsavel.feature.useremail.data.network.UserEmailApi
import com.zalsavel.feature.useremail.domain.UserEmailRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class UserEmailDataModule : Module() {

    init {
        bind<UserEmailApi>()
            .toProvider<UserEmailApiProvider>()
            .providesSingleton()

        bind<UserEmailStorage>()
            .toClass<UserEmailInMemoryStorage>()

        bind<UserEmailRepository>()
            .toClass<UserEmailDataRepository>()
    }
}
