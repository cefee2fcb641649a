/*
 * Subclasses FileProvider unchanged, giving chat its own provider class.
 */
package com.zalsavel.feature.chat

import androidx.core.content.FileProvider

class ChatFileProvider : FileProvider()
