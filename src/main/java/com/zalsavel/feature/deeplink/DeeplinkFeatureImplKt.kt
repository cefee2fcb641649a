package com.zalsavel.feature.deeplink
