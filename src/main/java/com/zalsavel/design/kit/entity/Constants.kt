/*
 * Holds a shared plain ASCII space constant for the module.
 */
package com.zalsavel.design.kit.entity

internal const val BREAK_SPACE = " "
