package com.zalsavel.feature.history.search.presentation
