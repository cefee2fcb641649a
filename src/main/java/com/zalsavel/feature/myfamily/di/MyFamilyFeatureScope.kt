/*
 * Resolves a type lazily from a short-lived "my_family_feature" subscope that carries
 * MyFamilyDataModule.
 */
package com.zalsavel.feature.myfamily.di

import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.extension.getInstance

class MyFamilyFeatureScope @Inject constructor(@PublishedApi internal val parentScope: Scope) {

    internal inline fun <reified T : Any> openAndGetLazyInstance(): Lazy<T> = androidLazy {
        val scope = parentScope.openSubScope("my_family_feature")
            .installModules(MyFamilyDataModule())
        val instance = scope.getInstance<T>()
        // The instance is taken before the scope is closed, so the Lazy keeps only the instance.
        scope.close()
        instance
    }
}
