/*
 * Detail row that shows one DialogItemDetails as a title line and a subtitle line. Construction
 * inflates the layout through a themed inflater and turns this LinearLayout into a transparent
 * vertical column with padding. After that, each Epoxy call to bind only replaces the two texts.
 */
package com.zalsavel.feature.airback.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.ViewAirbackUsedCouponDetailsItemBinding
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemDetails
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackUsedCouponDetailsItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(
            ViewAirbackUsedCouponDetailsItemBinding::class,
            LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)),
            this,
            true,
        )
            .apply {
                // A transparent background lets the parent's colour show through, whereas the
                // header row paints its own colour.
                setBackgroundColor(getColor(R.color.transparent))
                orientation = VERTICAL
                // Vertical padding uses the 8dp-sized spacing, tighter than the header's
                // 14dp-sized padding, while horizontal padding matches the header.
                setPadding(
                    /* left = */ getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
                    /* top = */ getDimension(R.dimen.products_quick_actions_spacing_8dp).toInt(),
                    /* right = */ getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
                    /* bottom = */ getDimension(R.dimen.products_quick_actions_spacing_8dp).toInt(),
                )
            }

    @ModelProp
    fun bind(dialogItemDetails: DialogItemDetails) {
        binding.textTitle.setText(dialogItemDetails.title)
        // The subtitle text comes from the description field.
        binding.textSubtitle.setText(dialogItemDetails.description)
    }
}
