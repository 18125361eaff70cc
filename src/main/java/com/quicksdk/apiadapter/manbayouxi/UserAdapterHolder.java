/*
 * Holds the UserAdapter instance that getInstance returns, created on class initialization.
 */
package com.quicksdk.apiadapter.manbayouxi;

class UserAdapterHolder {
    static UserAdapter instance = new UserAdapter();

    private UserAdapterHolder() {
    }
}
