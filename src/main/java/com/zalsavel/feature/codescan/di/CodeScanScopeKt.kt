/*
 * Names the Toothpick sub-scope that CodeScanScope opens for the scanning screen.
 */
package com.zalsavel.feature.codescan.di

const val CODE_SCAN_SCOPE_NAME = "code_scan"
