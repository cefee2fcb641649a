/*
 * Shows an empty-search-result screen that fills its parent in both directions. The view inflates
 * its layout into itself at construction and sets 24 dp of vertical padding.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.atmsandoffices.databinding.ViewBankPointsNotFoundBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class BankPointsNotFoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate<ViewBankPointsNotFoundBinding>(LayoutInflater.from(context), this, true)
        // Any horizontal padding already set, for example from XML attributes, is kept; only the
        // top and bottom are replaced with 24 dp converted to pixels.
        dpToPx(24).also { padding -> setPadding(paddingLeft, padding, paddingRight, padding) }
    }
}
