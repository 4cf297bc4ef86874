// A plain stand-in of Chaquopy's Android platform (com.chaquo.python.android): it only holds the context.
package com.chaquo.python.android

import android.content.Context
import com.chaquo.python.Python

class AndroidPlatform(val context: Context) : Python.Platform()
