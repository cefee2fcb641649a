package com.zalsavel.feature.createproviderautopayment.di
