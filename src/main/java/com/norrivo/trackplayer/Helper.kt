package com.norrivo.trackplayer

class Helper {
    // Implemented in the native "secrets" library
    external fun getAYCcDZaQ(input: String): String

    companion object {
        init {
            // Loaded once when the companion initializes; a missing library throws
            // UnsatisfiedLinkError before any external call.
            System.loadLibrary("secrets")
        }
    }

}
