/*
 * Lets Kotlin code add Epoxy input models to a ModelCollector in a builder-block style. Each of
 * the nine functions creates a new model of its type, runs the caller's block on it through that
 * model's builder interface, and then hands the configured model to the collector. Calls add
 * models in the order they are made.
 */
package com.zalsavel.uicomponent.input

import com.airbnb.epoxy.ModelCollector

/**
 * Marked inline, so the block is inlined at the call site instead of being passed as a function
 * object.
 */
inline fun ModelCollector.amountInfoInput(
    modelInitializer: AmountInfoInputModelBuilder.() -> Unit
) {
    // apply runs the block first and then returns the model, so add always receives the model with
    // every property the block set.
    add(AmountInfoInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.amountInput(
    modelInitializer: AmountInputModelBuilder.() -> Unit
) {
    add(AmountInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.amountInputWithCurrencyPicker(
    modelInitializer: AmountInputWithCurrencyPickerModelBuilder.() -> Unit
) {
    add(AmountInputWithCurrencyPickerModel_().apply { modelInitializer() })
}

inline fun ModelCollector.expandableTextInput(
    modelInitializer: ExpandableTextInputModelBuilder.() -> Unit
) {
    add(ExpandableTextInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.hiddenPlainTextInput(
    modelInitializer: HiddenPlainTextInputModelBuilder.() -> Unit
) {
    add(HiddenPlainTextInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.phoneNumberInput(
    modelInitializer: PhoneNumberInputModelBuilder.() -> Unit
) {
    add(PhoneNumberInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.plainTextInput(
    modelInitializer: PlainTextInputModelBuilder.() -> Unit
) {
    add(PlainTextInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.textInput(
    modelInitializer: TextInputModelBuilder.() -> Unit
) {
    add(TextInputModel_().apply { modelInitializer() })
}

inline fun ModelCollector.transliteratedTextInput(
    modelInitializer: TransliteratedTextInputModelBuilder.() -> Unit
) {
    add(TransliteratedTextInputModel_().apply { modelInitializer() })
}
