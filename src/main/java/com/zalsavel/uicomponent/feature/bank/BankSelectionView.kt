/*
 * Renders one row for picking a beneficiary bank, driven by an immutable BankSelectionViewState
 * that Epoxy passes to setState on each bind. setState first decides whether the whole row reacts
 * to taps, then hands the binding to one of five status branches that fill the logo, title,
 * subtitle, trailing icon and progress views. Row taps go to clickListener, and taps on the reload
 * icon in the error branch go to reloadListener; both are read only at tap time. Every branch
 * rewrites the padding, while the background is set by applyClickable and again by the loading
 * branch.
 */
package com.zalsavel.uicomponent.feature.bank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewBeneficiaryBankSelectionBinding

/**
 * Beneficiary bank selection view
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
/**
 * Epoxy generates BankSelectionViewModel_ from this class, and MATCH_WIDTH_WRAP_HEIGHT makes the
 * generated model give the view match-parent width and wrap-content height.
 */
class BankSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, before the init block runs, so
     * every child used below already exists when the first state arrives.
     */
    private val binding: ViewBeneficiaryBankSelectionBinding =
        inflate(ViewBeneficiaryBankSelectionBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Epoxy resets callback props to null when the view is unbound, so the tap lambdas, which read
     * this property only when tapped, do nothing on a recycled row until the next bind sets it
     * again.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    /**
     * Only the error branch wires this, and only through the reload icon.
     */
    @set:CallbackProp
    var reloadListener: (() -> Unit)? = null

    /**
     * Sets 16dp padding and an 82dp minimum height before any state is bound, so an unbound row
     * still takes space.
     */
    init {
        applyPadding(true)
        setMinHeight(dpToPx(82))
    }

    /**
     * The state is a data class, so an equal state yields an equal model and Epoxy's diffing
     * treats the row as unchanged.
     */
    @ModelProp()
    fun setState(state: BankSelectionViewState) {
        // The same instance is rebound with different states, so each branch sets the visibility
        // of the children it relies on rather than trusting what the last state left.
        // Runs before the status branch, so click handling follows isClickable whatever the
        // status and the loading state can still set its own background.
        applyClickable(state)
        when (state.status) {
            BankSelectionViewState.Status.EMPTY -> setEmptyState(binding)
            BankSelectionViewState.Status.CORRECT -> bindCorrectState(binding, state)
            BankSelectionViewState.Status.LOCKED -> bindLockedState(binding, state)
            BankSelectionViewState.Status.ERROR -> setErrorState(binding)
            BankSelectionViewState.Status.LOADING -> setLoadingState(binding)
        }
    }

    /**
     * When the row is not clickable, the background is cleared so that no pressed feedback is left
     * over from an earlier clickable state.
     */
    private fun applyClickable(state: BankSelectionViewState) {
        if (state.isClickable) {
            setSelectableItemBackground()
            setOnSingleClickListener { clickListener?.invoke() }
        } else {
            background = null
            setOnClickListener(null)
        }
    }

    /**
     * Selected bank: the title shows the bank name, the hint appears only for the default bank,
     * and the gray arrow comes back in case an error state left the reload icon.
     */
    private fun bindCorrectState(
        binding: ViewBeneficiaryBankSelectionBinding,
        state: BankSelectionViewState
    ) {
        binding.bindLogo(state.bankLogo)

        // text title
        binding.textTitle.also { tv ->
            tv.text = state.name
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_primary))
        }
        // text subtitle
        binding.textSubtitle.also { tv ->
            tv.text = tv.getString(R.string.bank_selected_hint)
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_secondary))
            // isVisible = false means GONE, so for a non-default bank the hint takes no space.
            tv.isVisible = state.isDefault
        }
        // image indicator
        binding.imageIndicator.also { iv ->
            iv.isVisible = true
            iv.setImageDrawable(
                iv.getDrawableWithTintRes(
                    R.drawable.icon_arrow_right_24dp,
                    iv.requireColorResFromAttr(R.attr.color_gray_30)
                )
            )
            iv.setOnClickListener(null)
            // Must follow setOnClickListener(null), which on Android marks the view clickable
            // again; a clickable icon would swallow taps meant for the row.
            iv.isClickable = false
        }
        // image background
        binding.imageBackground.also { iv ->
            iv.isVisible = false
        }
        // progress bar
        binding.progressBar.also { pb ->
            pb.isVisible = false
        }

        applyPadding(true)
    }

    /**
     * Like the correct state, but with no trailing icon and the hint in the primary rather than
     * the secondary color; whether the row takes taps still depends only on isClickable.
     */
    private fun bindLockedState(
        binding: ViewBeneficiaryBankSelectionBinding,
        state: BankSelectionViewState
    ) {
        binding.bindLogo(state.bankLogo)

        // text title
        binding.textTitle.also { tv ->
            tv.text = state.name
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_primary))
        }
        // text subtitle
        binding.textSubtitle.also { tv ->
            tv.text = tv.getString(R.string.bank_selected_hint)
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_primary))
            tv.isVisible = state.isDefault
        }
        // image indicator
        binding.imageIndicator.isVisible = false
        // image background
        binding.imageBackground.also { iv ->
            iv.isVisible = false
        }
        // progress bar
        binding.progressBar.also { pb ->
            pb.isVisible = false
        }

        applyPadding(true)
    }

    /**
     * Shown before any bank is chosen: fixed strings, no logo, the subtitle in the blue color and
     * the gray arrow.
     */
    private fun setEmptyState(binding: ViewBeneficiaryBankSelectionBinding) {
        // image logo
        binding.imageLogo.also { iv ->
            iv.isVisible = false
        }
        // text title
        binding.textTitle.also { tv ->
            tv.text = tv.getString(R.string.beneficiary_bank_selection_title)
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_primary))
        }
        // text subtitle
        binding.textSubtitle.also { tv ->
            tv.text = tv.getString(R.string.bank_selection_empty_subtitle)
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_bg_blue))
            tv.isVisible = true
        }
        // image indicator
        binding.imageIndicator.also { iv ->
            iv.isVisible = true
            iv.setImageDrawable(
                iv.getDrawableWithTintRes(
                    R.drawable.icon_arrow_right_24dp,
                    iv.requireColorResFromAttr(R.attr.color_gray_30)
                )
            )
            iv.setOnClickListener(null)
            // Same ordering as in bindCorrectState, which also undoes the clickable reload icon an
            // error state may have left.
            iv.isClickable = false
        }
        // image background
        binding.imageBackground.also { iv ->
            iv.isVisible = false
        }
        // progress bar
        binding.progressBar.also { pb ->
            pb.isVisible = false
        }

        applyPadding(true)
    }

    /**
     * Failure row: the title takes the danger color, the subtitle is always visible, and the
     * reload icon replaces the arrow.
     */
    private fun setErrorState(binding: ViewBeneficiaryBankSelectionBinding) {
        // image logo
        binding.imageLogo.also { iv ->
            iv.isVisible = false
        }
        // text title
        binding.textTitle.also { tv ->
            tv.text = tv.getString(R.string.bank_selection_error_title)
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_danger))
        }
        // text subtitle
        binding.textSubtitle.also { tv ->
            tv.text = tv.getString(R.string.bank_selection_error_subtitle)
            tv.setTextColor(tv.requireColorFromAttr(R.attr.color_text_primary))
            tv.isVisible = true
        }
        // image indicator
        binding.imageIndicator.also { iv ->
            iv.isVisible = true
            iv.setImageDrawable(
                iv.getDrawableWithTintRes(
                    R.drawable.icon_reload_blue,
                    iv.requireColorResFromAttr(R.attr.color_bg_blue)
                )
            )
            // Reload is reached only through this icon. The listener reads reloadListener at
            // click time, so the icon stays clickable even if the listener is set after binding.
            iv.setOnSingleClickListener { reloadListener?.invoke() }
            iv.isClickable = true
        }
        // image background
        binding.imageBackground.also { iv ->
            iv.isVisible = false
        }
        // progress bar
        binding.progressBar.also { pb ->
            pb.isVisible = false
        }

        applyPadding(true)
    }

    /**
     * Sets a gray background color that overrides whatever applyClickable set. This branch does
     * not touch the logo, title, subtitle or indicator, so they keep whatever the previous state
     * left.
     */
    private fun setLoadingState(binding: ViewBeneficiaryBankSelectionBinding) {
        setBackgroundColor(requireColorFromAttr(R.attr.color_gray_10))

        // image background
        binding.imageBackground.also { iv ->
            iv.isVisible = true
        }
        // progress bar
        binding.progressBar.also { pb ->
            pb.isVisible = true
        }

        // Loading is the only branch that removes the padding. Every other branch restores 16dp,
        // so moving out of loading brings the padding back.
        applyPadding(false)
    }

    /**
     * Applies the same value to all four sides, either 16dp converted to pixels or 0.
     */
    private fun applyPadding(apply: Boolean) {
        val padding = if (apply) dpToPx(16) else 0
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Shared by the correct and locked branches. Visibility depends only on whether the logo is
     * null, so a Url holding a null url still shows the image view.
     */
    private fun ViewBeneficiaryBankSelectionBinding.bindLogo(logo: BankSelectionViewState.Logo?) {
        imageLogo.isVisible = logo != null
        when (logo) {
            is BankSelectionViewState.Logo.Url -> {
                // The loader is called on the view through the labelled this, because inside this
                // binding extension the plain receiver is the binding.
                this@BankSelectionView.loadImageDeprecated(imageUrl = logo.url)
                    .placeholder(R.drawable.icon_bank_placeholder)
                    .centerCrop()
                    .into(imageLogo)
            }
            is BankSelectionViewState.Logo.Resource -> {
                imageLogo.setImageResource(R.drawable.icon_home_brand_blue)
            }
            // No logo means nothing to load, and imageLogo was already hidden above.
            null -> {}
        }
    }

    companion object
}
