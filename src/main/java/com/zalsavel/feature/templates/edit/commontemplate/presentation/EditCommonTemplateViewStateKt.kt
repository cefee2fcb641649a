package com.zalsavel.feature.templates.edit.commontemplate.presentation

// True when the amount or the name differs from the initial values.
fun EditCommonTemplateViewState.templateChanged(): Boolean {
    val currentAmount = template.amount.sum
    val initialAmount = initialState?.amount?.sum
    // Requires initialState to be set. The name comparison dereferences it with !!.
    return currentAmount != initialAmount || template.name != initialState!!.name
}
