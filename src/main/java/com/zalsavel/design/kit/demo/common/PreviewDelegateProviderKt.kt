package com.zalsavel.design.kit.demo.common
