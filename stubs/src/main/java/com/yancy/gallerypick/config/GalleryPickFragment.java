// Stand-in for the GalleryPick library (not served by any registry here): only the members this app calls.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that starts the camera (ACTION_IMAGE_CAPTURE) or the system image picker
 * (ACTION_GET_CONTENT, falling back to ACTION_PICK), turns the result into file paths, crops them
 * when asked, and reports to the config's callback.
 */
@SuppressWarnings("deprecation")
public class GalleryPickFragment extends Fragment {
    static final String TAG = "GalleryPick";
    private static final int REQUEST_CAMERA = 0x6701;
    private static final int REQUEST_GALLERY = 0x6702;
    private static final String STATE_CAMERA_FILE = "gallerypick.cameraFile";

    private GalleryConfig config;
    private File cameraFile;

    public GalleryPickFragment() {
    }

    static void start(Activity activity, GalleryConfig config) {
        FragmentManager manager = activity.getFragmentManager();
        GalleryPickFragment fragment = (GalleryPickFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new GalleryPickFragment();
            manager.beginTransaction().add(fragment, TAG).commit();
            manager.executePendingTransactions();
        }
        fragment.launch(config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CAMERA_FILE) != null) {
            cameraFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    /**
     * This stub sends the user to the system camera or the system image picker, unlike the
     * GalleryPick library, which shows its own grid of images drawn through the config's
     * imageLoader; that loader is never called here.
     */
    private void launch(GalleryConfig config) {
        this.config = config;
        IHandlerCallBack callBack = config.iHandlerCallBack;
        if (callBack != null) {
            callBack.onStart();
        }
        Activity activity = getActivity();
        try {
            if (config.isOpenCamera) {
                File folder = new File(activity.getExternalFilesDir(null), config.filePath);
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("cannot create " + folder);
                }
                cameraFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(activity, config.provider, cameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect);
                try {
                    startActivityForResult(intent, REQUEST_GALLERY);
                } catch (ActivityNotFoundException e) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                }
            }
        } catch (IOException | RuntimeException e) {
            // No camera or picker app, or a provider whose paths do not cover the output folder.
            Log.e(TAG, "cannot open the picker", e);
            finish(config, null, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        GalleryConfig current = config != null ? config : GalleryPick.getInstance().getGalleryConfig();
        if (current == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && cameraFile != null) {
                cameraFile.delete();
            }
            finish(current, null, false);
            return;
        }
        List<String> paths = new ArrayList<>();
        try {
            List<File> files = new ArrayList<>();
            if (requestCode == REQUEST_CAMERA) {
                if (cameraFile != null && cameraFile.length() > 0) {
                    files.add(cameraFile);
                }
            } else {
                int limit = current.multiSelect ? Math.max(1, current.maxSize) : 1;
                for (Uri uri : pickedUris(data)) {
                    if (files.size() < limit) {
                        files.add(copyToFile(uri, files.size()));
                    }
                }
            }
            for (File file : files) {
                // Cropping in this stub is automatic, a centre cut scaled to outputX by outputY,
                // with no screen for the user, unlike the GalleryPick library, which opens an
                // interactive crop editor.
                paths.add((current.crop ? crop(file, current) : file).getAbsolutePath());
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read the picked image", e);
            paths.clear();
        }
        cameraFile = null;
        finish(current, paths.isEmpty() ? null : paths, paths.isEmpty());
    }

    /** Reports success (paths), cancel (no paths, no error) or error, then finish. */
    private void finish(GalleryConfig config, List<String> paths, boolean error) {
        IHandlerCallBack callBack = config.iHandlerCallBack;
        if (callBack == null) {
            return;
        }
        if (paths != null) {
            callBack.onSuccess(paths);
        } else if (error) {
            callBack.onError();
        } else {
            callBack.onCancel();
        }
        callBack.onFinish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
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
        return uris;
    }

    /** Content Uris have no usable path, so the image is copied into the app's cache folder. */
    private File copyToFile(Uri uri, int index) throws IOException {
        Context context = getActivity();
        File folder = new File(context.getCacheDir(), "gallerypick");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Cuts the image to the config's aspect ratio around its centre and scales it to the output size. */
    private static File crop(File source, GalleryConfig config) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= config.outputX
                && bounds.outHeight / (options.inSampleSize * 2) >= config.outputY) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        int degrees = rotationOf(source);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = config.aspectX > 0 && config.aspectY > 0 ? config.aspectX / config.aspectY : width / (float) height;
        int cropWidth = width;
        int cropHeight = height;
        if (width / (float) height > ratio) {
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (config.outputX > 0 && config.outputY > 0) {
            result = Bitmap.createScaledBitmap(result, config.outputX, config.outputY, true);
        }
        File out = new File(source.getParentFile(), "CROP_" + source.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return out;
    }

    private static int rotationOf(File file) {
        try {
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
