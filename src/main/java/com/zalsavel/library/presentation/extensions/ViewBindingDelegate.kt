/*
 * Lazily binds the fragment's current root view on the first property read and caches that binding
 * until the view is destroyed. The init observer hooks each new view lifecycle owner, so after a
 * view is recreated the next read binds the new view.
 */
package com.zalsavel.library.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zalsavel.library.presentation.lifecycle.doOnDestroy
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding> @PublishedApi internal constructor(
    private val fragment: Fragment,
    private val viewBindingClass: KClass<T>,
    private val rootViewProvider: (Fragment) -> View?
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    init {
        // Drop the cached binding whenever the fragment's view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner.lifecycle.doOnDestroy {
                // Clearing here makes the next getValue call initBinding again.
                binding = null
            }
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return binding ?: initBinding()
    }

    private fun initBinding(): T {
        val view = rootViewProvider(fragment)
            ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")
        // The bind result on this view is cached, so later reads skip the provider while the view
        // lives.
        val newBinding = viewBindingClass.bind(view)
        binding = newBinding
        return newBinding
    }
}
