package com.zalsavel.feature.codescan.domain
