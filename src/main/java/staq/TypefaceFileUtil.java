/*
 * Helpers that turn font data into read-only memory-mapped ByteBuffers. A raw resource is copied
 * into a uniquely named file in the cache directory, mapped, and then deleted. A content URI is
 * instead opened as a file descriptor and mapped directly. loadUriBuffers maps each distinct URI
 * once, and only for fonts whose b() returns 0. Failures come back as null or false rather than as
 * IOExceptions.
 */
package staq;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceFileUtil {
	public static final String FILE_SUFFIX = ".font"; //$NON-NLS-1$

	public static final String TAG = "TypefaceCompatUtil"; //$NON-NLS-1$

	/**
	 * Creates a temporary file to copy font data to.
	 *
	 * @return file, or null if one cannot be created
	 */
	@Nullable
	public static File createTempFile(@NonNull Context context) {
		File cacheDir = context.getCacheDir();

		// Without a cache directory no temp file can be made, so the caller gets null.
		if (cacheDir == null) {
			return null;
		}

		// Prefix all cache files with ".font" and the current process and thread IDs.
		final String prefix = FILE_SUFFIX + Process.myPid() + "-" + Process.myTid() + "-"; //$NON-NLS-1$ //$NON-NLS-2$

		// Attempt to create the temp file with a unique suffix.
		for (int i = 0; i < 100; i++) {
			// Tries names ending 0 through 99. createNewFile returns false when the name already
			// exists, so the first free name wins: if prefix+0 is taken, prefix+1 is returned.
			// After 100 misses the method returns null.
			File file = new File(cacheDir, prefix + i);

			try {
				if (file.createNewFile()) {
					return file;
				}
			} catch (IOException e) {
				// An IOException on one name only moves on to the next suffix.
				continue;
			}
		}
		return null;
	}

	/**
	 * Closes quietly.
	 *
	 * @param closeable object to be closed
	 */
	public static void closeQuietly(@Nullable Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@NonNull
	public static Map<Uri, ByteBuffer> loadUriBuffers(@NonNull Context context,
			@NonNull il1.c[] fonts,
			@Nullable CancellationSignal cancellationSignal) {
		final Map<Uri, ByteBuffer> out = new HashMap<>();
		for (il1.c font : fonts) {
			// Fonts whose b() returns anything other than 0 are left out of the map.
			if (font.b() == 0) {
				final Uri uri = font.d();
				// Duplicate URIs are mapped once; a URI that failed to map keeps its null entry
				// and is not tried again.
				if (!out.containsKey(uri)) {
					out.put(uri, mapUriToBuffer(context, cancellationSignal, uri));
				}
			}
		}
		// The caller gets a read-only view of the map.
		return Collections.unmodifiableMap(out);
	}

	public static boolean copyStreamToFile(@NonNull File file, @NonNull InputStream is) {
		// Disk writes are allowed on this thread for the copy, and the previous policy is restored
		// in finally.
		StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
		FileOutputStream os = null;
		boolean isWritable = false;
		try {
			// false truncates any existing content instead of appending.
			os = new FileOutputStream(file, false);
			byte[] buffer = new byte[1024];
			int readLen;
			// read returns -1 at end of stream; only the bytes actually read on each pass are
			// written.
			while ((readLen = is.read(buffer)) != -1) {
				os.write(buffer, 0, readLen);
			}
			isWritable = true;
		} catch (IOException e) {
			StringBuilder sbException = new StringBuilder();
			sbException.append("Error copying resource contents to temp file: "); //$NON-NLS-1$
			sbException.append(e.getMessage());
			// A read or write failure makes the method return false, and the partly written file
			// stays in place.
			isWritable = false;
		} finally {
			// The stream is closed before the policy is restored, so the close also runs under the
			// relaxed policy.
			closeQuietly(os);
			StrictMode.setThreadPolicy(old);
		}
		return isWritable;
	}

	public static boolean copyResourceToFile(@NonNull File file, @NonNull Resources res, int id) {
		InputStream is = null;
		try {
			is = res.openRawResource(id);
			return copyStreamToFile(file, is);
		} finally {
			// The resource stream is closed even when the copy returns false or throws.
			closeQuietly(is);
		}
	}

	/**
	 * Creates an unlinked file that can be mapped and load the font.
	 *
	 * @param resources resources to read from
	 * @param id        the resource id to write to file
	 * @return a ByteBuffer containing the file contents.
	 */
	@Nullable
	public static ByteBuffer loadFromResource(@NonNull Context context, @NonNull Resources resources, int id) {
		File file = TypefaceFileUtil.createTempFile(context);
		if (file == null) {
			return null;
		}

		try {
			if (!copyResourceToFile(file, resources, id)) {
				return null;
			}
			// The finally block deletes the file on every path, including after a successful map.
			return mapFile(file);
		} finally {
			file.delete();
		}
	}

	@Nullable
	public static ByteBuffer mapFile(File file) {
		try {
			// Closing the stream also closes the channel, but a mapping already made stays valid.
			try (FileInputStream input = new FileInputStream(file)) {
				FileChannel channel = input.getChannel();
				long size = channel.size();
				// Maps the whole file, from offset 0 to its size at this moment.
				return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
			}
		} catch (IOException e) {
			return null;
		}
	}

	@Nullable
	public static ByteBuffer mapUriToBuffer(@NonNull Context context, @Nullable CancellationSignal cancellationSignal, @NonNull Uri uri) {
		ContentResolver resolver = context.getContentResolver();
		// Opens read-only; the descriptor is closed by try-with-resources once mapping is done.
		try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", cancellationSignal)) { //$NON-NLS-1$
			// A null descriptor is reported as a null buffer.
			if (descriptor == null) {
				return null;
			}
			try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
				FileChannel channel = input.getChannel();
				long size = channel.size();
				return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
			}
		} catch (IOException e) {
			// Any IOException while opening or mapping yields null.
			return null;
		}
	}
}
