package com.zalsavel.feature.transferbyphone.data
