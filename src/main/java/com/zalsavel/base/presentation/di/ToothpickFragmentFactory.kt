package com.zalsavel.base.presentation.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import toothpick.Scope

/** Creates fragments through [scope], so their constructor dependencies come from it. */
class ToothpickFragmentFactory(private val scope: Scope) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        scope.getInstance(loadFragmentClass(classLoader, className))
}
