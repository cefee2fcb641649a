/*
 * Shows one title/value row as an Epoxy model view that matches its parent's width and wraps its
 * height. The title comes from a string resource and the value from a text prop. Both are written
 * directly into the text views of the inflated binding.
 */
package com.zalsavel.feature.registration.remote.esia.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.registration.databinding.ViewEsiaDataItemBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EsiaDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: ViewEsiaDataItemBinding = inflate(
        ViewEsiaDataItemBinding::class,
        LayoutInflater.from(this.context),
        this,
        true,
    )

    /**
     * The getter reads back whatever text the value view currently shows.
     */
    var text: CharSequence?
        get() = binding.textValue.text
        @TextProp
        set(value) {
            binding.textValue.text = value
        }

    /**
     * Takes a resource id rather than a string, so the text is resolved from this view's context.
     */
    @ModelProp
    fun setTitle(@StringRes titleRes: Int) {
        binding.textTitle.setText(titleRes)
    }
}
