package com.zalsavel.base.presentation.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import toothpick.Scope

/**
 * Creates fragments through [scope], so their constructor dependencies come from it. A library's
 * fragment (NavHostFragment) has no Toothpick factory and is made by the default factory.
 */
class ToothpickFragmentFactory(private val scope: Scope) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (hasToothpickFactory(classLoader, className)) {
            scope.getInstance(loadFragmentClass(classLoader, className))
        } else {
            super.instantiate(classLoader, className)
        }

    private fun hasToothpickFactory(classLoader: ClassLoader, className: String): Boolean =
        runCatching { Class.forName(className + "__Factory", false, classLoader) }.isSuccess
}
