/*
 * An empty FileProvider subclass, so behaviour is exactly that of androidx FileProvider.
 */
package com.zalsavel.legacy.app.infrastructure

import androidx.core.content.FileProvider

class LogsFileProvider : FileProvider()
