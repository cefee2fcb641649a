package com.zalsavel.feature.bankselection.presentation
