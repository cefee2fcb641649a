package com.zalsavel.feature.requisites.card.di
