// Stand-in for uCrop (an interactive crop screen): crops in place to the selected ratio, centred, and answers the fragment like the screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    /** How the crop is made. */
    public static class Options {
        private int selectedRatio;
        private AspectRatio[] ratios = new AspectRatio[0];
        private int maxBitmapSize;

        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            this.selectedRatio = selectedByDefault;
            this.ratios = aspectRatios;
        }

        /** The longest side, in pixels, of the picture loaded for cropping; 0 keeps it whole. */
        public void setMaxBitmapSize(int maxBitmapSize) {
            this.maxBitmapSize = maxBitmapSize;
        }
    }

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private UCropImageEngine imageEngine;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    /** Kept for a crop screen; the in-place crop reads the picture itself. */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Writes the crop to the destination, then calls fragment.onActivityResult with RESULT_OK and the output Uri (RESULT_CANCELED on failure). */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        Context context = activity.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean written = crop(context);
            Intent result = new Intent();
            if (written) {
                result.setData(destination);
            }
            fragment.onActivityResult(requestCode, written ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        });
    }

    private boolean crop(Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (!decode(context, bounds)) {
            return false;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (options.maxBitmapSize > 0 && longest / (decodeOptions.inSampleSize * 2) >= options.maxBitmapSize) {
            decodeOptions.inSampleSize *= 2;
        }
        Bitmap bitmap = decodeBitmap(context, decodeOptions);
        if (bitmap == null) {
            return false;
        }
        float scale = options.maxBitmapSize > 0
                ? Math.min(1f, options.maxBitmapSize / (float) Math.max(bitmap.getWidth(), bitmap.getHeight())) : 1f;
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.selectedRatio >= 0 && options.selectedRatio < options.ratios.length) {
            AspectRatio ratio = options.ratios[options.selectedRatio];
            if (ratio.getAspectRatioX() > 0 && ratio.getAspectRatioY() > 0) {
                float wanted = ratio.getAspectRatioX() / ratio.getAspectRatioY();
                if (width / (float) height > wanted) {
                    width = Math.max(1, Math.round(height * wanted));
                } else {
                    height = Math.max(1, Math.round(width / wanted));
                }
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        try (OutputStream out = "file".equals(destination.getScheme())
                ? new FileOutputStream(new File(destination.getPath()))
                : context.getContentResolver().openOutputStream(destination)) {
            return out != null && cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private boolean decode(Context context, BitmapFactory.Options decodeOptions) {
        decodeBitmap(context, decodeOptions);
        return decodeOptions.outWidth > 0 && decodeOptions.outHeight > 0;
    }

    private Bitmap decodeBitmap(Context context, BitmapFactory.Options decodeOptions) {
        try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(new File(source.getPath()))
                : context.getContentResolver().openInputStream(source)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, decodeOptions);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
