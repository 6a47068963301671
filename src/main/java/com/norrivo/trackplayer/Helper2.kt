package com.norrivo.trackplayer

class Helper2 {
    // Implemented in the native "secrets" library
    external fun getFTDCAmNo(input: String): String

    companion object {
        init {
            // Same library as Helper; loading it twice in one class loader is a no-op.
            System.loadLibrary("secrets")
        }
    }

}
