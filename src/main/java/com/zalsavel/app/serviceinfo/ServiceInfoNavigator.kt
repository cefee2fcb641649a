/*
 * Declares one call that opens a screen for a given ServiceInfo.
 */
package com.zalsavel.app.serviceinfo

import com.zalsavel.domain.entity.serviceinfo.ServiceInfo

interface ServiceInfoNavigator {
    fun pushServiceInfoScreen(serviceInfo: ServiceInfo)
}
