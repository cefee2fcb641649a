package com.zalsavel.app.templates

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface TemplatesNavigator {
    /**
     * A null back target leaves the back stack as it is.
     */
    fun push(resultBackNavigation: MoneyOperationResultBackNavigation? = null)
}
