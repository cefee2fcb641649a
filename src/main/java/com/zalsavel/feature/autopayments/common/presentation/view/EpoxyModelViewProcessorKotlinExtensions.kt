/*
 * These are Kotlin builder functions for Epoxy models, one per generated model class. Each one
 * creates a fresh model, applies the caller's initializer lambda to it, and adds it to the
 * collector.
 */
package com.zalsavel.feature.autopayments.common.presentation.view

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.autopaymentProviderView(crossinline
        modelInitializer: AutopaymentProviderViewModelBuilder.() -> Unit) { val model =
        AutopaymentProviderViewModel_()
    
        
        model.modelInitializer()
        add(model) }

internal inline fun ModelCollector.currencyTextInput(crossinline
        modelInitializer: CurrencyTextInputModelBuilder.() -> Unit) { val model =
        CurrencyTextInputModel_()
    
        
        model.modelInitializer()
        add(model) }
