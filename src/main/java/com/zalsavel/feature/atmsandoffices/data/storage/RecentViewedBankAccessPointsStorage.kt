package com.zalsavel.feature.atmsandoffices.data.storage
