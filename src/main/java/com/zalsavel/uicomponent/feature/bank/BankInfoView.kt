/*
 * Renders a bank-information block as an Epoxy model view in one of four states taken from
 * BankInfoViewState. setState dispatches on the sealed status to one private method per state, and
 * each one first tells stateDelegate which view group (content, loading or error) to show. Each
 * state method then sets the background and, for content states, fills the bank name and account
 * rows. Account numbers are formatted through the shared accountMask before display.
 */
package com.zalsavel.uicomponent.feature.bank

import android.content.Context
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewBankInfoBinding
import com.redmadrobot.inputmask.model.CaretString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BankInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBankInfoBinding =
        inflate(ViewBankInfoBinding::class, LayoutInflater.from(context), this, true)
    /**
     * Groups the layout's views into content, loading and error sets so each state method can
     * switch them with a single call.
     */
    private val stateDelegate = ViewStateDelegateImpl(
        contentViews = listOf(binding.containerContent),
        loadingViews = listOf(binding.progress),
        errorViews = listOf(binding.error)
    )

    /**
     * Sets defaults before any state arrives: light blue background, 16 dp padding on every side
     * and a 60 dp minimum height.
     */
    init {
        setBackgroundColor(getColor(R.color.light_blue))
        dpToPx(16).also { setPadding(it, it, it, it) }
        setMinimumHeight(dpToPx(60))
    }

    private fun showLoadingState() {
        stateDelegate.showLoading()
        // Every state sets the background again because the error state turns it red and the same
        // view can later be given another state.
        setBackgroundColor(getColor(R.color.light_blue))
    }

    private fun showUnknownBankState() {
        stateDelegate.showContent()
        setBackgroundColor(getColor(R.color.light_blue))
        binding.bankName.setText(getString(R.string.transfers_bank_name))
        binding.account.setText("00000 00000 00000 00000")
        // Both account rows are shown again here because a Details state with a null account may
        // have hidden them earlier.
        binding.accountTitle.setVisibility(VISIBLE)
        binding.account.setVisibility(VISIBLE)
    }

    private fun setDetailsState(details: BankInfoViewState.Status.Details) {
        stateDelegate.showContent()
        setBackgroundColor(getColor(R.color.light_blue))
        binding.bankName.setText(details.name)
        // A non-null account is run through the mask with the caret at position 0, and only the
        // formatted text is kept; a null account leaves value null.
        val value = details.account
            ?.let {
                accountMask.apply(CaretString(it, 0, CaretString.CaretGravity.FORWARD(false)))
                    .formattedText.string
            }
        binding.account.setText(value.orEmpty())
        // With no account, the title and the account row are hidden together.
        binding.accountTitle.setVisibility(if (value != null) VISIBLE else GONE)
        binding.account.setVisibility(if (value == null) GONE else VISIBLE)
    }

    private fun setErrorState(text: String) {
        stateDelegate.showError()
        setBackgroundColor(getColor(R.color.light_red))
        binding.error.setText(text)
    }

    /**
     * Epoxy generates a model property from this setter, so this is the single entry point for
     * state changes.
     */
    @ModelProp
    fun setState(state: BankInfoViewState) {
        when (val status = state.status) {
            is BankInfoViewState.Status.Loading -> {
                showLoadingState()
            }
            is BankInfoViewState.Status.UnknownBank -> {
                showUnknownBankState()
            }
            is BankInfoViewState.Status.Details -> {
                setDetailsState(status)
            }
            is BankInfoViewState.Status.Error -> {
                setErrorState(status.errorText)
            }
        }
    }
}
