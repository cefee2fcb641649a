/*
 * Feeds a fixed list of promo cards to a RecyclerView that appears endless, making rows with
 * PromoCardHolder.create and filling them with setData.
 */
package com.zalsavel.feature.cardshowcase.presentation.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.cardshowcase.presentation.viewholders.PromoCardHolder

internal class PromoCardsAdapter(
    val context: Context,
    val cards: List<PromoCardUiEntity>
) : RecyclerView.Adapter<PromoCardHolder>() {
    override fun onBindViewHolder(holder: PromoCardHolder, position: Int) {
        // The modulo maps any position back onto the list, so cards must not be empty; with 3
        // cards, position 7 shows cards[1].
        val card = cards[position % cards.size]
        holder.setData(card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCardHolder =
        PromoCardHolder.create(parent)

    // Effectively endless list; positions wrap around the cards.
    override fun getItemCount() = Int.MAX_VALUE
}
