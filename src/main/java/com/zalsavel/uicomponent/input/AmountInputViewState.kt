package com.zalsavel.uicomponent.input

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.zalsavel.domain.entity.money.Money

/**
 * @param sum исходное значение суммы
 * @param style стиль оформления. по умолчанию - [Style.DEFAULT]
 * @param precision количество знаков после запятой. по умолчанию - 2
 * @param increaseButtons варианты быстрого увеличения суммы.
 * если пустой список - быстрые кнопки не отображаются.
 * по умолчанию - варианты из [defaultIncreaseButtonsFactory] для валюты [sum]
 * @param description описение под полем ввода по умолчанию [Description.Hidden]
 * @param shouldResizeInputText - Нужно ли реагировать на длину текста и ужимать размер шрифта.
 * по умолчанию - true
 * @property currency текущая валюта (присваивается из переданного [sum])
 */
data class AmountInputViewState(
    val sum: Money,
    val style: Style = Style.DEFAULT,
    val precision: Int = 2,
    val increaseButtons: List<IncreaseButton> = defaultIncreaseButtonsFactory(sum),
    val description: Description = Description.Hidden,
    val shouldResizeInputText: Boolean = true,
    @StyleRes val textAppearanceResId: Int? = null
) {

    /**
     * Read from sum on every access, so a copy with a new sum also changes the currency. There is
     * no separate field to keep in step.
     */
    val currency: Money.Currency
        get() = sum.currency

    // стили обводки и фона поля ввода
    enum class Style {

        // стиль по умолчанию
        DEFAULT,

        // стиль заблокировано
        LOCKED,

        // стиль ошибки
        ERROR,

        // стиль корректной суммы
        CORRECT
    }

    // опциональное описание, которое отображается под инпутом суммы:
    // [Warning] - предупреждение
    // [Info] - информация
    // [Loading] - загрузка
    // [Hidden] - описания нет
    sealed class Description {

        // описание скрыто
        object Hidden : Description()

        // отобразить предупреждение
        data class Warning(
            val text: String,

            // цвет текста, задаётся как ссылка на аттрибут
            @AttrRes val textColorAttr: Int? = null,

            // показывать ли перезагрузку
            val showReload: Boolean = false
        ) : Description()

        // отобразить информацию
        data class Info(val text: CharSequence) : Description()

        // отображение загрузки
        object Loading : Description()
    }

    // модель данных для кнопок быстрого увеличения суммы
    data class IncreaseButton(

        // сумма увеличения
        val amount: Long,

        // цвет рипла (эффекта нажатия) кнопки, задаётся как ссылка на аттрибут
        @AttrRes val rippleColorAttr: Int? = null,
    )

    /**
     * The default increase buttons are built once, from the RUR zero sum, when defaultState is
     * created.
     */
    companion object {

        // стейт поля ввода по умолчанию
        private val defaultState = AmountInputViewState(Money(0, Money.Currency.RUR))

        /**
         * Every read returns the same instance. All properties are val, so new states come from
         * copy or the extension functions.
         */
        val DEFAULT: AmountInputViewState
            get() = defaultState
    }
}
