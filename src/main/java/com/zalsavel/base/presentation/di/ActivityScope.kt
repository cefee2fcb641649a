package com.zalsavel.base.presentation.di

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.di.extensions.closeOnDestroy as closeScopeOnDestroy
import toothpick.Scope

/**
 * A Toothpick scope opened for one activity: it knows the activity whose ViewModelStore its view
 * models live in, and closes with that activity.
 */
class ActivityScope(private val scope: Scope, val activity: FragmentActivity) : Scope by scope {

    /**
     * Closes this scope, and the scopes below it, when the activity is destroyed.
     */
    fun closeOnDestroy(): ActivityScope = apply { scope.closeScopeOnDestroy(activity) }
}

fun Scope.asActivityScope(activity: FragmentActivity): ActivityScope = ActivityScope(this, activity)

/** The top-level name that RootScope imports; the member above does the work. */
fun ActivityScope.closeOnDestroy(): ActivityScope = closeOnDestroy()
