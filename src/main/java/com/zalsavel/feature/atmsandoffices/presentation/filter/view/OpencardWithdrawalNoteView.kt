/*
 * Shows a static note in the filter list as an Epoxy model with no bound properties; its content
 * comes entirely from the inflated layout over a light blue background.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ViewOpencardWithdrawalNoteBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class OpencardWithdrawalNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation attaches the layout to this view, so the returned binding is not kept.
        inflate(ViewOpencardWithdrawalNoteBinding::class, LayoutInflater.from(context), this, true)
        setBackgroundResource(R.color.light_blue)
    }
}
