package com.obdanor.trackplayer

/**
 * Helper also loads "secrets"; a second loadLibrary of an already loaded library in the same class
 * loader does nothing.
 */
class Helper2{
    companion object{
        // Loads the native library that implements the external function below
        init {
            System.loadLibrary("secrets")
        }
    }

    // Implemented in the native "secrets" library; looked up for the given package name
    external fun getjRnSQStv(packageName:String):String
}
