/*
 * Labels any object with its simple class name and hash code.
 */
package com.zalsavel.library.debugging

fun Any.debugInfo() = "${this::class.java.simpleName} [${this.hashCode()}]"
