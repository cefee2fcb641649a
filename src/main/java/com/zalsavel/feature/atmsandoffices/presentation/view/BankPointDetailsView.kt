/*
 * Shows one bank point's detail card as an Epoxy model view. setData fills the texts and toggles
 * the currency rows, working hours, additional info and buttons from one BankPointDetailsUiEntity.
 * The three callback props only store lambdas in private fields. The button click handlers read
 * those fields through the public getters when clicked, so a listener set after setData still
 * receives the click.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ViewBankPointDetailsBinding
import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class BankPointDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewBankPointDetailsBinding>(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Each listener may be null; a click then does nothing because it is invoked with ?.invoke.
     */
    private var openNavigationClickListener: ((Double, Double) -> Unit)? = null
    private var selectClickListener: ((String) -> Unit)? = null
    private var enrollmentClickListener: ((String) -> Unit)? = null


    init {
        setBackgroundColor(getColor(R.color.white))
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 means no elevation; any other id is resolved to a dimension in
        // pixels.
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @ModelProp
    fun setData(data: BankPointDetailsUiEntity) {
        with(binding) {
            val hasCurrencyInfo = data.currencies.isNotEmpty()
            // The currency block is hidden when the list is empty, and each currency row shows
            // only if that currency is in the list. For example, a list holding only USD shows the
            // block with just the USD row.
            groupCurrencyBlock.isVisible = hasCurrencyInfo
            groupCurrencyRub.isVisible = data.currencies.contains(Money.Currency.RUR)
            groupCurrencyUsd.isVisible = data.currencies.contains(Money.Currency.USD)
            groupCurrencyEur.isVisible = data.currencies.contains(Money.Currency.EUR)
            setWorkingMode(data = data)
            textAddress.text = data.address
            textDistance.text = data.distance
            // takeUnless yields null when selection is enabled, so additional info appears only
            // when selection is off and additionalInfo is non-null.
            groupAdditionalInfo.setNonNullOrHide(
                data.additionalInfo.takeUnless { data.isSelectionEnabled }
            ) {
                textAdditionalInfo.text = data.additionalInfo
            }
            buttonOpenNavigation.setOnSingleClickListener {
                // The getter is read at click time rather than captured here, so a navigation
                // listener replaced later is used without calling setData again.
                onOpenNavigationClicked?.invoke(data.position.latitude, data.position.longitude)
            }
            buttonSelect.isVisible = data.isSelectionEnabled
            buttonSelect.setOnSingleClickListener {
                onSelectClicked?.invoke(data.id)
            }
            buttonEnrollment.isVisible = data.isEnrollmentEnabled
            buttonEnrollment.setOnSingleClickListener {
                onEnrollmentClicked?.invoke(data.id)
            }
        }
    }

    @CallbackProp
    fun setOnOpenNavigationClicked(listener: ((Double, Double) -> Unit)?) {
        openNavigationClickListener = listener
    }

    private fun setWorkingMode(data: BankPointDetailsUiEntity) {
        with(binding.textWorkingMode) {
            val workingMode = data.workingMode
            // The caption and divider hide together with a missing working mode. clearText keeps a
            // reused view from showing an earlier point's hours.
            binding.textWorkingModeCaption.isGone = workingMode == null
            binding.dividerWorkingMode.isGone = workingMode == null
            if (workingMode == null) {
                clearText()
            } else {
                // Raw newlines are turned into <br/> because HTML parsing folds them into spaces.
                // For example, "Mon-Fri 9-18\nSat 10-16" renders on two lines.
                setText(
                    HtmlCompat.fromHtml(
                        workingMode.replace("\n", "<br/>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ),
                    TextView.BufferType.SPANNABLE,
                )
            }
        }
    }

    /**
     * Read by the enrollment button's click handler and passed the point id.
     */
    val onEnrollmentClicked: ((String) -> Unit)?
        get() = this.enrollmentClickListener

    @CallbackProp
    fun setOnEnrollmentClicked(listener: ((String) -> Unit)?) {
        this.enrollmentClickListener = listener
    }

    val onOpenNavigationClicked: ((Double, Double) -> Unit)?
        get() = this.openNavigationClickListener

    val onSelectClicked: ((String) -> Unit)?
        get() = this.selectClickListener

    @CallbackProp
    fun setOnSelectClicked(listener: ((String) -> Unit)?) {
        this.selectClickListener = listener
    }
}
