/*
 * Holds the name under which the details subscope is opened.
 */
package com.zalsavel.design.kit.demo.details.di

internal const val SCOPE_NAME = "demo_design_kit_details"
