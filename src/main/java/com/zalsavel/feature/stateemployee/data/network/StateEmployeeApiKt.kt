package com.zalsavel.feature.stateemployee.data.network
