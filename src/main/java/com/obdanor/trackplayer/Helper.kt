package com.obdanor.trackplayer

/**
 * The companion init runs once, when Helper is first used, so the library is loaded before any
 * external call.
 */
class Helper{
    companion object{
        // Loads the native library that implements the external function below
        init {
            System.loadLibrary("secrets")
        }
    }

    // Implemented in the native "secrets" library; looked up for the given package name
    external fun getlKHXMKMQ(packageName:String):String
}
