// Stand-in for the RxPaparazzo library (not served).
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

/**
 * Picks images or files through the system pickers (ACTION_GET_CONTENT) or takes a photo with the
 * camera app (ACTION_IMAGE_CAPTURE), via RxActivityResult. Picked content is copied into
 * {@code cacheDir/rx_paparazzo/}, on the io scheduler; the Response arrives on the main thread.
 * A result other than RESULT_OK gives a Response with that code and no data.
 *
 * <p>The camera writes the full picture when the app declares a FileProvider with authority
 * {@code <applicationId>.file_provider} that covers the cache directory; otherwise the camera
 * app's preview bitmap (the "data" extra) is saved.
 */
public final class RxPaparazzo {
    private static final String DIR = "rx_paparazzo";

    private RxPaparazzo() {
    }

    /**
     * No RxPaparazzo.register(application) call is needed first here, unlike the library, which
     * requires it before use.
     */
    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static <T extends Activity> MultipleSelectionBuilder<T> multiple(T activity) {
        return new MultipleSelectionBuilder<>(activity);
    }

    public static final class SingleSelectionBuilder<T extends Activity> {
        private final T activity;

        SingleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            final Context context = activity.getApplicationContext();
            final File target = newCacheFile(context, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            final boolean fullSize = addOutputUri(context, intent, target);
            return pick(activity, intent, new Function<Result<T>, Response<T, FileData>>() {
                @Override
                public Response<T, FileData> apply(Result<T> result) throws IOException {
                    if (result.resultCode() != Activity.RESULT_OK) {
                        target.delete();
                        return new Response<>(result.resultCode(), null);
                    }
                    if (!fullSize || target.length() == 0) {
                        savePreview(result.data(), target);
                    }
                    return new Response<>(result.resultCode(), new FileData(target));
                }
            });
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return single(contentIntent("image/*", false));
        }

        public Observable<Response<T, FileData>> usingFiles() {
            return single(contentIntent("*/*", false));
        }

        private Observable<Response<T, FileData>> single(Intent intent) {
            final Context context = activity.getApplicationContext();
            return pick(activity, intent, new Function<Result<T>, Response<T, FileData>>() {
                @Override
                public Response<T, FileData> apply(Result<T> result) throws IOException {
                    if (result.resultCode() != Activity.RESULT_OK) {
                        return new Response<>(result.resultCode(), null);
                    }
                    List<Uri> uris = pickedUris(result.data());
                    if (uris.isEmpty()) {
                        throw new IOException("The picker returned RESULT_OK without a file");
                    }
                    return new Response<>(result.resultCode(), copyToCache(context, uris.get(0), 0));
                }
            });
        }
    }

    public static final class MultipleSelectionBuilder<T extends Activity> {
        private final T activity;

        MultipleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        public Observable<Response<T, List<FileData>>> usingGallery() {
            return multiple(contentIntent("image/*", true));
        }

        public Observable<Response<T, List<FileData>>> usingFiles() {
            return multiple(contentIntent("*/*", true));
        }

        private Observable<Response<T, List<FileData>>> multiple(Intent intent) {
            final Context context = activity.getApplicationContext();
            return pick(activity, intent, new Function<Result<T>, Response<T, List<FileData>>>() {
                @Override
                public Response<T, List<FileData>> apply(Result<T> result) throws IOException {
                    if (result.resultCode() != Activity.RESULT_OK) {
                        return new Response<>(result.resultCode(), null);
                    }
                    List<Uri> uris = pickedUris(result.data());
                    List<FileData> files = new ArrayList<>(uris.size());
                    for (int i = 0; i < uris.size(); i++) {
                        files.add(copyToCache(context, uris.get(i), i));
                    }
                    return new Response<>(result.resultCode(), Collections.unmodifiableList(files));
                }
            });
        }
    }

    private static <T extends Activity, R> Observable<R> pick(T activity, Intent intent,
            Function<Result<T>, R> toResponse) {
        // Starts the picker at once, without the permission requests the library makes first, so
        // the library's permission-denied result codes never occur here.
        return RxActivityResult.on(activity)
                .startIntent(intent)
                .observeOn(Schedulers.io())
                .map(toResponse)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Intent contentIntent(String mimeType, boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static boolean addOutputUri(Context context, Intent intent, File target) {
        String authority = context.getPackageName() + ".file_provider";
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            return false;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, authority, target);
        } catch (IllegalArgumentException notCovered) {
            return false;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return true;
    }

    @SuppressWarnings("deprecation") // Bundle.get: the typed getter needs API 33
    private static void savePreview(Intent data, File target) throws IOException {
        Bundle extras = data != null ? data.getExtras() : null;
        Object preview = extras != null ? extras.get("data") : null;
        if (!(preview instanceof Bitmap)) {
            throw new IOException("The camera returned no picture");
        }
        try (OutputStream out = new FileOutputStream(target)) {
            if (!((Bitmap) preview).compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Could not save the camera picture");
            }
        }
    }

    private static FileData copyToCache(Context context, Uri uri, int index) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String name = displayName(resolver, uri);
        if (name == null || name.isEmpty()) {
            String extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(resolver.getType(uri));
            name = "file" + (extension != null ? "." + extension : "");
        }
        name = name.replace('/', '_');
        File target = newCacheFile(context, System.currentTimeMillis() + "_" + index + "_" + name);
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            throw e;
        }
        return new FileData(target);
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        try (Cursor cursor = resolver.query(uri,
                new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException unsupported) {
            // Some providers reject the query; fall back to a generated name.
        }
        return uri.getLastPathSegment();
    }

    private static File newCacheFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        return new File(dir, name);
    }
}
