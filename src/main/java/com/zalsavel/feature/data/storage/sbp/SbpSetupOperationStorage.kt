package com.zalsavel.feature.data.storage.sbp
