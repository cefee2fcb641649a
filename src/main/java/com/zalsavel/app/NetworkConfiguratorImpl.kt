package com.zalsavel.app

import com.zalsavel.base.data.network.NetworkConfigurator
import javax.inject.Inject

/**
 * Injectable subclass that keeps the base NetworkConfigurator behaviour unchanged.
 */
class NetworkConfiguratorImpl
@Inject constructor() : NetworkConfigurator()
