/*
 * Lists what tapping a showcase product can trigger: registration, advantages by code, or a URL.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.entity

sealed class ProductAction {
    object Registration : ProductAction()
    data class ShowAdvantages(val code: String) : ProductAction()
    data class OpenUrl(val url: String) : ProductAction()
}
