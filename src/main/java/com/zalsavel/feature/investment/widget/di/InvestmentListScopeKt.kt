package com.zalsavel.feature.investment.widget.di
