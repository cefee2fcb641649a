/*
 * Contract for pushing the design kit demo screen, which takes no arguments.
 */
package com.zalsavel.app.designkitdemo

interface DesignKitDemoNavigator {
    fun pushDesignKitDemoScreen()
}
