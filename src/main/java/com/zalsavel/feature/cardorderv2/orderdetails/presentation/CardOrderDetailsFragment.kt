package com.zalsavel.feature.cardorderv2.orderdetails.presentation
