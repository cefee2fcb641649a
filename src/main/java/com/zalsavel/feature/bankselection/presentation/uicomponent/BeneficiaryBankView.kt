/*
 * Renders one beneficiary bank row in an Epoxy list, with each annotated setter filled in by the
 * generated model. setIsFavorite and setDescription both write the same description label, and the
 * favorite field links them, so the label that shows depends on which setter ran last.
 */
package com.zalsavel.feature.bankselection.presentation.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.feature.bankselection.R
import com.zalsavel.feature.bankselection.databinding.ItemBenefeciaryBankBinding
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BeneficiaryBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = inflate(
        ItemBenefeciaryBankBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )
    /**
     * Only setIsFavorite writes this and only setDescription reads it, so a favorite row ignores
     * its description resource.
     */
    private var favorite = false

    init {
        // Applies the same 16 dp, converted to pixels, as padding on all four sides.
        val spacing = dpToPx(16)
        setPadding(spacing, spacing, spacing, spacing)
        setBackgroundColor(getColor(R.color.white))
        setSelectableItemBackground()
        clipToPadding = false
    }

    @ModelProp
    fun setBank(bank: BeneficiaryBank) {
        binding.textBankName.text = bank.name
        // Unspecified banks skip the network load and show a local brand icon. Other banks load
        // logoUrl, show the placeholder until it arrives, and center-crop the result.
        if (bank.isUnspecified) {
            binding.imageBankLogo.setImageDrawable(context.getDrawable(R.drawable.icon_home_brand_blue))
        } else loadImageDeprecated(bank.logoUrl)
            .placeholder(R.drawable.icon_bank_placeholder)
            .transform(CenterCrop())
            .into(binding.imageBankLogo)
        binding.textClientName.setNonNullOrHide(bank.sbpClientName)
    }

    @ModelProp
    fun setDescription(@StringRes descriptionRes: Int) {
        // Zero means there is no description. This branch only ever shows the label and never
        // hides it. For example, with favorite true, setDescription(res) leaves the default title
        // in place.
        if (descriptionRes != 0 && !favorite) {
            binding.textBankDescription.isVisible = true
            binding.textBankDescription.text = getString(descriptionRes)
        }
    }

    @ModelProp
    fun setIsFavorite(isFavorite: Boolean) {
        favorite = isFavorite
        // Visibility follows the flag and the text resets to the default title, so
        // setIsFavorite(false) after setDescription hides a description that was shown.
        binding.textBankDescription.isVisible = favorite
        binding.textBankDescription.text = getString(R.string.beneficiary_bank_default_title)
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        binding.imageSelectionIndicator.isVisible = isSelected
    }

    @CallbackProp
    fun setSelectionListener(listener: (() -> Unit)?) {
        // The handler is installed even for a null listener, and then a click does nothing.
        binding.root.setOnClickListener {
            listener?.invoke()
        }
    }
}
