/*
 * Holds two string constants used as keys, reachable through the companion object without creating
 * an instance.
 */
package com.dorvetor.homedecor.constant

class AppConstant {
    companion object {
        const val REQUEST_KEY = "request_key"
        const val BUNDLE_KEY = "bundle_key"
    }
}
