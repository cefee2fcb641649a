package com.zalsavel.base.presentation.di

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.di.extensions.closeOnDestroy
import toothpick.Scope

/**
 * A Toothpick scope opened for one fragment: it knows the fragment whose ViewModelStore its view
 * models live in, and closes with that fragment.
 */
class FragmentScope(private val scope: Scope, val fragment: Fragment) : Scope by scope {

    /**
     * Closes this scope, and the scopes below it, when the fragment is destroyed.
     */
    fun closeOnDestroy(): FragmentScope = apply { scope.closeOnDestroy(fragment) }

    /** An instance of T from this scope, its type taken from where it goes. */
    inline fun <reified T : Any> getInstance(): T = getInstance(T::class.java)
}

/** The fragment's children are made in this scope too (installToothpickFragmentFactory). */
fun Scope.asFragmentScope(fragment: Fragment): FragmentScope =
    FragmentScope(this, fragment).also { fragment.installToothpickFragmentFactory(this) }

val FragmentScope.internalFragment: Fragment
    get() = fragment

@JvmName("fragmentOf")
fun FragmentScope.getInternalFragment(): Fragment = fragment
