/*
 * Runtime-retained qualifier that names the archived product widget list, which
 * HiddenProductsScope binds to ArchivedProductsListWidgetsProvider.
 */
package com.zalsavel.feature.privacy.products.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME) @Qualifier annotation class ArchivedProductsListWidgets
