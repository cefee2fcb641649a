/*
 * Name of the sub-scope that DesignKitDemoListScope opens under its parent scope.
 */
package com.zalsavel.design.kit.demo.list.di

internal const val DEMO_LIST_SCOPE_NAME = "demo_design_kit_list"
