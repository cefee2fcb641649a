/*
 * A full-width Epoxy item view showing one line of info text. The text can come from a layout XML
 * attribute at inflation or from the state Epoxy binds later, and a bound state overwrites the XML
 * text.
 */
package com.zalsavel.uicomponent.feature.repayment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewRepaymentInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RepaymentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because property initializers run in order and init already reads
     * binding.
     */
    private val binding = ViewRepaymentInfoBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RepaymentInfoView, 0, 0).apply {
            getString(R.styleable.RepaymentInfoView_infoText)?.let { binding.textInfo.setText(it) }
            // Returns the TypedArray to the framework, so it must not be read after this.
            recycle()
        }
    }

    @ModelProp
    fun setState(state: RepaymentInfoViewState) {
        binding.textInfo.setText(state.text)
    }
}
