package com.zalsavel.feature.contacts.phoneinput.presentation
