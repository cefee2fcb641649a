package com.zalsavel.base.presentation.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import toothpick.Scope
import toothpick.locators.NoFactoryFoundException

/**
 * Creates fragments through [scope], so their constructor dependencies come from it; a library's
 * fragment (NavHostFragment, the dialogs) has no Toothpick factory and is made by its no-arg constructor.
 */
class ToothpickFragmentFactory(private val scope: Scope) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        try {
            scope.getInstance(loadFragmentClass(classLoader, className))
        } catch (e: NoFactoryFoundException) {
            super.instantiate(classLoader, className)
        }
}
