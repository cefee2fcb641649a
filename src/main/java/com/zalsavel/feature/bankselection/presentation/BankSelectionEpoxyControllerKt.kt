package com.zalsavel.feature.bankselection.presentation

// Turns a `when` into an expression so that it must be exhaustive.
internal val <T> T.exhaustive: T get() = this
