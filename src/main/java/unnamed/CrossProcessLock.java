/*
 * Takes an exclusive lock on a named file in the app's files directory so that separate processes
 * can serialize work. acquire returns a holder with the open channel and its lock, or null when
 * anything fails. The lock stays held until release is called on the holder.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public
class CrossProcessLock
{
  public final
  FileChannel channel;

  public final
  FileLock lock;

  public static
  CrossProcessLock acquire(
    final Context ctx,
    final String  name)
  {
    FileChannel channel = null;
    FileLock       lock = null;

    try
    {
      final File file =
        new File(ctx.getFilesDir(), name);

      channel = new RandomAccessFile(file, "rw").getChannel();

      // lock() blocks until no other process holds the file; if this JVM already holds an
      // overlapping lock, it throws OverlappingFileLockException, which the catch below also
      // handles.
      lock = channel.lock();

      return
        new CrossProcessLock(
          channel,
          lock
        );
    }
    catch (final IOException |
                 Error        |
                 OverlappingFileLockException ex)
    {
      Log.e(
        "CrossProcessLock",
        "encountered error while creating and acquiring the lock, ignoring",
        ex
      );
    }

    // On the failure path, whatever was obtained before the error is undone in reverse order, and
    // the caller gets null to check.
    if (lock != null)
    {
      try
      {
        lock.release();
      }
      catch (final IOException ignored)
      {
      }
    }

    if (channel != null)
    {
      try
      {
        channel.close();
      }
      catch (final IOException ignored)
      {
      }
    }

    return null;
  }

  public
  CrossProcessLock(
    final FileChannel channel,
    final FileLock       lock)
  {
    super();

    this.channel = channel;
    this.lock    = lock;
  }

  public
  void release()
  {
    try
    {
      // The lock is released before the channel is closed, so it is dropped while its channel is
      // still open.
      lock.release();
      channel.close();
    }
    catch (final IOException ex)
    {
      Log.e(
        "CrossProcessLock",
        "encountered error while releasing, ignoring",
        ex
      );
    }
  }
}
