/*
 * Static file-system helpers for copying one file through channels, creating directories,
 * recursive deletion, listing and size totals over a tree, and zip extraction. The recursive
 * helpers walk File.listFiles and treat a null listing as an empty directory, so an unreadable
 * directory adds nothing instead of failing. Most helpers report failure by returning false; unzip
 * instead propagates IOException and SecurityException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class FileUtils {

    /** Copies src to dst; returns false and prints the error if anything fails. */
    public static final boolean copyFile(File src, File dst) {
        // Each opened resource goes through CloseUtils.closeFinally in reverse order of opening:
        // on failure the pending throwable is passed along and rethrown to the next level out, on
        // success null is passed; the outermost catch prints the trace and turns any failure into
        // false.
        try {
            FileInputStream is = new FileInputStream(src);
            try {
                FileChannel from = is.getChannel();
                try {
                    FileOutputStream os = new FileOutputStream(dst);
                    try {
                        FileChannel toChannel = os.getChannel();
                        try {
                            from.transferTo(0L, from.size(), toChannel);
                            os.flush();
                        } catch (Throwable t) {
                            CloseUtils.closeFinally(toChannel, t);
                            throw t;
                        }
                        CloseUtils.closeFinally(toChannel, null);
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(os, t);
                        throw t;
                    }
                    CloseUtils.closeFinally(os, null);
                } catch (Throwable t) {
                    CloseUtils.closeFinally(from, t);
                    throw t;
                }
                CloseUtils.closeFinally(from, null);
            } catch (Throwable t) {
                CloseUtils.closeFinally(is, t);
                throw t;
            }
            CloseUtils.closeFinally(is, null);
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public static final boolean ensureDirectory(File input) {
        // An existing path counts only if it is a directory; a regular file at that path yields
        // false and is left untouched.
        if (input.exists()) {
            return input.isDirectory();
        }
        return makeDirectory(input);
    }

    /** Deletes input; directories are only deleted, with their contents, when includeSubDir is set. */
    public static final boolean delete(File input, boolean includeSubDir) {
        if (!input.exists()) {
            return true;
        }
        boolean failed = false;
        if (input.isDirectory()) {
            // Without includeSubDir a directory stays in place yet the call still returns true, so
            // true does not mean the path is gone.
            if (!includeSubDir) {
                return true;
            }
            File[] files = input.listFiles();
            if (files != null) {
                for (File it : files) {
                    // A failing child does not stop the loop; the remaining siblings are still
                    // attempted and the failure is remembered.
                    if (!delete(it, true)) {
                        failed = true;
                    }
                }
            }
        }
        // input.delete() is evaluated first, so removal is attempted even after a child failed; a
        // directory still holding an undeletable file makes delete() return false, and so the
        // result.
        return input.delete() && !failed;
    }

    public static final boolean deleteAll(File[] dirs, boolean includeSubDir) {
        boolean result = true;
        // A null or empty array counts as success; otherwise every entry is attempted and one
        // failure makes the result false.
        if (dirs != null && dirs.length != 0) {
            for (File input : dirs) {
                if (!delete(input, includeSubDir)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public static final boolean deleteFile(File input) {
        try {
            return !input.exists() || input.delete();
        } catch (Throwable th) {
            return false;
        }
    }

    public static final boolean deletePath(String filePath) {
        return deleteFile(new File(filePath));
    }

    public static final void collectFilesInto(File input, List<File> destination) {
        // Pre-order walk: each path is added before its children, so a directory holding one file
        // yields [dir, file]; a missing path adds nothing.
        if (input.exists()) {
            destination.add(input);
            if (input.isDirectory()) {
                File[] listFiles = input.listFiles();
                if (listFiles != null) {
                    for (File it : listFiles) {
                        collectFilesInto(it, destination);
                    }
                }
            }
        }
    }

    public static final File[] listAllFiles(File input) {
        ArrayList<File> res = new ArrayList<>();
        collectFilesInto(input, res);
        return res.toArray(new File[0]);
    }

    public static final long sizeOf(File input) {
        if (!input.exists()) {
            return 0L;
        }
        // A directory contributes only the summed lengths of what it contains, so an empty
        // directory counts as 0, as does a missing path.
        if (input.isDirectory()) {
            long j = 0L;
            File[] files = input.listFiles();
            if (files != null && files.length != 0) {
                for (File it : files) {
                    j += sizeOf(it);
                }
            }
            return j;
        }
        return input.length();
    }

    public static final long totalSize(File[] input) {
        long j = 0L;
        if (input != null && input.length != 0) {
            for (File file : input) {
                j += sizeOf(file);
            }
        }
        return j;
    }

    public static final boolean makeDirectory(File input) {
        // mkdir creates only the final component and fails when a parent is missing, in which case
        // mkdirs builds the whole chain; both return false for an existing directory, which is why
        // ensureDirectory checks existence first.
        return input.mkdir() || input.mkdirs();
    }

    /** Extracts the zip file into destDir, rejecting entries that resolve outside of it. */
    public static final void unzip(File file, File destDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry nextEntry;
            while ((nextEntry = zipInputStream.getNextEntry()) != null) {
                File newFile = new File(destDir, nextEntry.getName());
                String canonicalPath = newFile.getCanonicalPath();
                String destPath = destDir.getCanonicalPath();
                String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
                // The separator is appended before the prefix test so a sibling such as /out2/a is
                // not accepted under /out; an entry resolving exactly to the destination itself
                // passes.
                if (!canonicalPath.equals(destPath) && !canonicalPath.startsWith(destPrefix)) {
                    throw new SecurityException();
                }
                // Directory entries create themselves and file entries create their parent, so
                // extraction does not depend on the archive listing parent directories first.
                File dir = nextEntry.isDirectory() ? newFile : newFile.getParentFile();
                if (!dir.isDirectory() && !makeDirectory(dir)) {
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                }
                if (nextEntry.isDirectory()) {
                    continue;
                }
                FileOutputStream output = new FileOutputStream(newFile);
                try {
                    int read;
                    // read returns -1 at the end of the current entry, not of the archive, so the
                    // one 8192-byte buffer is reused for every entry; an existing file at newFile
                    // is overwritten.
                    while ((read = zipInputStream.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable t) {
                    CloseUtils.closeFinally(output, t);
                    throw t;
                }
                CloseUtils.closeFinally(output, null);
            }
        } catch (Throwable t) {
            CloseUtils.closeFinally(zipInputStream, t);
            throw t;
        }
        CloseUtils.closeFinally(zipInputStream, null);
    }
}
