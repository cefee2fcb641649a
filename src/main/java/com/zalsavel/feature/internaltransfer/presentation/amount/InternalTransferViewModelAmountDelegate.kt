package com.zalsavel.feature.internaltransfer.presentation.amount
