/*
 * Declares the card feature toggles for virtual salary offers and friend invites.
 */
package com.zalsavel.featuretoggle

interface CardFeatureToggles {
    val virtualSalaryCardOffers: SimpleFeature

    val cardFriendInvite: SimpleFeature
}
