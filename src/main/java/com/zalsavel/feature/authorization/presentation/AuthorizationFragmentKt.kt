package com.zalsavel.feature.authorization.presentation
