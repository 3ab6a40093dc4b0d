/*
 * Loads images on a worker thread, fills a three-column grid that can start with a camera cell,
 * and switches folders through a popup list. The selection lives in the static list
 * Constant.imageList: taps, check marks, camera results and crop results all edit it, and
 * returnResult copies it out. Camera shots go through ISCameraActivity, and crops reuse its
 * cropIntent and file helpers. Images load only after the storage permission is granted; a denial
 * closes the screen.
 */
package com.library.lucklibrary.imgsel.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.lucklibrary.R;
import com.library.lucklibrary.imgsel.ISNav;
import com.library.lucklibrary.imgsel.bean.Folder;
import com.library.lucklibrary.imgsel.bean.Image;
import com.library.lucklibrary.imgsel.common.Constant;
import com.library.lucklibrary.imgsel.common.OnFolderChangeListener;
import com.library.lucklibrary.imgsel.common.OnItemClickListener;
import com.library.lucklibrary.imgsel.config.ISCameraConfig;
import com.library.lucklibrary.imgsel.config.ISListConfig;
import com.library.lucklibrary.util.ThreadPoolManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片列表选择界面
 * Shows the device's images by folder. The chosen paths (Constant.imageList) come back as the
 * ArrayList extra "result": on confirm when multiSelect, else on the first pick, cropped first
 * when needCrop.
 */
public class ISListActivity extends AppCompatActivity implements OnItemClickListener, OnFolderChangeListener {

    /**
     * These codes match ISCameraActivity's values, which causes no clash because each activity
     * receives only its own results.
     */
    private static final int REQUEST_CAMERA = 5;
    private static final int REQUEST_CROP = 1;
    private static final int REQUEST_STORAGE = 2;

    /**
     * Sets the grid's column count and is also the divisor for cell height.
     */
    private static final int SPAN_COUNT = 3;

    private ISListConfig config;
    private Button btnConfirm;
    private Button btnAlbumSelected;
    private View rlBottom;

    /**
     * After loading, index 0 is the all-images folder; selectedFolder indexes this list.
     */
    private final List<Folder> folders = new ArrayList<>();
    /**
     * Holds the images of the shown folder. A grid position maps here directly, or minus one when
     * the camera cell is present.
     */
    private final List<Image> images = new ArrayList<>();
    private int selectedFolder = 0;
    private ImageListAdapter imageListAdapter;
    private final FolderListAdapter folderListAdapter = new FolderListAdapter();
    private ListPopupWindow folderPopupWindow;
    /**
     * The crop output file, checked when the crop returns.
     */
    private File cropImageFile;

    /**
     * The config travels under the same extra key ISCameraActivity uses.
     */
    public static void startForResult(Activity activity, ISListConfig config, int requestCode) {
        Intent intent = new Intent(activity, ISListActivity.class);
        intent.putExtra(ISCameraActivity.INTENT_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, ISListConfig config, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), ISListActivity.class);
        intent.putExtra(ISCameraActivity.INTENT_CONFIG, config);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(android.app.Fragment fragment, ISListConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ISListActivity.class);
        intent.putExtra(ISCameraActivity.INTENT_CONFIG, config);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(ISCameraActivity.INTENT_CONFIG);
        if (config == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_img_sel);
        ViewGroup fmImageList = findViewById(R.id.fmImageList);
        // The grid layout is inflated into the fmImageList container and attached to it.
        LayoutInflater.from(this).inflate(R.layout.fragment_img_sel, fmImageList, true);

        // With rememberSelected off, every opening starts with an empty selection.
        if (!config.rememberSelected) {
            Constant.imageList.clear();
        }
        initTitleBar();

        RecyclerView rvImageList = findViewById(R.id.rvImageList);
        rvImageList.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        imageListAdapter = new ImageListAdapter();
        rvImageList.setAdapter(imageListAdapter);

        rlBottom = findViewById(R.id.rlBottom);
        btnAlbumSelected = findViewById(R.id.btnAlbumSelected);
        btnAlbumSelected.setText(R.string.all_images);
        btnAlbumSelected.setOnClickListener(v -> showFolderList());

        // From Android 13 images need READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_STORAGE);
        }
    }

    private void initTitleBar() {
        getWindow().setStatusBarColor(config.statusBarColor);
        findViewById(R.id.rlTitleBar).setBackgroundColor(config.titleBgColor);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(config.title);
        tvTitle.setTextColor(config.titleColor);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setBackgroundColor(config.btnBgColor);
        btnConfirm.setTextColor(config.btnTextColor);
        // In single select the confirm button is hidden, because a tap returns at once.
        btnConfirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        btnConfirm.setOnClickListener(v -> {
            // A tap on confirm with nothing selected is ignored.
            if (!Constant.imageList.isEmpty()) {
                returnResult();
            }
        });
        updateConfirmText();
    }

    /**
     * The button shows the plain label when empty, and the count and maxNum otherwise.
     */
    private void updateConfirmText() {
        if (Constant.imageList.isEmpty()) {
            btnConfirm.setText(R.string.confirm);
        } else {
            btnConfirm.setText(getString(R.string.confirm_format, Constant.imageList.size(), config.maxNum));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        // An empty grantResults, as from an interrupted request, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, R.string.permission_storage_denied, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Reads the image library off the main thread, newest first, and groups it by folder; the
     * first folder holds every image.
     */
    private void loadImages() {
        ThreadPoolManager.getInstance().executeTask(() -> {
            List<Folder> result = new ArrayList<>();
            // Its path is empty and its cover is set after the loop, once the newest image is
            // known.
            Folder allImages = new Folder(getString(R.string.all_images), "", null);
            result.add(allImages);
            // Rows arrive newest first and LinkedHashMap keeps insertion order, so folders are
            // ordered by their newest image and each folder's cover is its newest image.
            Map<String, Folder> folderMap = new LinkedHashMap<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                // A null cursor skips the loop, leaving only an empty all-images folder.
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose file no longer exists are skipped.
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    Image image = new Image(path, cursor.getString(1));
                    allImages.images.add(image);
                    File dir = new File(path).getParentFile();
                    // An image with no parent directory falls under the empty key.
                    String dirPath = dir == null ? "" : dir.getAbsolutePath();
                    Folder folder = folderMap.get(dirPath);
                    if (folder == null) {
                        folder = new Folder(dir == null ? "" : dir.getName(), dirPath, image);
                        folderMap.put(dirPath, folder);
                    }
                    folder.images.add(image);
                }
            }
            if (!allImages.images.isEmpty()) {
                allImages.cover = allImages.images.get(0);
            }
            result.addAll(folderMap.values());
            runOnUiThread(() -> {
                // The result is dropped when the screen is finishing or gone, so no views of a
                // dead activity are touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                folders.clear();
                folders.addAll(result);
                // folders always holds the all-images folder at index 0, so this shows every
                // image.
                onChange(0, folders.get(0));
            });
        });
    }

    private void showFolderList() {
        // Before loading finishes, the folder button does nothing.
        if (folders.isEmpty()) {
            return;
        }
        // The popup is built once and reused on later taps.
        if (folderPopupWindow == null) {
            folderPopupWindow = new ListPopupWindow(this);
            folderPopupWindow.setAnimationStyle(R.style.PopupAnimBottom);
            folderPopupWindow.setAdapter(folderListAdapter);
            folderPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup takes half the screen's height.
            folderPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels / 2);
            folderPopupWindow.setAnchorView(rlBottom);
            folderPopupWindow.setModal(true);
            folderPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                // Popup positions match folders because the adapter reads the same list.
                onChange(position, folders.get(position));
                folderPopupWindow.dismiss();
            });
        }
        folderPopupWindow.show();
    }

    @Override
    public void onChange(int selPosition, Folder folder) {
        selectedFolder = selPosition;
        btnAlbumSelected.setText(folder.name);
        images.clear();
        images.addAll(folder.images);
        imageListAdapter.notifyDataSetChanged();
        // Both adapters refresh, so the grid shows the new folder and the popup's indicator moves.
        folderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageClick(int position, Image image) {
        // Multi select toggles the check; single select replaces the selection with this image and
        // then crops or returns.
        if (config.multiSelect) {
            onCheckedClick(position, image);
        } else {
            Constant.imageList.clear();
            Constant.imageList.add(image.path);
            if (config.needCrop) {
                crop(image.path);
            } else {
                returnResult();
            }
        }
    }

    /**
     * Toggles the image; a pick beyond maxNum is refused with a toast. Returns the count selected.
     */
    @Override
    public int onCheckedClick(int position, Image image) {
        // Example: with maxNum 9 and 9 images checked, a new image shows a toast and 9 is returned
        // unchanged, while a checked image is unchecked and 8 is returned.
        if (Constant.imageList.contains(image.path)) {
            Constant.imageList.remove(image.path);
        } else if (Constant.imageList.size() >= config.maxNum) {
            Toast.makeText(this, getString(R.string.maxnum, config.maxNum), Toast.LENGTH_SHORT).show();
            return Constant.imageList.size();
        } else {
            Constant.imageList.add(image.path);
        }
        // position indexes images; one is added to reach the adapter position when the camera cell
        // comes first.
        imageListAdapter.notifyItemChanged(config.needCamera ? position + 1 : position);
        updateConfirmText();
        return Constant.imageList.size();
    }

    private void camera() {
        // In multi select a full selection blocks the camera.
        if (config.multiSelect && Constant.imageList.size() >= config.maxNum) {
            Toast.makeText(this, getString(R.string.maxnum, config.maxNum), Toast.LENGTH_SHORT).show();
            return;
        }
        ISCameraConfig cameraConfig = new ISCameraConfig.Builder()
                .needCrop(config.needCrop && !config.multiSelect)
                .cropSize(config.aspectX, config.aspectY, config.outputX, config.outputY)
                .build();
        ISCameraActivity.startForResult(this, cameraConfig, REQUEST_CAMERA);
    }

    private void crop(String path) {
        cropImageFile = ISCameraActivity.newImageFile(this);
        Intent intent = ISCameraActivity.cropIntent(this, new File(path), cropImageFile,
                config.aspectX, config.aspectY, config.outputX, config.outputY);
        // With no crop handler, the uncropped pick already in the selection is returned.
        if (intent == null) {
            returnResult();
        } else {
            startActivityForResult(intent, REQUEST_CROP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            String path = data == null ? null : data.getStringExtra(ISCameraActivity.INTENT_RESULT);
            if (resultCode == RESULT_OK && path != null) {
                // A shot ends the screen in both modes: it replaces the selection in single select
                // and is appended in multi select.
                if (!config.multiSelect) {
                    Constant.imageList.clear();
                }
                Constant.imageList.add(path);
                returnResult();
            }
        } else if (requestCode == REQUEST_CROP) {
            // A crop result replaces the selection with the cropped file. A cancelled or failed
            // crop clears the selection and the screen stays open.
            if (resultCode == RESULT_OK && cropImageFile != null && cropImageFile.exists()) {
                Constant.imageList.clear();
                Constant.imageList.add(cropImageFile.getAbsolutePath());
                returnResult();
            } else {
                Constant.imageList.clear();
            }
        }
    }

    private void returnResult() {
        Intent intent = new Intent();
        // The intent gets its own ArrayList, separate from Constant.imageList, which may be
        // cleared right after.
        intent.putStringArrayListExtra(ISCameraActivity.INTENT_RESULT, new ArrayList<>(Constant.imageList));
        setResult(RESULT_OK, intent);
        if (!config.rememberSelected) {
            Constant.imageList.clear();
        }
        finish();
    }

    private class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Type 0 is the camera cell, which exists only at position 0 when needCamera is on.
         */
        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_IMAGE = 1;

        @Override
        public int getItemViewType(int position) {
            return config.needCamera && position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
        }

        @Override
        public int getItemCount() {
            // With a camera cell there is one more item than images.
            return images.size() + (config.needCamera ? 1 : 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_CAMERA ? R.layout.item_img_sel_take_photo : R.layout.item_img_sel;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // Square cells, a third of the screen's width each.
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            // The holder only wraps the view; binding looks children up by id each time.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_CAMERA) {
                // The camera cell only opens the camera.
                holder.itemView.setOnClickListener(v -> camera());
                return;
            }
            // Example: with the camera cell on, adapter position 4 shows images.get(3).
            int imagePosition = config.needCamera ? position - 1 : position;
            Image image = images.get(imagePosition);
            ImageView ivImage = holder.itemView.findViewById(R.id.ivImage);
            ImageView ivPhotoCheaked = holder.itemView.findViewById(R.id.ivPhotoCheaked);
            ISNav.getInstance().displayImage(ISListActivity.this, image.path, ivImage);
            ivPhotoCheaked.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            // The icon is taken from the shared selection, so notifyItemChanged redraws it after a
            // toggle.
            ivPhotoCheaked.setImageResource(Constant.imageList.contains(image.path) ? R.drawable.ic_checked : R.drawable.ic_uncheck);
            // The check icon toggles directly; it is GONE in single select, so taps there reach
            // only the cell.
            ivPhotoCheaked.setOnClickListener(v -> onCheckedClick(imagePosition, image));
            // A tap on the cell follows the mode rules in onImageClick.
            holder.itemView.setOnClickListener(v -> onImageClick(imagePosition, image));
        }
    }

    /**
     * Backs the folder popup and reads folders as it stands.
     */
    private class FolderListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public Folder getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when the list passes one in.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_sel_folder, parent, false);
            Folder folder = getItem(position);
            ImageView ivFolder = view.findViewById(R.id.ivFolder);
            // Only a folder with no images, which can be the all-images folder, has no cover.
            if (folder.cover != null) {
                ISNav.getInstance().displayImage(ISListActivity.this, folder.cover.path, ivFolder);
            } else {
                ivFolder.setImageResource(R.drawable.ic_default_image);
            }
            ((TextView) view.findViewById(R.id.tvFolderName)).setText(folder.name);
            ((TextView) view.findViewById(R.id.tvImageNum)).setText(String.valueOf(folder.images.size()));
            // The indicator marks the folder shown in the grid; INVISIBLE keeps the row layout the
            // same for the others.
            view.findViewById(R.id.indicator).setVisibility(position == selectedFolder ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }
}
