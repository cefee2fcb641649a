package com.zalsavel.feature.deposits.presentation.view
