package com.zalsavel.design.kit.demo.common

import com.zalsavel.design.kit.DesignKitComponent
import kotlin.reflect.KClass

/**
 * Returns [KClass.java] simple name.
 */
internal fun KClass<out DesignKitComponent>.componentSimpleName(): String = java.simpleName
