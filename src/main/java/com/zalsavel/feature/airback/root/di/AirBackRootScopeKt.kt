/*
 * Names the sub-scope that AirBackRootScope opens under its parent scope.
 */
package com.zalsavel.feature.airback.root.di

const val AIRBACK_FEATURE_SCOPE = "airback_scope"
