/*
 * Epoxy-bound row that shows the chosen country, or a prompt when none is set. A tap anywhere on
 * the row calls clickListener, and recycling clears the text.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewBrokerCountrySelectorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CountrySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding: ViewBrokerCountrySelectorBinding =
        inflate(ViewBrokerCountrySelectorBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        // The listener is on the whole view and reads clickListener at tap time, so taps do
        // nothing while the callback is null.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @OnViewRecycled
    fun clean() {
        // Clears the old country so a reused view shows nothing stale until setCountry binds
        // again.
        binding.textCountry.text = null
    }

    @ModelProp
    fun setCountry(country: String?) {
        // For example, null shows the string resource, while any non-null value is shown as given.
        if (country == null) {
            binding.textCountry.setText(R.string.broker_account_personal_data_country_select)
        } else {
            binding.textCountry.text = country
        }
    }

}
