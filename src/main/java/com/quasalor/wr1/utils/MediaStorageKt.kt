package com.quasalor.wr1.utils
