/*
 * onCreate reads the config, then camera() creates a file name in the image directory, hands the
 * camera app a FileProvider uri for it and waits for the result. onActivityResult either starts a
 * crop into a second file or returns the shot, and deletes the file when the shot is cancelled.
 * The two file paths are saved in the instance state, so a recreated activity can still handle the
 * pending result. The static helpers authority, newImageFile and cropIntent are also used by
 * ISListActivity.
 */
package com.library.lucklibrary.imgsel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.library.lucklibrary.R;
import com.library.lucklibrary.imgsel.config.ISCameraConfig;
import com.library.lucklibrary.util.FileUtil;

import java.io.File;

/**
 * 拍照界面
 * Opens the camera app, crops the shot when the config asks for it, and returns the image path as
 * the String extra "result".
 */
public class ISCameraActivity extends AppCompatActivity {

    /**
     * ISListActivity uses the same keys for its own config and its result list.
     */
    static final String INTENT_CONFIG = "config";
    static final String INTENT_RESULT = "result";

    /**
     * onActivityResult uses these codes to tell which step returned.
     */
    private static final int REQUEST_CAMERA = 5;
    private static final int REQUEST_CROP = 1;

    /**
     * Bundle keys for the file paths kept across recreation.
     */
    private static final String STATE_CAMERA_FILE = "cameraFile";
    private static final String STATE_CROP_FILE = "cropFile";

    private ISCameraConfig config;
    private File cameraFile;
    private File cropImageFile;

    /**
     * There are overloads for an Activity, an AndroidX Fragment and a platform Fragment; the path
     * arrives in the caller's onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, ISCameraConfig config, int requestCode) {
        Intent intent = new Intent(activity, ISCameraActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, ISCameraConfig config, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), ISCameraActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(android.app.Fragment fragment, ISCameraConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ISCameraActivity.class);
        intent.putExtra(INTENT_CONFIG, config);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISCameraConfig) getIntent().getSerializableExtra(INTENT_CONFIG);
        // Without a config the screen finishes with no result set, so the caller gets
        // RESULT_CANCELED.
        if (config == null) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // The camera app may outlive this activity; the files it writes to are kept across.
            String cameraPath = savedInstanceState.getString(STATE_CAMERA_FILE);
            String cropPath = savedInstanceState.getString(STATE_CROP_FILE);
            cameraFile = cameraPath == null ? null : new File(cameraPath);
            cropImageFile = cropPath == null ? null : new File(cropPath);
        } else {
            // The camera opens only on first creation; a recreated activity waits for the pending
            // result instead of opening it again.
            camera();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
        if (cropImageFile != null) {
            outState.putString(STATE_CROP_FILE, cropImageFile.getAbsolutePath());
        }
    }

    private void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take a picture, the screen shows a toast and finishes with no
        // result.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, R.string.open_camera_failure, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cameraFile = newImageFile(this);
        // The camera app writes into this app's file through a content uri rather than a file
        // path.
        Uri uri = FileProvider.getUriForFile(this, authority(this), cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        grantToReceivers(this, intent, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // The file must exist: the result code alone does not show that the camera app wrote
            // to it.
            if (resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
                if (config.needCrop) {
                    cropImageFile = newImageFile(this);
                    Intent cropIntent = cropIntent(this, cameraFile, cropImageFile,
                            config.aspectX, config.aspectY, config.outputX, config.outputY);
                    // With no crop handler, the flow falls through and returns the uncropped shot.
                    if (cropIntent != null) {
                        startActivityForResult(cropIntent, REQUEST_CROP);
                        return;
                    }
                }
                complete(cameraFile.getAbsolutePath());
            } else {
                if (cameraFile != null) {
                    // This removes whatever the camera app left; if nothing was written, delete
                    // just returns false.
                    cameraFile.delete();
                }
                finish();
            }
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == RESULT_OK && cropImageFile != null && cropImageFile.exists()) {
                complete(cropImageFile.getAbsolutePath());
            } else {
                // A failed or cancelled crop returns nothing, and the original shot stays on disk.
                finish();
            }
        }
    }

    /**
     * Sets RESULT_OK with the path under "result" and closes the screen.
     */
    private void complete(String path) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_RESULT, path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The FileProvider authority both screens hand image files out under.
     */
    static String authority(Context context) {
        return context.getPackageName() + ".image_provider";
    }

    static File newImageFile(Context context) {
        // Only the name is made here; the file itself is written by the camera or crop app.
        return new File(FileUtil.INSTANCE.getImageDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 系统裁剪：source cropped at aspectX:aspectY to outputX x outputY, written to output. Null when
     * no app on the device can crop.
     */
    static Intent cropIntent(Context context, File source, File output, int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FileProvider.getUriForFile(context, authority(context), source), "image/*");
        // The handler check comes before any output uri is made or granted.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        Uri outputUri = FileProvider.getUriForFile(context, authority(context), output);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false, the cropped image is written to EXTRA_OUTPUT instead of coming
        // back as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The flags added there also cover the source uri, which is the intent data; the output
        // uri needs the explicit grant.
        grantToReceivers(context, intent, outputUri);
        return intent;
    }

    /**
     * EXTRA_OUTPUT is not covered by the intent's own grant flags, so every app that may handle
     * the intent is granted the uri.
     */
    private static void grantToReceivers(Context context, Intent intent, Uri uri) {
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        intent.addFlags(flags);
        // Each activity that would match the intent as an implicit one gets read and write access
        // to the uri.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, flags);
        }
    }
}
