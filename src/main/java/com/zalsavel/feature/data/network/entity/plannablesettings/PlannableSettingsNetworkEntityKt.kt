package com.zalsavel.feature.data.network.entity.plannablesettings
