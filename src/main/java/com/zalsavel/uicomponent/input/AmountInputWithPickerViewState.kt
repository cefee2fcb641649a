package com.zalsavel.uicomponent.input

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.zalsavel.domain.entity.money.Money

/**
 * Представляет полное состояние вью
 * @property sum выбранная сумма
 * @property style стиль (определяет цвет элементов)
 * @property description текст под полем ввода суммы
 * @property shouldResizeInputText включает автоматический ресайз полей для ввода,
 * если вводимый текст не помещается в input-поле.
 * Значение по умолчанию: true
 * @property textAppearanceResId style-ресурс для внешнего вида текста поля ввода.
 * Значение по умолчанию: null
 */
data class AmountInputWithPickerViewState(
    val sum: Money,
    val style: Style = Style.DEFAULT,
    val precision: Int = 2,
    val description: Description = Description.Hidden,
    val shouldResizeInputText: Boolean = true,
    @StyleRes val textAppearanceResId: Int? = null
) {
    /**
     * The currency is read from sum, so a currency change must copy sum (see setCurrency) and the
     * two can never disagree.
     */
    val currency: Money.Currency
        get() = sum.currency

    /**
     * The validated copy helpers only pick CORRECT, DEFAULT or ERROR, from the sign of the amount;
     * LOCKED is only set by an explicit copy.
     */
    enum class Style {
        DEFAULT, LOCKED, ERROR, CORRECT
    }

    sealed class Description {
        object Hidden : Description()

        object Loading : Description()

        /**
         * copyValidated replaces a Warning with Hidden, so a warning disappears once the sum is
         * edited.
         */
        data class Warning(
            val text: CharSequence,
            @ColorRes val textColorRes: Int? = null,
            val showReload: Boolean = false
        ) : Description()

        data class Info(
            val text: CharSequence,
            val secondaryText: CharSequence? = null,
            val iconVisible: Boolean = true
        ) : Description()
    }

    companion object {
        val DEFAULT = AmountInputWithPickerViewState(sum = Money(0L, Money.Currency.RUR))
    }
}
