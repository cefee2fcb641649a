package com.zalsavel.feature.invoices.common.data
