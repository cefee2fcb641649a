package com.zalsavel.feature.transferunauth.data.converter
