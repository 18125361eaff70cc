/*
 * Reads a "needRequest" string list from its intent and finishes at once when that list is missing
 * or empty. Otherwise it asks for external-storage permission with request code 456. Only whether
 * the list has entries matters; its contents are not passed on.
 */
package com.sdk.tysdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.tysdk.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class TYPermissonActivity extends Activity {
    private List<String> needRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        needRequest = new ArrayList<>();
        needRequest = intent.getStringArrayListExtra("needRequest");
        if (needRequest == null || needRequest.size() <= 0) {
            noneRequest();
        } else {
            PermissionUtil.requestPermissions_EXTERNAL_STORAGE(this, 456);
        }
    }

    /**
     * Results are ignored and finish is not called here, so the activity stays open after the
     * permission dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
    }

    private void noneRequest() {
        finish();
    }
}
