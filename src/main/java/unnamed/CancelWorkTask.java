/*
 * Cancels WorkManager work from a Runnable: each factory returns an anonymous subclass whose
 * runWork opens one database transaction and passes each matched work spec id to cancelWorkSpec.
 * That call marks the spec and everything depending on it cancelled, then stops the spec through
 * the processor and every scheduler. Once the transaction has ended, processCancelled asks
 * Schedulers to schedule again, except in forTag when shouldProcess is false. run records the
 * outcome of runWork in result, which getFuture returns.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;
import java.util.UUID;

public abstract class CancelWorkTask implements Runnable {
  public final SettableLoadState result = new SettableLoadState();

  public static CancelWorkTask forWorkId (UUID id, final WorkManagerImpl workManager) {
    return new CancelWorkTask() {
      @Override
      public void runWork () {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        // If cancelWorkSpec throws, the finally block ends the transaction without marking it
        // successful, so none of this run's state changes are kept.
        workDatabase.beginTransaction();
        try {
          cancelWorkSpec(workManager, id.toString());
          workDatabase.setTransactionSuccessful();
        } finally {
          workDatabase.endTransaction();
        }
        // Runs after endTransaction, so rescheduling happens outside the transaction.
        processCancelled(workManager);
      }
    };
  }

  public void cancelWorkSpec (WorkManagerImpl workManager, String workSpecId) {
    // Recursively cancel workSpecs

    WorkDatabase workDatabase = workManager.getWorkDatabase();
    // Only the root id reaches the processor and schedulers below; dependents found by
    // cancelRecursive change only in the database.
    cancelRecursive(workDatabase, workSpecId);

    workManager.getProcessor().stopAndCancelWork(workSpecId, 1);

    // Cancel all the affected work specs
    for (Scheduler scheduler : workManager.getSchedulers()) {
      scheduler.cancel(workSpecId);
    }
  }

  /**
   * Breadth-first walk from workSpecId over dependents; specs already SUCCEEDED or FAILED keep
   * their state, but their dependents are still queued. Example: A has dependent B (SUCCEEDED),
   * whose dependent is C; A and C are cancelled and B is untouched.
   */
  public final void cancelRecursive (WorkDatabase db, String workSpecId) {
    WorkSpecDao workSpecDao = db.workSpecDao();
    DependencyDao dependencyDao = db.dependencyDao();

    LinkedList<String> searchQueue = new LinkedList<>();
    searchQueue.add(workSpecId);
    while (!searchQueue.isEmpty()) {
      String id = searchQueue.remove();
      WorkInfo.State state = workSpecDao.getState(id);
      if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
        workSpecDao.setCancelledState(id);
      }
      searchQueue.addAll(dependencyDao.getDependentWorkIds(id));
    }
  }

  public LoadState getFuture () {
    return result;
  }

  public static CancelWorkTask forTag (final String tag, final WorkManagerImpl workManager, final boolean shouldProcess) {
    return new CancelWorkTask() {
      @Override
      public void runWork () {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        workDatabase.beginTransaction();
        try {
          // Only unfinished specs carrying the tag are cancelled, each together with its own
          // dependents.
          for (String id : workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag)) {
            cancelWorkSpec(workManager, id);
          }
          workDatabase.setTransactionSuccessful();
        } finally {
          workDatabase.endTransaction();
        }
        if (shouldProcess) {
          processCancelled(workManager);
        }
      }
    };
  }

  public static CancelWorkTask forName (final String name, final WorkManagerImpl workManager) {
    return new CancelWorkTask() {
      @Override
      public void runWork () {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        workDatabase.beginTransaction();
        try {
          for (String id : workDatabase.workSpecDao().getUnfinishedWorkWithName(name)) {
            cancelWorkSpec(workManager, id);
          }
          workDatabase.setTransactionSuccessful();
        } finally {
          workDatabase.endTransaction();
        }
        processCancelled(workManager);
      }
    };
  }

  public void processCancelled (WorkManagerImpl workManager) {
    Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
  }

  /**
   * Catching Throwable means result receives a state whether runWork returns or throws.
   */
  @Override
  public void run () {
    try {
      runWork();
      result.setState(LoadState.successState);
    } catch (Throwable exception) {
      result.setState(new LoadState.State.Failure(exception));
    }
  }

  public abstract void runWork ();
}
