/*
 * Declares one push call taking a nullable source id.
 */
package com.zalsavel.app.cardrefinance

interface CardRefinanceNavigator {
    fun push(sourceId: String?)
}
