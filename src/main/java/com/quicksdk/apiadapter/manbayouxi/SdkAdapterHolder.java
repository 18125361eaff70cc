/*
 * Holds the SdkAdapter instance that getInstance returns, created on class initialization.
 */
package com.quicksdk.apiadapter.manbayouxi;

class SdkAdapterHolder {
    static SdkAdapter instance = new SdkAdapter();

    private SdkAdapterHolder() {
    }
}
