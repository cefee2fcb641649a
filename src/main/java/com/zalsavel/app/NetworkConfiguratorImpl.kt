package com.zalsavel.app

import com.zalsavel.base.data.network.NetworkConfigurator
import javax.inject.Inject

/**
 * Injectable subclass that keeps the base NetworkConfigurator behaviour unchanged, except that the
 * JVM setting "bank.serverAddress", when given, is the server address (the start command and the
 * tests point it at the API stand-in on loopback).
 */
class NetworkConfiguratorImpl
@Inject constructor() : NetworkConfigurator() {

    override fun getServerAddress(): String =
        System.getProperty("bank.serverAddress") ?: super.getServerAddress()
}
