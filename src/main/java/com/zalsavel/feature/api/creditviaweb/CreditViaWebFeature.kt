/*
 * Builds a web link string synchronously from a phone number.
 */
package com.zalsavel.feature.api.creditviaweb

interface CreditViaWebFeature {
    fun createWebLink(phone: String): String
}
