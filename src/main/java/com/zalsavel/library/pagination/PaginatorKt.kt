package com.zalsavel.library.pagination
