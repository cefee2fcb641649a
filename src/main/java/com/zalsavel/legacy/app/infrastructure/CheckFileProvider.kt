/*
 * An empty FileProvider subclass: all file-sharing behaviour comes unchanged from androidx
 * FileProvider.
 */
package com.zalsavel.legacy.app.infrastructure

import androidx.core.content.FileProvider

class CheckFileProvider : FileProvider()
