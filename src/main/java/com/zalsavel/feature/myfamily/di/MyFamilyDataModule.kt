/*
 * Supplies the feature's repository, storage and API bindings to every scope this module is
 * installed into.
 */
package com.zalsavel.feature.myfamily.di

import com.zalsavel.feature.myfamily.data.MyFamilyDataRepository
import com.zalsavel.feature.myfamily.data.local.MyFamilyInMemoryStorage
import com.zalsavel.feature.myfamily.data.network.FamilyApi
import com.zalsavel.feature.myfamily.domain.MyFamilyRepository
import com.zalsavel.feature.myfamily.domain.MyFamilyStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class MyFamilyDataModule : Module() {
    init {
        bind<MyFamilyRepository>().toClass<MyFamilyDataRepository>()
        // singleton() keeps one storage object per installing scope, so everything resolved in
        // that scope shares it.
        bind<MyFamilyStorage>().toClass<MyFamilyInMemoryStorage>().singleton()
        // providesSingleton() calls the provider's get() once and reuses that FamilyApi.
        bind<FamilyApi>().toProvider<MyFamilyApiProvider>().providesSingleton()
    }
}
