/*
 * Shows a fixed what-to-do row inflated from its layout and forwards taps on the whole row to a
 * callback supplied by Epoxy. The click handler is installed once in init and reads
 * whatToDoClickListener at tap time, so Epoxy can swap or clear the callback without registering
 * it again. A null callback makes taps do nothing.
 */
package com.zalsavel.feature.insurance.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.insurance.databinding.ViewInsuranceWhatToDoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsuranceWhatToDoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(
            ViewInsuranceWhatToDoBinding::class,
            LayoutInflater.from(this.context),
            this,
            true
        )
        setOnSingleClickListener {
            whatToDoClickListener?.invoke()
        }
    }

    @set:CallbackProp
    var whatToDoClickListener: (() -> Unit)? = null
}
