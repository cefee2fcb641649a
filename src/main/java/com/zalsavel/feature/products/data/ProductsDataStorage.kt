/*
 * Persists whether the cards showcase was shown, as a boolean in the user_preferences
 * SharedPreferences under the products.cards_showcase_was_shown key. Reads and writes of
 * cardsShowcaseWasShown go through the delegate created once at construction.
 */
package com.zalsavel.feature.products.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.products.domain.ProductsStorage
import javax.inject.Inject
import javax.inject.Named

class ProductsDataStorage @Inject constructor(
    @Named("user_preferences")
    userPreferences: SharedPreferences
) : ProductsStorage {

    private val cardsShowcaseDelegate = userPreferences.boolean(
        "products.cards_showcase_was_shown"
    )

    override var cardsShowcaseWasShown: Boolean by cardsShowcaseDelegate

}
