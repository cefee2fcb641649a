package com.zalsavel.feature.cardexpiry.di
