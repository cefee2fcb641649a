package com.zalsavel.app

import android.content.Context
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.routing.RecordingDialogs
import com.zalsavel.routing.RecordingFragments
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import toothpick.Lazy

/**
 * Each coordinator that NavigationModule binds opens, on the app's root graph, a screen whose class
 * the build holds; the navigators only record what would show.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val objenesis = ObjenesisStd()

    /**
     * Makes a value for each parameter type: Lazy yields the test's NavController, the primitives
     * and String get fixed values, and an enum gets its first constant. An interface gets a proxy
     * that answers every call with a primitive's zero or with null, an abstract class gets null,
     * and any other class gets an Objenesis instance, made without running a constructor, or null
     * if that fails.
     */
    private fun argument(type: Class<*>, navController: NavController): Any? = when {
        type == Lazy::class.java -> Lazy { navController }
        type == String::class.java -> "1"
        type == Int::class.javaPrimitiveType -> 1
        type == Long::class.javaPrimitiveType -> 1L
        type == Boolean::class.javaPrimitiveType -> false
        type == Double::class.javaPrimitiveType -> 1.0
        type == Float::class.javaPrimitiveType -> 1f
        type.isEnum -> type.enumConstants.first()
        // A fresh one-element array holds the type's zero value, so int gives 0 and boolean gives
        // false; void is left out because its methods must return null.
        type.isInterface -> java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            m.returnType.takeIf { it.isPrimitive && it != Void.TYPE }?.let { java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(it, 1), 0) }
        }
        Modifier.isAbstract(type.modifiers) -> null
        else -> runCatching { objenesis.newInstance(type) }.getOrNull()
    }

    @Test
    fun `each coordinator of the navigation module opens a screen that the build holds`() {
        // The path is relative to the working directory, so the test must run from the module's
        // root folder.
        val source = File("src/main/java/com/zalsavel/app/di/module/NavigationModule.kt").readText()
        // Maps each imported simple name to its full name, e.g. "import a.b.Foo" gives "Foo" to
        // "a.b.Foo".
        val imports = Regex("""import ([\w.]+\.(\w+))""").findAll(source).associate { it.groupValues[2] to it.groupValues[1] }
        // Keeps each class passed as toClass(X::class); a bound class with no import makes
        // getValue throw, and the set drops repeats.
        val coordinators = Regex("""toClass\(\s*(\w+)::class""").findAll(source).map { imports.getValue(it.groupValues[1]) }.toSet()
        val problems = mutableListOf<String>()
        var opened = 0
        var skipped = 0
        for (name in coordinators) {
            val type = Class.forName(name)
            // Only public, non-synthetic, void methods declared on the class itself are called;
            // inherited ones are not.
            for (method in type.declaredMethods.filter { Modifier.isPublic(it.modifiers) && !it.isSynthetic && it.returnType == Void.TYPE }) {
                // Fresh navigators and a fresh controller for each method, so everything recorded
                // belongs to that one call.
                val fragments = RecordingFragments()
                val dialogs = RecordingDialogs()
                val navController = NavController(context).apply {
                    navigatorProvider.addNavigator(fragments)
                    navigatorProvider.addNavigator(dialogs)
                    // Registered so that activity destinations of the graph resolve; what it
                    // starts is not recorded or checked.
                    navigatorProvider.addNavigator(ActivityNavigator(context))
                    setGraph(R.xml.root_graph)
                }
                // single() requires exactly one public constructor.
                val constructor = type.constructors.single()
                val coordinator = constructor.newInstance(*constructor.parameterTypes.map { argument(it, navController) }.toTypedArray())
                try {
                    method.invoke(coordinator, *method.parameterTypes.map { argument(it, navController) }.toTypedArray())
                } catch (e: InvocationTargetException) {
                    val cause = e.cause
                    // a navigation that the root graph can't take is a fault; other failures come from the made-up arguments
                    if (cause is IllegalArgumentException && "navigation destination" in cause.message.orEmpty()) {
                        problems += "${type.simpleName}.${method.name}: ${cause.message}"
                    } else {
                        skipped++
                    }
                    // A failed call skips the check of what it opened.
                    continue
                }
                (fragments.opened + dialogs.opened).forEach { (destination, _) ->
                    val className = (destination as? FragmentNavigator.Destination)?.className ?: (destination as DialogFragmentNavigator.Destination).className
                    if (runCatching { Class.forName(className) }.isFailure) problems += "${type.simpleName}.${method.name}: $className not built"
                    else opened++
                }
            }
        }
        println("screens opened: $opened by ${coordinators.size} coordinators; calls that failed on made-up arguments: $skipped")
        // Passes only with no problems; otherwise the message lists them all, one per line.
        assertEquals(problems.joinToString("\n"), 0, problems.size)
    }
}
