/*
 * Reads bytes from a local file named by a Uri path, as a transfer source that reports its
 * lifecycle to listeners. open resolves the file, seeks to the requested position and works out
 * how many bytes may be read. read then serves at most that many, and close releases the file and
 * reports the end only if open had finished. Failures of any step are rethrown as
 * FileDataSourceException carrying a numeric error code.
 */
package unnamed;

import android.net.Uri;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends BaseTransferSource {
    public RandomAccessFile file;

    public boolean opened;
    public long bytesRemaining;
    public Uri uri;

    public FileDataSource() {
        super(false);
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        Uri uri = dataSpec.a;
        this.uri = uri;
        // Reported before the file is opened; the start follows only a successful open.
        transferInitializing(dataSpec);
        // If an exception occurs after this point, file stays assigned while opened stays false,
        // so close still closes it but reports no transfer end.
        RandomAccessFile openedFile = open(uri);
        this.file = openedFile;
        long j;
        try {
            openedFile.seek(dataSpec.g);
            // A length of -1 means read to the end of the file: with a 1000-byte file and position
            // 200, bytesRemaining becomes 800.
            j = dataSpec.h;
            if (j == -1) {
                j = this.file.length() - dataSpec.g;
            }
            this.bytesRemaining = j;
        } catch (IOException e) {
            throw new FileDataSourceException(e, 2000);
        }
        // A negative count fails with code 2008; e.g. length -1 with position 1200 in a 1000-byte
        // file gives -200.
        if (j < 0) {
            throw new FileDataSourceException(null, null, 2008);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public void close() throws FileDataSourceException {
        this.uri = null;
        try {
            try {
                RandomAccessFile randomAccessFile = this.file;
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException e) {
                throw new FileDataSourceException(e, 2000);
            }
        } finally {
            // Cleared in finally so the reference is dropped even when closing fails, and
            // transferEnded fires once per successful open.
            this.file = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
        // A zero-length request returns 0 even at the end of data; only a nonzero request can see
        // -1.
        if (readLength == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            // The request is capped at bytesRemaining, so the int cast never exceeds readLength; a
            // -1 from the file is returned without touching the count.
            int bytesRead = ((RandomAccessFile) Util.j(this.file)).read(buffer, offset, (int) Math.min(this.bytesRemaining, readLength));
            if (bytesRead > 0) {
                this.bytesRemaining -= bytesRead;
                bytesTransferred(bytesRead);
            }
            return bytesRead;
        } catch (IOException e) {
            throw new FileDataSourceException(e, 2000);
        }
    }

    public static RandomAccessFile open(Uri uri) throws FileDataSourceException {
        int errorCode;
        try {
            String uriPath = (String) Assertions.e(uri.getPath());
            return new RandomAccessFile(uriPath, "r");
        } catch (FileNotFoundException exception) {
            // A missing file whose Uri has a query or fragment gets code 1004 with a hint, since
            // getPath leaves those parts out of the file name.
            if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
                throw new FileDataSourceException(String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", uri.getPath(), uri.getQuery(), uri.getFragment()), exception, 1004);
            }
            // Code 2006 only when Util.a is at least 21 and the cause is an errno exception with
            // EACCES; every other missing-file case gets 2005.
            if (Util.a < 21 || !FileAccessHelper.isPermissionDenied(exception.getCause())) {
                errorCode = 2005;
            } else {
                errorCode = 2006;
            }
            throw new FileDataSourceException(exception, errorCode);
        } catch (SecurityException securityException) {
            throw new FileDataSourceException(securityException, 2006);
        } catch (RuntimeException runtimeException) {
            throw new FileDataSourceException(runtimeException, 2000);
        }
    }

    public abstract static class FileAccessHelper {
        private static boolean checkAccessDenied(Throwable cause) {
            int errno;
            return ErrnoCheck.isErrnoException(cause) && (errno = ErrnoValue.get(ErrnoCast.toErrnoException(cause))) == OsConstants.EACCES;
        }

        public static boolean isPermissionDenied(final Throwable cause) {
            return checkAccessDenied(cause);
        }
    }

    public static final class Factory implements TransferSource.Factory {

        public TransferListener transferListener;

        @Override
        public FileDataSource createDataSource() {
            FileDataSource dataSource = new FileDataSource();
            // A listener set on the factory is attached to each source it creates; with none set,
            // sources start without one.
            if (transferListener != null) {
                dataSource.addTransferListener(transferListener);
            }
            return dataSource;
        }
    }

    public static class FileDataSourceException extends TransferSourceException {
        public FileDataSourceException(Throwable cause, int errorCode) {
            super(cause, errorCode);
        }

        public FileDataSourceException(String message, Throwable cause, int errorCode) {
            super(message, cause, errorCode);
        }
    }
}
