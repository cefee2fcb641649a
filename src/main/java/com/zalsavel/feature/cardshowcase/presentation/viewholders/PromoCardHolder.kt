/*
 * Builds and binds one promo card row for a RecyclerView. create inflates the item binding against
 * the given parent, and setData hands the entity's selected tariff to the card view inside that
 * binding.
 */
package com.zalsavel.feature.cardshowcase.presentation.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.databinding.ItemPromoCardBinding
import com.zalsavel.library.presentation.extensions.inflate

class PromoCardHolder(private val binding: ItemPromoCardBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): PromoCardHolder {
            val context = parent.context
            val layoutInflater = LayoutInflater.from(context)
            val binding: ItemPromoCardBinding = inflate(ItemPromoCardBinding::class, layoutInflater, parent, false)
            return PromoCardHolder(binding)
        }
    }

    /**
     * Only selectedTariff is read here, so other fields of the entity have no effect on how the
     * row looks.
     */
    fun setData(promoCardInfo: PromoCardUiEntity) {
        binding.promoCardView.setCardTariff(promoCardInfo.selectedTariff)
    }
}
