/*
 * A full-width, wrap-height Epoxy row that inflates a title-and-subtitle layout into itself and
 * exposes both texts as model properties, which read back from and write straight to the bound
 * TextViews.
 */
package com.zalsavel.feature.enrollment.presentation.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.enrollment.databinding.ItemEnrollmentSearchStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class EnrollmentOperationsSearchStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this ConstraintLayout (attachToRoot true), so the binding's views
     * become this view's own children.
     */
    val binding: ItemEnrollmentSearchStubBinding = inflate(
        ItemEnrollmentSearchStubBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    var title: CharSequence?
        get() = binding.textTitle.text
        @TextProp
        set(value) {
            binding.textTitle.text = value
        }

    var subtitle: CharSequence?
        get() = binding.textSubtitle.text
        @TextProp
        set(value) {
            binding.textSubtitle.text = value
        }
}
