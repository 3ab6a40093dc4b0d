// Stand-in for com.cocoa.permissions PermissionsAssemblyUtils: shows why the permissions are wanted, asks for them, answers yes or no.
package com.cocoa.permissions;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionsAssemblyUtils {

    /** Told whether every asked permission is granted. */
    public interface PermissionsCallback {
        void onResult(boolean granted);
    }

    private static PermissionsAssemblyUtils instance;

    public static synchronized PermissionsAssemblyUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsAssemblyUtils();
        }
        return instance;
    }

    public void requestPermissions(Activity activity, String message, PermissionsCallback callback, String... permissions) {
        if (!XXPermissions.isGranted(activity, permissions)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.onResult(false);
            }
        });
    }
}
