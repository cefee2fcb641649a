/*
 * Qualifier that names the slider widgets List<Any> bound in ProductsScope.
 */
package com.zalsavel.feature.products.di

import javax.inject.Qualifier

@Qualifier
annotation class SliderWidgets
