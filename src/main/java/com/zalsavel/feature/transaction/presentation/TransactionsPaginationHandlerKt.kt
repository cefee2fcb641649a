package com.zalsavel.feature.transaction.presentation
