/*
 * Shows step progress as a counter text and a progress bar, with 16 dp of padding on every side.
 * It has no Epoxy annotations, so callers call setProgress on it directly.
 */
package com.zalsavel.feature.investment.openaccount.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewInvestmentProgressBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString

internal class InvestmentProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewInvestmentProgressBinding =
        inflate(ViewInvestmentProgressBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        // The pixel value is computed once and reused for all four sides.
        with(dpToPx(16)) {
            setPadding(this, this, this, this)
        }
    }

    fun setProgress(progress: Int, max: Int) {
        with(binding) {
            // The counter string gets progress and max as format arguments, for example 3 and 7.
            textCounter.text =
                this@InvestmentProgressView.getString(R.string.open_broker_account_page_counter, progress, max)
            // max must be set before progress because ProgressBar clamps progress to the current
            // max. With the default max of 100, calling setProgress(150, 200) in the reverse order
            // would store 100.
            progressBar.max = max
            progressBar.progress = progress
        }
    }
}
