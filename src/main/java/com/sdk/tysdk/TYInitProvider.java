/*
 * Uses a ContentProvider's early onCreate to pass the Context to TYSDKManager.sProviderContext;
 * every data operation returns null or 0.
 */
package com.sdk.tysdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class TYInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Log.e("TYSDKManager","TYInitProvider onCreate: "+getContext());
        // Providers are created before Application.onCreate, so this Context is stored before the
        // app's own startup code runs.
        TYSDKManager.sProviderContext = getContext();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
