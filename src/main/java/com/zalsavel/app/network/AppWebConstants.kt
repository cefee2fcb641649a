/*
 * Supplies a fixed web services base link through the WebConstants interface.
 */
package com.zalsavel.app.network

import com.zalsavel.base.data.network.WebConstants

import javax.inject.Inject

class AppWebConstants @Inject constructor() : WebConstants {
    override val webServicesLink: String = "https://services.bank.example"
}
