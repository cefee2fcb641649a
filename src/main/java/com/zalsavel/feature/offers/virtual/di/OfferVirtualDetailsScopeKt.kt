/*
 * Gives OfferVirtualCardDetailsScope a second name; both refer to one class.
 */
package com.zalsavel.feature.offers.virtual.di

typealias OfferVirtualDetailsScope = OfferVirtualCardDetailsScope
