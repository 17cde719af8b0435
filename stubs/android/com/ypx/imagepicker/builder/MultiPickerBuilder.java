// Stand-in for YImagePicker (com.ypx.imagepicker.builder.MultiPickerBuilder): picks images through
// the system picker (ACTION_GET_CONTENT, launched via the activity's ActivityResultRegistry), copies
// each chosen image into the app's cache dir, centre-crops it to the ratio in crop mode, and hands
// the local files to the listener on the main thread.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiPickerBuilder {
    /** YImagePicker's SelectMode.MODE_CROP. */
    private static final int SELECT_MODE_CROP = 3;
    /** Longest side a picture is decoded at for cropping. */
    private static final int MAX_CROP_SIDE = 2048;
    private static final AtomicInteger SEQ = new AtomicInteger();

    private int maxCount = 9;
    private int selectMode = 0;
    private int cropX = 1, cropY = 1;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private final Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The system picker lays out its own grid. */
    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    /** The picked files are always full-size copies; compression is the caller's job. */
    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    /**
     * The flag is ignored in this stub, while YImagePicker uses it to preset the original-image
     * choice on its own picker screen.
     */
    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    /** Crops always go to the app's cache dir. */
    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        filterMimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        this.cropX = x;
        this.cropY = y;
        return this;
    }

    /** The system picker decides whether it offers a camera. */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    /** The system picker has its own preview. */
    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    /**
     * The flag is ignored in this stub, while YImagePicker applies it to its own picker screen.
     */
    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    /**
     * The flag is ignored in this stub, while YImagePicker applies it to its own picker screen.
     */
    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean value) {
        return this;
    }

    /** A single pick always completes at once. */
    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        final int max = selectMode == SELECT_MODE_CROP ? 1 : Math.max(1, maxCount);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        final List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
        // An activity that is not a ComponentActivity fails here with ClassCastException, while
        // YImagePicker's pick accepts any Activity.
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "ypx_imagepicker_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher.get(0).unregister();
                    onResult(activity, result, max, listener);
                }));
        launcher.get(0).launch(intent);
    }

    /** Runs on the main thread, where the registry delivers results. */
    private void onResult(Context context, ActivityResult result, int max, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
            // The system picker sets no limit on how many images can be chosen, so any images
            // beyond max are silently dropped here; YImagePicker instead stops the selection at
            // the limit in its own grid.
            for (int i = 0; i < uris.size() && items.size() < max; i++) {
                ImageItem item = load(context, uris.get(i), i);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        if (!items.isEmpty()) {
            listener.onImagePickComplete(items);
        } else if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(
                    result.getResultCode() == Activity.RESULT_OK ? PickerError.MEDIA_NOT_FOUND : PickerError.CANCEL);
        }
    }

    /** Copies one picked image into the cache dir (and crops it in crop mode); null when it is not usable. */
    private ImageItem load(Context context, Uri uri, int index) {
        boolean isFile = ContentResolver.SCHEME_FILE.equals(uri.getScheme());
        MimeType type = MimeType.find(isFile ? null : context.getContentResolver().getType(uri), uri.getPath());
        // Images of an excluded type can still be chosen and are dropped only after the pick,
        // while YImagePicker keeps them out of its grid; a type that cannot be recognised is let
        // through.
        if (type != null && (!mimeTypes.contains(type) || filterMimeTypes.contains(type))) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "imagepicker");
        dir.mkdirs();
        String stamp = System.currentTimeMillis() + "_" + index;
        File copy = new File(dir, "pick_" + stamp + "." + (type == null ? "jpg" : type.getSuffix()));
        try (InputStream in = isFile ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            copy.delete();
            return null;
        }
        ImageItem item = new ImageItem();
        item.setPath(copy.getAbsolutePath());
        // The user gets no crop screen here, unlike YImagePicker in crop mode; the picture is
        // centre-cropped to the ratio automatically.
        if (selectMode == SELECT_MODE_CROP) {
            File cropped = new File(dir, "crop_" + stamp + ".jpg");
            if (!crop(copy, cropped)) {
                return null;
            }
            item.setCropUrl(cropped.getAbsolutePath());
        }
        return item;
    }

    /** Centre-crops the picture in src to cropX:cropY and saves it as JPEG. */
    private boolean crop(File src, File dst) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_CROP_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), opts);
        if (bitmap == null) {
            return false;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = w, ch = (int) ((long) w * cropY / cropX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * cropX / cropY);
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        try (FileOutputStream fos = new FileOutputStream(dst)) {
            return out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return false;
        }
    }
}
