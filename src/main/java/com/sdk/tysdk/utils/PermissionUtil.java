/*
 * Checks and requests runtime storage and camera permissions, checks all-files access, and builds
 * a device identifier. Every can* check returns false for a null context, and true below API 23 or
 * when AppUtils.veris6 returns false; otherwise it returns the runtime grant state. The request
 * methods call requestPermissions only in that same case, so the answer arrives in the activity's
 * onRequestPermissionsResult with the given request code.
 */
package com.sdk.tysdk.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.UUID;

public class PermissionUtil {


    public static boolean canWRITE_EXTERNAL(Context activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils.veris6(activity)) {
                return true;
            }
           // Only write access is checked; read access is not consulted here.
           return activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        }
        return true;

    }

    @TargetApi(23)
    public static void requestPermissions_EXTERNAL_STORAGE(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppUtils.veris6(activity)) {
                // Both log lines only report the current grant state before the request.
                Log.e("", "requestPermissions_EXTERNAL_STORAGE: 1 isread " + (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) + " iswrite " + (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED));
                Log.e("", "requestPermissions_EXTERNAL_STORAGE: 2");
                // Read and write are requested together in a single dialog under one request code.
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            } else {
                return;
            }
        } else {
            return;
        }

    }

    public static boolean canREAD_EXTERNAL(Context activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppUtils.veris6(activity)) {
                if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }
        return true;
    }



    /**
     * Despite the name, only WRITE_EXTERNAL_STORAGE is checked, so this gives the same results as
     * canWRITE_EXTERNAL.
     */
    public static boolean canREAD_WRITE(Context activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!(AppUtils.veris6(activity))) {
                return true;
            }
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }

        }
        return true;
    }

    public static boolean canCAMERA(Context activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils.veris6(activity)) {
                return true;
            }
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @TargetApi(23)
    public static void requestPermissions_CAMERA(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils.veris6(activity)) {
                return;
            }
            String[] permissions = {Manifest.permission.CAMERA};
            // Returns at once; the grant result is delivered later to the activity callback with
            // requestCode.
            activity.requestPermissions(permissions, requestCode);
        } else {
            return;
        }
    }


    // Android 11 及以上：没有所有文件访问权限时跳转到设置页申请
    public static boolean check30(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // Environment.isExternalStorageManager is called through reflection.
                Class<?> environment = Class.forName("android.os.Environment");
                Method isExternalStorageManager = environment.getDeclaredMethod("isExternalStorageManager");
                isExternalStorageManager.setAccessible(true);
                Boolean isManager = (Boolean) isExternalStorageManager.invoke(null);
                if (!isManager) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    // The settings screen is opened with request code 0, and false is returned at
                    // once, so callers must check again once the user comes back.
                    activity.startActivityForResult(intent, 0);

                    return false;
                }
            } catch (Exception w) {
            }
        }
        return true;

    }
    public static boolean check30(Activity activity,String name) {
        Log.e("PermissionUtil", "check30: "+""+name);
        return check30(activity);

    }



    public static String getImeil(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceId = getUniquePsuedoID();

        } else {
            // Reached only below API 23; from API 23 onward the pseudo ID is used instead of the
            // telephony device ID.
            deviceId = tm.getDeviceId();
        }
        return deviceId;

    }


    public static String getUniquePsuedoID() {
        // "35" 加 13 位
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

        String serial = null;
        String m_szLongID = null;
        try {
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            // The two String hashCodes become the high and low 64-bit halves of the UUID, so equal
            // build fields and serial give the same ID on every call.
            m_szLongID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            serial = "serial"; // 随便一个初始化
            // When the SERIAL field cannot be read, a fixed string takes its place, so the ID then
            // depends only on the build-field digits.
            m_szLongID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
        // 使用硬件信息拼凑出来的UUID
        return m_szLongID;
    }
}
