/*
 * Epoxy row view that shows a check's header. It inflates its layout once, when the view is built,
 * and takes a MoneyOperationCheckHeaderUiEntity through a single model prop. On each bind,
 * setHeader writes the sum, toggles the stamp, and fills in the stamp status and date.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckHeaderUiEntity
import com.zalsavel.feature.moneyoperations.databinding.ViewMoneyOperationCheckHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MoneyOperationCheckHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
        ViewMoneyOperationCheckHeaderBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    @ModelProp
    fun setHeader(header: MoneyOperationCheckHeaderUiEntity) {
        with(binding) {
            checkHeaderSum.text = header.sumAmount
            // The stamp's visibility follows showStamp alone; the status and date texts below are
            // still set while the stamp is hidden.
            header.showStamp.run {
                checkHeaderStamp.isVisible = this
            }
            checkHeaderStampStatus.text = header.stampStatus
            checkHeaderStampDate.text = header.stampDate
            // A null or empty stampDate hides the date view, so no blank line is left behind; any
            // non-empty value shows it.
            checkHeaderStampDate.isVisible = !header.stampDate.isNullOrEmpty()
        }
    }

}
