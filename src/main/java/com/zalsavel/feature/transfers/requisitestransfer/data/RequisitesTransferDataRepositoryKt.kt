package com.zalsavel.feature.transfers.requisitestransfer.data
