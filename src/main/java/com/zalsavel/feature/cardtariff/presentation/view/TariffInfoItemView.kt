/*
 * Renders a white tariff-plan info row with a header and a title. The title comes either from a
 * fixed string or from a Tariff, and a Tariff can open through an extra icon or a tap on the row.
 * fixedValue and setTariff both write the title and the icon's visibility, so whichever Epoxy
 * binds last decides what the row shows.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.feature.databinding.ViewTariffPlanInfoHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TariffInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTariffPlanInfoHeaderBinding =
        inflate(ViewTariffPlanInfoHeaderBinding::class, LayoutInflater.from(context), this, true)

    @set:ModelProp
    var header = -1
        set(value) {
            field = value
            binding.textHeader.text = getString(value)
        }

    @set:ModelProp
    var fixedValue: String? = ""
        set(value) {
            field = value
            binding.textTitle.text = value
            // A fixed value always hides the extra icon, even when toggleClickListener is set.
            binding.imageAdditional.isVisible = false
        }

    @set:CallbackProp
    var toggleClickListener: ((String, String) -> Unit)? = null

    init {
        setBackgroundColor(getColor(R.color.white))
    }

    @ModelProp
    fun setTariff(tariff: Tariff?) {
        // A null tariff leaves the title, icon and listeners exactly as an earlier bind left them.
        tariff ?: return

        binding.textTitle.text = tariff.name
        // The icon's visibility reflects the listener at the moment this setter runs. If the
        // listener is bound later, the visibility is not updated.
        binding.imageAdditional.isVisible = toggleClickListener != null
        binding.imageAdditional.setOnSingleClickListener {
            // Both the icon and the row send the tariff's name and url. The listener is read at
            // click time, so a null listener makes these taps do nothing.
            toggleClickListener?.invoke(tariff.name, tariff.url)
        }
        binding.root.setOnSingleClickListener{
            toggleClickListener?.invoke(tariff.name, tariff.url)
        }
    }

}
