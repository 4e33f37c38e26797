/*
 * Reads a whole file into a byte array, or writes one to a file, and closes the stream on both
 * success and failure. readBytes sizes its buffer from the reported length but trusts where the
 * stream ends, so a file that shrank or grew during the read still yields exactly the bytes read.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class FileBytesKt extends FileHelpersBase {
    public static byte[] readBytes(File file) throws IOException {
        file.getClass();
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] bArr;
        // Left early when the stream ends before the reported file length
        readFully:
        try {
            long length = file.length();
            // Arrays are indexed by int, so a reported length above Integer.MAX_VALUE is rejected
            // before anything is allocated.
            if (length > Integer.MAX_VALUE) {
                throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
            }
            byte[] copyOf = new byte[(int) length];
            bArr = copyOf;
            int i = (int) length;
            int i2 = 0;
            while (i > 0) {
                int read = fileInputStream.read(copyOf, i2, i);
                if (read < 0) {
                    bArr = Arrays.copyOf(copyOf, i2);
                    break readFully;
                }
                i2 += read;
                i -= read;
            }
            // Probes for data past the reported length. For example, a file reported as 10 bytes
            // that now holds 12 leaves 2 bytes, which are collected into extra; the result is a
            // 12-byte copy with those bytes placed at offset 10.
            int read2 = fileInputStream.read();
            if (read2 != -1) {
                ExposingBufferOutputStream extra = new ExposingBufferOutputStream(8193);
                extra.write(read2);
                StreamsKt.copyToDefault(fileInputStream, extra, 0, 2, null);
                int size = i2 + extra.size();
                // The int addition wraps negative once the combined size passes Integer.MAX_VALUE.
                if (size < 0) {
                    throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                }
                bArr = ArrayCopies.copyInto(extra.getBuffer(), Arrays.copyOf(copyOf, size), i2, 0, extra.size());
            }
        } catch (Throwable th) {
            // The failure is passed to closeFinally together with the stream and then rethrown.
            CloseUtils.closeFinally(fileInputStream, th);
            throw th;
        }
        CloseUtils.closeFinally(fileInputStream, null);
        return bArr;
    }

    public static void writeBytes(File file, byte[] bArr) throws IOException {
        // Calling getClass() on a null reference throws NullPointerException, which serves as the
        // null check for both arguments.
        file.getClass();
        bArr.getClass();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bArr);
            UnitValue unitValue = UnitValue.INSTANCE;
        } catch (Throwable th) {
            CloseUtils.closeFinally(fileOutputStream, th);
            throw th;
        }
        CloseUtils.closeFinally(fileOutputStream, null);
    }
}
