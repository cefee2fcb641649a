// Stand-in for Toothpick KTP's binding DSL (toothpick-ktp is not served): a Kotlin face over
// toothpick-runtime's Module.bind / Binding API.
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = bind(T::class)

fun <T : Any> Module.bind(key: KClass<T>): CanBeNamed<T> = CanBeNamed(bind(key.java))

class CanBeNamed<T : Any>(val delegate: Binding<T>.CanBeNamed) : CanBeBound<T>(delegate) {
    fun withName(name: String): CanBeBound<T> = CanBeBound(delegate.withName(name))

    fun withName(annotation: KClass<out Annotation>): CanBeBound<T> = CanBeBound(delegate.withName(annotation.java))

    inline fun <reified A : Annotation> withName(): CanBeBound<T> = withName(A::class)
}

open class CanBeBound<T : Any>(private val bound: Binding<T>.CanBeBound) {
    fun singleton(): Binding<T>.CanBeReleasable = bound.singleton()

    infix fun toInstance(instance: T) = bound.toInstance(instance)

    infix fun toClass(implementation: KClass<out T>): Binding<T>.CanBeSingleton = bound.to(implementation.java)

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = toClass(P::class)

    fun toProvider(provider: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
        bound.toProvider(provider.java)

    inline fun <reified P : Provider<out T>> toProvider(): Binding<T>.CanProvideSingletonOrSingleton = toProvider(P::class)

    fun toProviderInstance(provider: Provider<out T>): Binding<T>.CanProvideSingleton = bound.toProviderInstance(provider)

    fun toProviderInstance(provider: () -> T): Binding<T>.CanProvideSingleton = toProviderInstance(Provider { provider() })
}

/** The top-level name that some modules import; the member forms above do the binding. */
infix fun <T : Any> CanBeBound<T>.toClass(implementation: KClass<out T>): Binding<T>.CanBeSingleton = toClass(implementation)

/** The top-level name that some modules import; the member forms above do the binding. */
infix fun <T : Any> CanBeBound<T>.toProvider(provider: KClass<out Provider<out T>>): Binding<T>.CanProvideSingletonOrSingleton =
    toProvider(provider)
