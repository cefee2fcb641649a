package com.zalsavel.uicomponent.input

import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAmountInputWithCurrencyPickerBinding

/**
 * Меняет стиль поля ввода суммы с переключателем валюты
 */
internal class AmountWithCurrencySwitcherStylizer internal constructor(
    private val binding: ViewAmountInputWithCurrencyPickerBinding,
    private val amountColorResProvider: () -> Int
) {

    /**
     * Обновляет внешний вид, если поле ввода суммы в фокусе
     */
    fun updateStyle(state: AmountInputWithPickerViewState) {
        // While the field has no focus, the old colours stay. A state passed now is not re-applied
        // later by itself, so a later call with focus is needed to show it.
        if (binding.inputAmount.isFocused != true) return
        applyStyle(binding, state)
    }

    /**
     * Применяет стиль в зависимости от выбранного в состоянии
     * @param binding контейнер для элементов
     */
    private fun applyStyle(
        binding: ViewAmountInputWithCurrencyPickerBinding,
        state: AmountInputWithPickerViewState
    ) {
        // The when is exhaustive over Style, so adding a value makes this block fail to compile
        // until it gets a branch.
        when (state.style) {
            AmountInputWithPickerViewState.Style.CORRECT -> {
                applyCorrectStyle(binding, this)
            }
            AmountInputWithPickerViewState.Style.DEFAULT -> {
                applyDefaultStyle(binding, this)
            }
            AmountInputWithPickerViewState.Style.LOCKED -> {
                applyLockedStyle(binding)
            }
            AmountInputWithPickerViewState.Style.ERROR -> {
                applyErrorStyle(binding)
            }
        }
    }

    /**
     * Подчеркивание окрашиваем в голубой, валюту в черный,
     * а цвет суммы берем из провайдера
     */
    private fun applyCorrectStyle(
        binding: ViewAmountInputWithCurrencyPickerBinding,
        stylizer: AmountWithCurrencySwitcherStylizer
    ) {
        with(binding) {
            // The provider is called on every apply, so it may return a different colour resource
            // each time.
            inputAmount.setTextColor(root.getColor(stylizer.amountColorResProvider()))
            divider.setBackgroundColor(root.getColor(colorResId = R.color.brand_blue))
            textAmountCurrency.setTextColor(root.getColor(colorResId = R.color.black))
        }
    }

    /**
     * Сброс до дефолтного стиля: серое подчеркивание, цвет текста из провайдера
     */
    private fun applyDefaultStyle(
        binding: ViewAmountInputWithCurrencyPickerBinding,
        stylizer: AmountWithCurrencySwitcherStylizer
    ) {
        with(binding) {
            inputAmount.setTextColor(root.getColor(stylizer.amountColorResProvider()))
            divider.setBackgroundColor(root.getColor(colorResId = R.color.dark_gray))
            // In DEFAULT the currency label takes the same provider colour as the amount, while
            // CORRECT fixes the label to black.
            textAmountCurrency.setTextColor(root.getColor(stylizer.amountColorResProvider()))
        }
    }

    /**
     * Ошибка: подчеркивание красное, текст черный
     * @param binding контейнер для элементов
     */
    private fun applyErrorStyle(binding: ViewAmountInputWithCurrencyPickerBinding) {
        with(binding) {
            // ERROR ignores the provider, so the amount turns black no matter what the provider
            // returns.
            inputAmount.setTextColor(root.getColor(colorResId = R.color.black))
            divider.setBackgroundColor(root.getColor(colorResId = R.color.red))
            textAmountCurrency.setTextColor(root.getColor(colorResId = R.color.black))
        }
    }

    /**
     * Все элементы темно-серые
     * @param binding контейнер для элементов
     */
    private fun applyLockedStyle(binding: ViewAmountInputWithCurrencyPickerBinding) {
        with(binding) {
            // LOCKED greys all three views, using the same grey as the DEFAULT divider.
            inputAmount.setTextColor(root.getColor(colorResId = R.color.dark_gray))
            divider.setBackgroundColor(root.getColor(colorResId = R.color.dark_gray))
            textAmountCurrency.setTextColor(root.getColor(colorResId = R.color.dark_gray))
        }
    }
}
