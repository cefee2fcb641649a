package com.zalsavel.legacy.data.entity.network.restrictions_info
