/*
 * Runtime-retained javax.inject qualifier that marks a products-list widgets binding for
 * injection.
 */
package com.zalsavel.feature.products.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductsListWidgets
