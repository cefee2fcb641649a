/*
 * Runtime-retained qualifier that names the list of all private product widgets, which
 * HiddenProductsScope binds to its provider.
 */
package com.zalsavel.feature.privacy.products.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME) @Qualifier annotation class AllPrivateProductsListWidgets
