package com.zalsavel.feature.worldwidetransfer.di
