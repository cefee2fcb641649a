package com.zalsavel.legacy.app.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalsavel.legacy.app.internal.di.app.LegacyModule
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import toothpick.Scope

object LegacyDI {
    private lateinit var legacyScope: Scope
    private lateinit var installFragmentFactory: (appCompatActivity: FragmentActivity) -> Unit

    /**
     * legacyScope is lateinit, so this throws UninitializedPropertyAccessException until
     * openLegacyScope has run.
     */
    fun inject(target: Any) {
        legacyScope.inject(target)
    }

    fun openLegacyScope(
        parentScope: Scope,
        installFragmentFactory: (appCompatActivity: FragmentActivity) -> Unit
    ) {
        // This is a child of parentScope, so bindings these modules lack resolve from the parent.
        legacyScope = parentScope.openSubScope("legacy").installModules(
            LegacyModule(),
            SecurityModule()
            )
        this.installFragmentFactory = installFragmentFactory
        // Each activity gets the fragment factory before its onCreate, so that an activity can put
        // its own scope's factory in its place there.
        parentScope.getInstance(Application::class.java).registerActivityLifecycleCallbacks(FragmentFactoryInstaller)
    }

    private object FragmentFactoryInstaller : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) installFragmentFactory(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
