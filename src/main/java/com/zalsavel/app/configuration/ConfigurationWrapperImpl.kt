/*
 * Exposes the user's font scale from the Context's resource configuration, which is read again on
 * every access rather than cached.
 */
package com.zalsavel.app.configuration

import android.content.Context
import android.content.res.Configuration
import com.zalsavel.library.configuration.ConfigurationWrapper
import javax.inject.Inject

class ConfigurationWrapperImpl @Inject constructor(private val context: Context) : ConfigurationWrapper {

   private fun configuration(): Configuration = context.resources.configuration

   override val fontScale: Float
      get() = configuration().fontScale

}
