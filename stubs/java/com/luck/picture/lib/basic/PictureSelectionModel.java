// Stand-in for PictureSelector's PictureSelectionModel: asks the system picker (ACTION_GET_CONTENT) for images, copies them to the sandbox, crops, answers.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {

    private final Activity activity;
    private final int selectMimeType;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private CropFileEngine cropEngine;
    private UriToFileTransformEngine sandboxFileEngine;

    PictureSelectionModel(Activity activity, int selectMimeType) {
        this.activity = activity;
        this.selectMimeType = selectMimeType;
    }

    /** Kept for a gallery screen; the system picker draws its own thumbnails. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Used when exactly one image is picked. */
    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        this.sandboxFileEngine = engine;
        return this;
    }

    /** Opens the picker; the listener hears the picked items, or onCancel when nothing comes back. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // A plain Activity that is not a FragmentActivity gets onCancel at once in this stub;
        // PictureSelector opens its own picker screen from any activity.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            listener.onCancel();
            return;
        }
        SelectorFragment fragment = new SelectorFragment();
        fragment.model = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, SelectorFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Headless fragment that holds one pick from the picker's answer to the crop's answer. */
    public static class SelectorFragment extends Fragment {
        private static final int REQUEST_PICK = 1;
        private static final int REQUEST_CROP = 2;

        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;
        private final ArrayList<LocalMedia> picked = new ArrayList<>();
        private Uri cropDestination;
        private int transformsPending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) {
                // Re-created by the system after the pick was lost: nothing left to answer.
                remove();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any type other than images opens the system picker for every kind of file in this
            // stub; PictureSelector's gallery lists only the chosen kind, such as videos only.
            intent.setType(model.selectMimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*");
            if (model.maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                cancel();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK) {
                onPicked(resultCode == Activity.RESULT_OK ? data : null);
            } else if (requestCode == REQUEST_CROP) {
                if (resultCode != Activity.RESULT_OK) {
                    cancel();
                    return;
                }
                Uri output = data != null && data.getData() != null ? data.getData() : cropDestination;
                LocalMedia media = picked.get(0);
                media.setCutPath("file".equals(output.getScheme()) ? output.getPath() : output.toString());
                media.setCut(true);
                deliver();
            }
        }

        private void onPicked(Intent data) {
            List<Uri> uris = new ArrayList<>();
            if (data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount() && uris.size() < model.maxSelectNum; i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            if (uris.isEmpty()) {
                cancel();
                return;
            }
            Context context = requireContext();
            for (Uri uri : uris) {
                LocalMedia media = new LocalMedia();
                boolean isFile = "file".equals(uri.getScheme()) || uri.getScheme() == null;
                media.setPath(isFile ? uri.getPath() : uri.toString());
                media.setRealPath(isFile ? uri.getPath() : queryFilePath(context.getContentResolver(), uri));
                media.setMimeType(mimeTypeOf(context.getContentResolver(), uri));
                picked.add(media);
            }
            if (model.sandboxFileEngine == null) {
                afterSandbox();
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            transformsPending = picked.size();
            for (LocalMedia media : picked) {
                model.sandboxFileEngine.onUriToFileAsyncTransform(context, media.getPath(), media.getMimeType(),
                        (srcPath, resultPath) -> main.post(() -> {
                            media.setSandboxPath(resultPath);
                            if (--transformsPending == 0) {
                                afterSandbox();
                            }
                        }));
            }
        }

        private void afterSandbox() {
            for (LocalMedia media : picked) {
                if (media.getRealPath() == null) {
                    media.setRealPath(media.getSandboxPath());
                }
            }
            LocalMedia first = picked.get(0);
            if (model.cropEngine != null && picked.size() == 1 && first.getMimeType() != null && first.getMimeType().startsWith("image/")) {
                String path = first.getPath();
                Uri source = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
                cropDestination = Uri.fromFile(new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg"));
                ArrayList<String> dataSource = new ArrayList<>();
                dataSource.add(path);
                model.cropEngine.onStartCrop(this, source, cropDestination, dataSource, REQUEST_CROP);
            } else {
                deliver();
            }
        }

        private void deliver() {
            OnResultCallbackListener<LocalMedia> answerTo = listener;
            ArrayList<LocalMedia> result = new ArrayList<>(picked);
            remove();
            answerTo.onResult(result);
        }

        private void cancel() {
            OnResultCallbackListener<LocalMedia> answerTo = listener;
            remove();
            if (answerTo != null) {
                answerTo.onCancel();
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        private static String queryFilePath(ContentResolver resolver, Uri uri) {
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    return TextUtils.isEmpty(path) ? null : path;
                }
            } catch (RuntimeException e) {
                // Providers without a file column answer with an error; the sandbox copy stands in.
            }
            return null;
        }

        private static String mimeTypeOf(ContentResolver resolver, Uri uri) {
            String type = "content".equals(uri.getScheme()) ? resolver.getType(uri) : null;
            if (type == null) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
            }
            return type != null ? type : "image/jpeg";
        }
    }
}
