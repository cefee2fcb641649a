/*
 * Installs a ToothpickFragmentFactory over the given scope on an activity's or a fragment's
 * manager; instantiateFragment then builds child fragments through whatever factory the child
 * manager holds.
 */
package com.zalsavel.base.presentation.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import toothpick.Scope

fun FragmentActivity.installToothpickFragmentFactory(scope: Scope) {
    supportFragmentManager.fragmentFactory = ToothpickFragmentFactory(scope)
}

/**
 * Call only while attached, since requireContext throws otherwise; install the fragment's factory
 * first, or the child manager's default factory is used.
 */
inline fun <reified T : Fragment> Fragment.instantiateFragment(): T {
    return childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, T::class.java.name) as T
}

fun Fragment.installToothpickFragmentFactory(scope: Scope) {
    childFragmentManager.fragmentFactory = ToothpickFragmentFactory(scope)
}
