/*
 * Shows the sender's bonus balance with a bonus icon and a circular photo, as an Epoxy model view
 * whose generated model calls setAmount and setImageUrl with the bound props.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.databinding.ViewMyBonusBalanceBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.appendDrawable
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.DrawableResource

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MyBonusBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflated in the initializer, so the binding exists before Epoxy calls any prop setter.
     */
    private val binding: ViewMyBonusBalanceBinding =
        LayoutInflater.from(context).inflate(this, true)

    @ModelProp
    fun setAmount(amount: Double) {
        with(binding.textMyBalanceAmount) {
            // Uses Double.toString formatting, so 150.0 shows as "150.0".
            text = amount.toString()
            appendDrawable(R.drawable.icon_bonuses)
        }
    }

    @ModelProp
    @JvmOverloads
    fun setImageUrl(url: String? = null) {
        // A null url is passed on as is; loading uses the no-avatar placeholder and a circle crop.
        binding.imagePhoto.loadImage(
            imageUrl = url,
            placeholder = DrawableResource.fromRes(R.drawable.icon_24_avatar_no_avatar),
            isCircleCrop = true
        )
    }
}
