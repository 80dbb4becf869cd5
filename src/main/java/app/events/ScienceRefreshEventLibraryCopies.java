// Kinds of app.events.ScienceRefreshEvent kept out of the build: copies of library-private internals (a
// native-library loader's APK search, the Facebook SDK's token-refresh names, Gson's map constructor, a
// media player's asset source, Lottie's empty keyframe source, a crash reporter's stack-trace trimmer,
// coroutines' SharingStarted.Eagerly) that nothing in the app creates. Moved here unchanged from
// ScienceRefreshEvent.java; the app's own kind (0, the science list's refresh event) stays there.
package app.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import anim.KeyframeSource;
import apk.PermissionResultHandler;
import app.video.cache.DismissCallback;
import keyframes.KeyframeData;
import media.MediaSourceSetter;
import ranges.ValueRange;
import trace.StackTraceTrimmer;

import com.google.gson.internal.ObjectConstructor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class ScienceRefreshEventLibraryCopies implements KeyframeSource, com.facebook.j, ObjectConstructor, MediaSourceSetter,
        kotlinx.coroutines.flow.u_2, ValueRange, StackTraceTrimmer {
    public final int type;

    public ScienceRefreshEventLibraryCopies(int type) {
        this.type = type;
    }

    /**
     * A null argument is allowed, and a failure to close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    // Each APK is opened with up to five attempts; the search over all ABIs is repeated up to five times.
    public static PermissionResultHandler findNativeLibrary(Context context, String[] abis, String libraryName, DismissCallback dismissCallback) {
        // APKs are searched in getApkPaths order, base first and then splits, and the first
        // matching entry wins.
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException e) {
                }
            }
            // An APK that could not be opened after five attempts is skipped.
            if (zipFile != null) {
                for (int pass = 0; pass < 5; pass++) {
                    // ABIs are tried in the order given, so an earlier ABI is preferred over a
                    // later one.
                    for (String abi : abis) {
                        // For example, lib/arm64-v8a/libfoo.so, built with the platform separator.
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                        DismissCallback.logFormatted("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                        ZipEntry entry = zipFile.getEntry(entryName);
                        // On a match, the zip stays open and passes to the returned handler;
                        // without a match it is closed below.
                        if (entry != null) {
                            PermissionResultHandler permissionResultHandler = new PermissionResultHandler(10, false);
                            permissionResultHandler.zipFile = zipFile;
                            permissionResultHandler.zipEntry = entry;
                            return permissionResultHandler;
                        }
                    }
                }
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Returns every ABI directory holding libraryName in any readable APK, without duplicates and
     * in no fixed order. APKs that fail to open are skipped.
     */
    public static String[] listLibraryAbis(Context context, String libraryName) {
        char separator = File.separatorChar;
        // Group 1 captures the single path segment between lib and the library name, which is the
        // ABI.
        Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libraryName);
        HashSet abis = new HashSet<>();
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int index = 0; index < length; index++) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPaths[index]), 1);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    abis.add(matcher.group(1));
                }
            }
            closeQuietly(zipFile);
        }
        return (String[]) abis.toArray(new String[abis.size()]);
    }

    /**
     * The base APK comes first, then any split APKs; splitSourceDirs is null when the app has no
     * splits.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] paths = new String[splitSourceDirs.length + 1];
            paths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
            return paths;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    @Override
    public String d() {
        return "ig_refresh_token";
    }

    @Override
    public String i() {
        return "refresh_access_token";
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        // The offset and length restrict reading to the asset's slice of the shared file.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    // Collapses repeated runs of frames, keeping at most ten copies of each run.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // lastIndexes maps each frame to the index where it was last seen. When a frame reappears
        // at distance length, and the next length frames equal the previous block, that block
        // counts as a repeat. It is copied while fewer than ten copies exist and dropped after
        // that. For example, A,B repeated 12 times (24 frames) trims to 20 frames.
        HashMap lastIndexes = new HashMap<>();
        StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
        int repeatCount = 1;
        int size = 0;
        int next;
        for (int index = 0; index < stackTrace.length; index = next + 1) {
            StackTraceElement element = stackTrace[index];
            Integer previousIndex = (Integer) lastIndexes.get(element);
            copied: {
                if (previousIndex != null) {
                    int previous = previousIndex;
                    int length = index - previous;
                    // The candidate repeat must fit before the end of the trace.
                    if (index + length <= stackTrace.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= length) {
                                int runLength = index - previousIndex.intValue();
                                if (repeatCount < 10) {
                                    System.arraycopy(stackTrace, index, buffer, size, runLength);
                                    size += runLength;
                                    repeatCount++;
                                }
                                // next points at the block's last frame, so next + 1 lands just
                                // after the block.
                                runLength--;
                                next = runLength + index;
                                break copied;
                            }
                            if (!stackTrace[previous + offset].equals(stackTrace[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                buffer[size] = stackTrace[index];
                size++;
                // Any frame that does not start a repeat resets the copy count.
                repeatCount = 1;
                next = index;
            }
            lastIndexes.put(element, index);
        }
        StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(buffer, 0, trimmed, 0, size);
        // The original array is returned when nothing was dropped.
        return size < stackTrace.length ? trimmed : stackTrace;
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }

    @Override
    public String toString() {
        // Only type 7 has its own text; other types use the default.
        switch (this.type) {
            case 7:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public float getStartDelayProgress() {
        return 0.0f;
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public KeyframeData getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public boolean isCachedValueEnabled(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getEndProgress() {
        return 1.0f;
    }
}
