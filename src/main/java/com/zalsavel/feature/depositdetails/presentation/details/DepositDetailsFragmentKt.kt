package com.zalsavel.feature.depositdetails.presentation.details
