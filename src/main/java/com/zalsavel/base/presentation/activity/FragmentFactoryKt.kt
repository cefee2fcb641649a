/*
 * Stores a lambda-backed FragmentFactory in an Intent extra and reads it back with a cast.
 */
@file:JvmName("FragmentFactoryKt")

package com.zalsavel.base.presentation.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.activity.FragmentFactory.Companion.FRAGMENT_FACTORY
import toothpick.Scope

fun Intent.getFragmentFactory(): FragmentFactory {
    // Throws when the extra is absent, because null cannot cast to the non-null type, or when it
    // has another type.
    return getSerializableExtra(FRAGMENT_FACTORY) as FragmentFactory
}

fun Intent.putFragmentFactory(createFragment: (Scope) -> Fragment) {
    // The object keeps the lambda as captured state, so whatever the lambda captures is serialized
    // with it.
    putExtra(FRAGMENT_FACTORY, object : FragmentFactory {
        override fun createFragment(scope: Scope): Fragment = createFragment.invoke(scope)
    })
}
