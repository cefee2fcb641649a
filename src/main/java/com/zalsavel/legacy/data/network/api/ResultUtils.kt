package com.zalsavel.legacy.data.network.api
