/*
 * Epoxy-driven view that copies a ProductIszhViewState into its inflated layout, setting every
 * text and then deriving visibility for the progress bar, the payment blocks, the asset name and
 * the status. setState is the only entry point, and each call rewrites all bound fields, so a
 * recycled view shows nothing left over from the previous state. Visibility mostly depends on
 * whether text is blank, not merely null.
 */
package com.zalsavel.design.kit.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.databinding.ViewProductIszhBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Компонент для отображения ИСЖЗ
 */
@SoftDeprecated(message = "Необходимо разбить установку стейта на мелкие функции и указать ссылку на фигму")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class ProductIszhView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DesignKitComponent {

    private val binding: ViewProductIszhBinding

    init {
        binding = inflate(ViewProductIszhBinding::class, LayoutInflater.from(this.context), this, true)
    }

    /**
     * Заполняет данные в view
     *
     * @param state состояние вью
     */
    @ModelProp
    public fun setState(state: ProductIszhViewState) {
        binding.textAccountNumber.text = state.accountNumberText
        binding.textAmount.text = state.amount
        binding.textAssetName.text = state.baseAsset
        binding.textNextPayment.text = state.nextPayment
        binding.textPaymentExpired.text = state.paymentExpiredText
        binding.textProgramDuration.text = state.programDuration
        binding.textProgramName.text = state.programName
        binding.textStatus.text = state.status

        // Null progress values fall back to 0, and the bar shows only when progressMax is
        // non-null; for example progress 3 with a null max stays hidden.
        binding.progressBar.max = state.progressMax ?: 0
        binding.progressBar.secondaryProgress = state.progress ?: 0
        binding.progressBar.progress = state.successfulProgress ?: 0
        binding.progressBar.isVisible = state.progressMax != null

        // The expired block needs both the expired flag and non-blank expired text, while the
        // outer payment container needs only non-blank status or expired text.
        binding.containerPaymentExpired.isVisible =
            state.paymentIsExpired && !state.paymentExpiredText.isNullOrBlank()
        binding.containerPayment.isVisible =
            !state.status.isNullOrBlank() || !state.paymentExpiredText.isNullOrBlank()
        // Because this requires paymentIsExpired to be false and the expired block requires it to
        // be true, the two never show together.
        binding.containerNextPayment.isVisible =
            !state.nextPayment.isNullOrBlank() && !state.paymentIsExpired

        binding.textAssetName.isVisible = !state.baseAsset.isNullOrBlank()
        binding.textStatus.isVisible = !state.status.isNullOrBlank()
        // The icon copies the status text's visibility set on the previous line, so those two
        // lines must keep this order.
        binding.imageStatus.isVisible = binding.textStatus.isVisible
    }
}
