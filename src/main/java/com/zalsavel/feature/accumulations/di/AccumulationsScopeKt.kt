/*
 * Holds the name under which the accumulations sub-scope is opened.
 */
package com.zalsavel.feature.accumulations.di

internal const val ACCUMULATIONS_SCOPE_KEY = "accumulations"
