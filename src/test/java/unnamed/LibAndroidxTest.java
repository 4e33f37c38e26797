/*
 * Robolectric tests check library helpers against real Android, lifecycle, saved-state and
 * work-manager objects. The work-manager tests share workManager(), whose executors run each task
 * on the calling thread, so every enqueue and every cancel task has finished by the next line.
 * delayed() builds requests with a one-hour initial delay, so they stay ENQUEUED unless cancelled.
 * state() reads a request's state straight from the work database. The remaining tests each build
 * their own objects and check one behaviour of a helper, including how it handles null or
 * out-of-range input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PowerManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.Configuration;
import androidx.work.ForegroundInfo;
import androidx.work.OneTimeWorkRequest;
import androidx.work.SystemClock;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LibAndroidxTest {

  // ---- work manager: cancelling work ----

  public static class IdleWorker extends Worker {
    /**
     * Workers take this (Context, WorkerParameters) constructor, which is the form WorkManager's
     * default factory creates them with.
     */
    public IdleWorker(Context context, WorkerParameters params) {
      super(context, params);
    }

    @Override
    public Result doWork() {
      return Result.success();
    }
  }

  private static WorkManagerImpl workManager() {
    Context context = RuntimeEnvironment.getApplication();
    // Runnable::run makes both executors synchronous, so getResult().get() returns as soon as the
    // work is stored.
    Configuration configuration = new Configuration.Builder()
        .setExecutor(Runnable::run)
        .setTaskExecutor(Runnable::run)
        .build();
    return WorkManagerImplExtKt.createTestWorkManager(context, configuration, new WorkManagerTaskExecutor(Runnable::run));
  }

  private static OneTimeWorkRequest delayed(String tag) {
    // The one-hour delay keeps the worker from running during a test, so only a cancel changes its
    // state.
    return new OneTimeWorkRequest.Builder(IdleWorker.class).addTag(tag).setInitialDelay(1, TimeUnit.HOURS).build();
  }

  private static WorkInfo.State state(WorkManagerImpl wm, UUID id) {
    // Rows in the work database are keyed by the string form of the UUID.
    return wm.getWorkDatabase().workSpecDao().getState(id.toString());
  }

  @Test
  public void cancelByIdTagAndNameMarksWorkCancelled() throws Exception {
    WorkManagerImpl wm = workManager();
    OneTimeWorkRequest byId = delayed("a");
    OneTimeWorkRequest byTag = delayed("sync");
    OneTimeWorkRequest byName = delayed("b");
    OneTimeWorkRequest kept = delayed("c");
    // byId, byTag and kept go in as plain work, while byName goes in as unique work named
    // "upload", so each cancel path has its own target.
    wm.enqueue(java.util.Arrays.asList(byId, byTag, kept)).getResult().get();
    wm.enqueueUniqueWork("upload", androidx.work.ExistingWorkPolicy.KEEP, byName).getResult().get();

    // The id task is kept so that its future can be inspected after it runs.
    CancelWorkTask idTask = CancelWorkTask.forWorkId(byId.getId(), wm);
    idTask.run();
    CancelWorkTask.forTag("sync", wm, true).run();
    CancelWorkTask.forName("upload", wm).run();

    assertEquals(WorkInfo.State.CANCELLED, state(wm, byId.getId()));
    assertEquals(WorkInfo.State.CANCELLED, state(wm, byTag.getId()));
    assertEquals(WorkInfo.State.CANCELLED, state(wm, byName.getId()));
    // kept matches no id, tag or name that was cancelled, so it is left enqueued.
    assertEquals(WorkInfo.State.ENQUEUED, state(wm, kept.getId()));
    // The success state is a shared instance, so it is compared by identity.
    assertSame(LoadState.successState, ((SettableLoadState) idTask.getFuture()).getState());
  }

  @Test
  public void cancellingReachesDependentsButKeepsFinishedState() throws Exception {
    WorkManagerImpl wm = workManager();
    OneTimeWorkRequest first = delayed("chain");
    OneTimeWorkRequest second = delayed("next");
    OneTimeWorkRequest third = delayed("last");
    wm.beginWith(first).then(second).then(third).enqueue().getResult().get();
    // second is marked finished directly in the database, without running, to set up the
    // finished-state case.
    wm.getWorkDatabase().workSpecDao().setState(WorkInfo.State.SUCCEEDED, second.getId().toString());

    // Cancelling the head of the chain first → second → third also reaches its dependents.
    CancelWorkTask.forWorkId(first.getId(), wm).run();

    assertEquals(WorkInfo.State.CANCELLED, state(wm, first.getId()));
    // second keeps SUCCEEDED because finished work is not cancelled, yet third, which depends on
    // it, is still cancelled.
    assertEquals(WorkInfo.State.SUCCEEDED, state(wm, second.getId()));
    assertEquals(WorkInfo.State.CANCELLED, state(wm, third.getId()));
  }

  @Test
  public void failingCancelIsStoredAsFailure() {
    // With a null work manager the cancel fails inside run(). The failure is stored in the task's
    // future instead of being thrown to the caller.
    CancelWorkTask task = CancelWorkTask.forName("upload", null);
    task.run();
    LoadState.State result = ((SettableLoadState) task.getFuture()).getState();
    assertTrue(result instanceof LoadState.State.Failure);
    assertTrue(((LoadState.State.Failure) result).getCause() instanceof NullPointerException);
  }

  // ---- lifecycle service ----

  public static class PlainLifecycleService extends LifecycleService {
  }

  @Test
  public void lifecycleServiceMovesThroughStatesWithServiceCalls() {
    ServiceController<PlainLifecycleService> controller = Robolectric.buildService(PlainLifecycleService.class);
    // The service is fetched before create(), so no lifecycle event has reached it yet.
    PlainLifecycleService service = controller.get();
    // Each controller call maps to one state: create gives CREATED, startCommand gives STARTED and
    // destroy gives DESTROYED.
    controller.create();
    assertEquals(Lifecycle.State.CREATED, service.getLifecycle().getCurrentState());
    controller.startCommand(0, 1);
    assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
    controller.destroy();
    assertEquals(Lifecycle.State.DESTROYED, service.getLifecycle().getCurrentState());
  }

  @Test
  public void bindingStartsTheServiceLifecycleAndNeedsAnIntent() {
    PlainLifecycleService service = Robolectric.buildService(PlainLifecycleService.class).create().get();
    // Binding returns no binder but still moves the lifecycle on.
    assertNull(service.onBind(new Intent()));
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    // The looper is drained before the check, so a state change posted to the main thread is
    // counted.
    assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
    try {
      // A null intent is rejected with a NullPointerException.
      service.onBind(null);
      fail();
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void lifecycleOwnerHolderNeedsItsRegistryBeforeEvents() {
    LifecycleOwnerHolder holder = new LifecycleOwnerHolder();
    try {
      // The holder has no registry yet, so an event sent before getLifecycle() throws.
      holder.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
      fail();
    } catch (NullPointerException expected) {
    }
    // The failed call did not create a registry as a side effect.
    assertFalse(holder.hasRegistry());
    holder.getLifecycle();
    holder.setCurrentState(Lifecycle.State.RESUMED);
    assertEquals(Lifecycle.State.RESUMED, holder.getLifecycle().getCurrentState());
  }

  // ---- saved state handles ----

  static final class StateOwner implements SavedStateRegistryOwner, qba {
    /**
     * createUnsafe gives a registry that skips the main-thread check.
     */
    final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    /**
     * The controller must be attached and then restored before its registry can be used, and the
     * tests follow that order.
     */
    final SavedStateRegistryController controller = SavedStateRegistryController.create(this);
    final ViewModelStore store = new ViewModelStore();

    @Override public Lifecycle getLifecycle() { return lifecycle; }
    @Override public SavedStateRegistry getSavedStateRegistry() { return controller.getSavedStateRegistry(); }
    @Override public ViewModelStore getViewModelStore() { return store; }
  }

  /**
   * The same key is used both to register the holder and to build the restored bundle by hand.
   */
  private static final String PROVIDER_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

  @Test
  public void savedStateHandlesAreSavedAndRestoredOnce() {
    StateOwner first = new StateOwner();
    // Restoring with null starts the first owner with no earlier state.
    first.controller.performAttach();
    first.controller.performRestore(null);
    SavedStateHandlesHolder saving = new SavedStateHandlesHolder(new androidx.savedstate.a(first.getSavedStateRegistry()), first);
    first.getSavedStateRegistry().registerSavedStateProvider(PROVIDER_KEY, saving);
    SavedStateHandle handle = new SavedStateHandle();
    // The handle is placed in the owner's handles view model under "screen", so the holder has
    // something to save.
    handle.set("count", 7);
    SavedStateHandleSupport.getSavedStateHandlesVM(first).getHandles().put("screen", handle);
    Bundle saved = new Bundle();
    // Saving gathers every registered provider's bundle, including the holder's under
    // PROVIDER_KEY.
    first.controller.performSave(saved);

    StateOwner second = new StateOwner();
    second.controller.performAttach();
    second.controller.performRestore(saved);
    SavedStateHandlesHolder restoring = new SavedStateHandlesHolder(new androidx.savedstate.a(second.getSavedStateRegistry()), second);
    // The second owner restored from the first owner's bundle, so its entry for "screen" holds
    // count = 7.
    Bundle restored = restoring.consumeRestoredState("screen");
    assertNotNull(restored);
    assertEquals(7, SavedStateHandle.createHandle(restored, null).<Integer>get("count").intValue());
    // A restored entry can be consumed only once, so a second read returns null.
    assertNull(restoring.consumeRestoredState("screen"));
  }

  @Test
  public void savingKeepsRestoredEntriesThatWereNotConsumed() {
    StateOwner owner = new StateOwner();
    owner.controller.performAttach();
    Bundle previous = new Bundle();
    Bundle entries = new Bundle();
    Bundle untouched = new Bundle();
    untouched.putString("k", "v");
    entries.putBundle("other", untouched);
    Bundle root = new Bundle();
    root.putBundle(PROVIDER_KEY, entries);
    // The nesting is previous → registry key → PROVIDER_KEY → "other" → {k: v}, which is the same
    // shape that saving produces.
    previous.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", root);
    owner.controller.performRestore(previous);
    SavedStateHandlesHolder holder = new SavedStateHandlesHolder(new androidx.savedstate.a(owner.getSavedStateRegistry()), owner);
    holder.restoreIfNeeded();

    Bundle out = holder.a();
    assertEquals("v", out.getBundle("other").getString("k"));
    assertFalse(holder.restored);
  }

  // ---- constraint layout solver ----

  private static ViewNode child(ConstraintState parent, int width, int height) {
    ViewNode node = new ViewNode();
    node.setWidth(width);
    node.setHeight(height);
    parent.addChild(node);
    return node;
  }

  @Test
  public void wrappingContainerTakesTheWidestGroup() {
    ConstraintState container = new ConstraintState();
    container.setHorizontalBehaviour(ViewNode.SizeBehaviour.WRAP_CONTENT);
    ViewNode narrow = child(container, 80, 10);
    ViewNode wide = child(container, 120, 10);
    // narrow and wide are each tied only to the container, not to each other.
    narrow.leftAnchor.connect(container.leftAnchor, 0);
    wide.leftAnchor.connect(container.leftAnchor, 0);

    assertTrue(ConstraintLayoutSolver.resolveChains(container, null));
    assertEquals(120, container.getWidth());
    assertEquals(ViewNode.SizeBehaviour.FIXED, container.getHorizontalBehaviour());
    // Widgets with no link between them land in separate groups, and the wrapping width is the
    // widest group's: max(80, 120) = 120.
    assertTrue(wide.horizontalGroupId != narrow.horizontalGroupId);
  }

  @Test
  public void connectedWidgetsShareAGroupAndArePlacedByTheirMargins() {
    ConstraintState container = new ConstraintState();
    container.setHorizontalBehaviour(ViewNode.SizeBehaviour.WRAP_CONTENT);
    ViewNode first = child(container, 50, 10);
    ViewNode second = child(container, 30, 10);
    first.leftAnchor.connect(container.leftAnchor, 0);
    // first and second are chained, so they form one group.
    second.leftAnchor.connect(first.rightAnchor, 10);
    second.rightAnchor.connect(container.rightAnchor, 5);

    container.layoutChildren();

    assertEquals(first.horizontalGroupId, second.horizontalGroupId);
    // The width adds up along the chain as 0 + 50 + 10 + 30 + 5 = 95.
    assertEquals(95, container.getWidth());
    // second starts after first's width plus its margin: 50 + 10 = 60.
    assertEquals(60, container.getSolver().getPosition(second, 0));
  }

  @Test
  public void layoutsTheGroupingPassCannotSolveAreLeftAlone() {
    ConstraintState container = new ConstraintState();
    container.setHorizontalBehaviour(ViewNode.SizeBehaviour.WRAP_CONTENT);
    container.setVerticalBehaviour(ViewNode.SizeBehaviour.WRAP_CONTENT);
    // A child that matches its parent inside a wrapping container is a case this pass refuses.
    ViewNode stretched = child(container, 0, 0);
    stretched.setHorizontalBehaviour(ViewNode.SizeBehaviour.MATCH_PARENT);
    stretched.setVerticalBehaviour(ViewNode.SizeBehaviour.MATCH_PARENT);
    assertFalse(ConstraintLayoutSolver.resolveChains(container, null));

    ConstraintState withFlow = new ConstraintState();
    withFlow.setHorizontalBehaviour(ViewNode.SizeBehaviour.WRAP_CONTENT);
    child(withFlow, 40, 10);
    // A flow node in the children makes the pass refuse the whole container.
    withFlow.addChild(new FlowNode());
    assertFalse(ConstraintLayoutSolver.resolveChains(withFlow, null));
    // A refused pass leaves the wrapping behaviour as it was, unlike the FIXED switch on success.
    assertEquals(ViewNode.SizeBehaviour.WRAP_CONTENT, withFlow.getHorizontalBehaviour());

    assertTrue(ConstraintLayoutSolver.canResolveDimension(ViewNode.SizeBehaviour.FIXED, ViewNode.SizeBehaviour.WRAP_CONTENT,
        ViewNode.SizeBehaviour.MATCH_PARENT, ViewNode.SizeBehaviour.MATCH_PARENT));
  }

  @Test
  public void helperGroupsItsChildrenAndSkipsItselfAndNull() {
    ConstraintState container = new ConstraintState();
    BarrierNode barrier = new BarrierNode(0);
    container.addChild(barrier);
    ViewNode a = child(container, 10, 10);
    ViewNode b = child(container, 20, 10);
    // The barrier itself and null are passed in to check that they are skipped.
    barrier.addChild(barrier);
    barrier.addChild(null);
    barrier.addChild(a);
    barrier.addChild(b);
    for (int i = 0; i < 3; i++) {
      barrier.addChild(new ViewNode());
    }
    // Seven calls in total leave five children: a, b and the three new nodes.
    assertEquals(5, barrier.originalChildCount);
    // The backing array has more slots than there are children.
    assertEquals(8, barrier.originalChildren.length);

    ArrayList<WidgetVisitor> groups = new ArrayList<>();
    WidgetVisitor group = ConstraintLayoutSolver.resolveChainElement(barrier, 0, groups, null);
    barrier.collectChildren(groups, 0, group);
    assertTrue(group.widgets.contains(a) && group.widgets.contains(b));
    assertEquals(-1, barrier.getEdgeValue(0));
    // The edge value stays -1 until b carries a group id, and then it reports that id.
    b.horizontalGroupId = 7;
    assertEquals(7, barrier.getEdgeValue(0));
    assertEquals(-1, barrier.getEdgeValue(1));
  }

  @Test
  public void addingAChildTakesItFromItsPreviousParent() {
    ConstraintState from = new ConstraintState();
    ConstraintState to = new ConstraintState();
    ViewNode node = child(from, 10, 10);
    // Adding a child to a second parent moves it there from the first.
    to.addChild(node);
    assertTrue(from.getChildren().isEmpty());
    assertSame(to, node.getParent());
    assertEquals(1, to.getChildren().size());
  }

  // ---- preference store ----

  @Test
  public void preferenceStoreKeepsAndReadsValues() {
    Context context = RuntimeEnvironment.getApplication();
    WorkDatabase db = WorkDatabase.create(context, Runnable::run, new SystemClock(), true);
    PreferenceStore store = new PreferenceStore(db);
    // A second insert under the same key replaces the value, so 5 becomes 9.
    store.insert(new PreferenceEntity("last_cancel_all_time_ms", 5L));
    assertEquals(Long.valueOf(5L), store.getLongValue("last_cancel_all_time_ms"));

    store.insert(new PreferenceEntity("last_cancel_all_time_ms", 9L));
    assertEquals(Long.valueOf(9L), store.getLongValue("last_cancel_all_time_ms"));

    // A stored null value, a missing key and a null key all read back as null.
    store.insert(new PreferenceEntity("reschedule_needed", null));
    assertNull(store.getLongValue("reschedule_needed"));
    assertNull(store.getLongValue("missing"));
    assertNull(store.getLongValue(null));
    db.close();
  }

  @Test
  public void sqliteStatementWrapperInsertsAndUpdates() {
    // A null path gives an in-memory database.
    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE t (v INTEGER)");
    SqliteStatementWrapper insert = new SqliteStatementWrapper(db.compileStatement("INSERT INTO t (v) VALUES (1)"));
    // Each insert returns the new rowid, so the two rows give 1 and then 2.
    assertEquals(1L, insert.insert());
    assertEquals(2L, insert.insert());
    SqliteStatementWrapper update = new SqliteStatementWrapper(db.compileStatement("UPDATE t SET v = 2"));
    // The update touches both rows, so it reports 2.
    assertEquals(2, update.executeUpdate());
    db.close();
  }

  // ---- other parts ----

  @Test
  public void boundedPoolIsLastInFirstOutAndBounded() {
    BoundedPool pool = new BoundedPool(2);
    // An empty pool returns null instead of throwing.
    assertNull(pool.acquire());
    assertTrue(pool.release("a"));
    assertTrue(pool.release("b"));
    // A pool of size 2 is full after a and b, so c is refused.
    assertFalse(pool.release("c"));
    // The most recently released object comes out first.
    assertEquals("b", pool.acquire());
    // After b is taken, only a is in the pool and one slot is free. x fills that slot, and y and z
    // are dropped.
    pool.releaseAll(new Object[] {"x", "y", "z"}, 5);
    assertEquals("x", pool.acquire());
    assertEquals("a", pool.acquire());
    try {
      // A size of zero is rejected.
      new BoundedPool(0);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void splineKindsFollowTheirType() {
    double[] times = {0, 1};
    // Each row holds the values at one time: the first column goes 0 → 4 and the second goes 10 →
    // 20.
    double[][] values = {{0, 10}, {4, 20}};
    Spline linear = Spline.create(0, times, values);
    // Halfway through, the first column is 0 + 0.5 × 4 = 2.
    assertEquals(2.0, linear.valueAt(0.5, 0), 1e-9);
    // The slope of the second column is (20 − 10) / 1 = 10.
    assertEquals(10.0, linear.derivativeAt(0.5, 1), 1e-9);

    Spline single = Spline.create(0, new double[] {0.5}, new double[][] {{1, 2}});
    double[] out = new double[2];
    // A single point gives the same values at any time, here t = 9, and its slope is 0.
    single.getValues(9, out);
    assertEquals(1.0, out[0], 0);
    assertEquals(2.0, out[1], 0);
    assertEquals(0.0, single.derivativeAt(9, 0), 0);

    Spline cubic = Spline.create(1, new double[] {0, 1, 2}, new double[][] {{0}, {1}, {0}});
    // The cubic passes through its given points: 1 at t = 1 and 0 at t = 0.
    assertEquals(1.0, cubic.valueAt(1, 0), 1e-9);
    assertEquals(0.0, cubic.valueAt(0, 0), 1e-9);
  }

  @Test
  public void delegatesAreRegisteredOnce() {
    Context context = RuntimeEnvironment.getApplication();
    context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
    DialogOwner owner = new DialogOwner() {
      @Override public void onSupportActionModeStarted(ActionMode mode) {}
      @Override public void onSupportActionModeFinished(ActionMode mode) {}
      @Override public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) { return null; }
    };
    ActivityDelegate delegate = ActivityDelegate.createDialogDelegate(new Dialog(context), owner);
    // activeInstances is static and shared with other tests, so counts are taken relative to
    // before.
    int before = ActivityDelegate.activeInstances.size();
    ActivityDelegate.register(delegate);
    // Registering the same delegate twice adds it only once.
    ActivityDelegate.register(delegate);
    assertEquals(before + 1, ActivityDelegate.activeInstances.size());
    ActivityDelegate.unregister(delegate);
    assertEquals(before, ActivityDelegate.activeInstances.size());
  }

  @Test
  public void wakeLocksAreTrackedUnderTheirTag() {
    Context context = RuntimeEnvironment.getApplication();
    PowerManager.WakeLock lock = WakeLockUtils.newWakeLock(context, "sync");
    // The registry snapshot is read while holding the registry's monitor. The entry for the new
    // lock is its tag with the "WorkManager: " prefix.
    synchronized (WakeLockRegistry.INSTANCE) {
      assertEquals("WorkManager: sync", WakeLockRegistry.INSTANCE.snapshot().get(lock));
    }
    lock.acquire();
    // Logging is called while the lock is held, and then the lock is released so it does not
    // outlive the test.
    WakeLockUtils.logHeldWakeLocks();
    lock.release();
  }

  @Test
  public void workStatusForwarderDispatchesStartAndStopEvents() {
    List<Runnable> events = new ArrayList<>();
    // The dispatcher stores events instead of running them, so the test can check each event's
    // type and fields by position.
    EventDispatcher dispatcher = new EventDispatcher(null) {
      @Override
      public void dispatch(Runnable event) {
        events.add(event);
      }
    };
    WorkStatusForwarder forwarder = new WorkStatusForwarder(new WorkRepository(null), dispatcher);
    SinkWrapper sink = new SinkWrapper(new WorkGenerationalId("w", 0));
    // The order of these three calls fixes each event's index: start, then cancel, then failure.
    forwarder.onCompleted(sink);
    forwarder.onCancelled(sink);
    forwarder.onFailure(sink, 3);

    assertNull(((WorkStartEvent) events.get(0)).extras);
    // A cancel carries no reason of its own, so the unknown stop reason is used.
    assertEquals(WorkStatusDefaults.STOP_REASON_UNKNOWN, ((WorkRetryEvent) events.get(1)).reason);
    assertEquals(3, ((WorkRetryEvent) events.get(2)).reason);
    // The failure's reason 3 is passed through unchanged, and stopInForeground stays false.
    assertFalse(((WorkRetryEvent) events.get(2)).stopInForeground);
    try {
      // A null sink is rejected with a NullPointerException.
      forwarder.onRetry(null, 1);
      fail();
    } catch (NullPointerException expected) {
    }
  }
  @Test
  public void foregroundUpdateStartsTheServiceOnlyForUnfinishedWork() throws Exception {
    WorkManagerImpl wm = workManager();
    OneTimeWorkRequest request = delayed("fg");
    wm.enqueue(request).getResult().get();
    Context context = RuntimeEnvironment.getApplication();
    WorkForegroundUpdater updater = new WorkForegroundUpdater(wm.getWorkDatabase(), wm.getProcessor(), wm.getWorkTaskExecutor());
    ForegroundInfo info = new ForegroundInfo(1, new android.app.Notification());

    // The request is enqueued but not finished, so the update completes with null and starts the
    // foreground service.
    assertNull(updater.setForegroundAsync(context, request.getId(), info).get());
    Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals("androidx.work.impl.foreground.SystemForegroundService", started.getComponent().getClassName());

    try {
      // An id that is not in the database fails the future, and get() wraps that failure in an
      // ExecutionException.
      updater.setForegroundAsync(context, UUID.randomUUID(), info).get();
      fail();
    } catch (ExecutionException expected) {
      assertTrue(expected.getCause() instanceof IllegalStateException);
    }
  }

  @Test
  public void drawableWrapperForwardsToTheWrappedDrawable() {
    ColorDrawable first = new ColorDrawable(Color.RED);
    ColorDrawable second = new ColorDrawable(Color.BLUE);
    DrawableWrapper wrapper = new DrawableWrapper(first) {};
    wrapper.setBounds(0, 0, 8, 4);
    assertEquals(new Rect(0, 0, 8, 4), first.getBounds());
    // Bounds are forwarded to the inner drawable, and the wrapper becomes its callback.
    assertSame(wrapper, first.getCallback());

    wrapper.setWrappedDrawable(second);
    // Swapping the inner drawable detaches the old one and attaches the new one.
    assertNull(first.getCallback());
    assertSame(wrapper, second.getCallback());
    wrapper.setAlpha(0);
    // Alpha goes to the current inner drawable.
    assertEquals(0, second.getAlpha());
  }

  @Test
  public void imageTintIsAppliedToTheImageAndClearedImagesAreLeft() {
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    ColorDrawable image = new ColorDrawable(Color.WHITE);
    view.setImageDrawable(image);
    ImageViewTintHelper helper = new ImageViewTintHelper(view);
    helper.setImageTintList(ColorStateList.valueOf(Color.RED));
    // The tint reaches the image itself as a PorterDuff colour filter.
    assertTrue(image.getColorFilter() instanceof PorterDuffColorFilter);

    // Resource id 0 clears the image instead of failing the lookup.
    helper.setImageResource(0);
    assertNull(view.getDrawable());
  }

  @Test
  public void viewTreeOwnersAreFoundUnderTheirTags() {
    View view = new View(RuntimeEnvironment.getApplication());
    LifecycleOwnerHolder lifecycleOwner = new LifecycleOwnerHolder();
    LifecycleOwner owner = lifecycleOwner::getLifecycle;
    // The owner is stored under the tag that ViewTreeLifecycleOwner reads.
    ViewTagHelper.setViewTag(view, owner);
    assertSame(owner, androidx.lifecycle.ViewTreeLifecycleOwner.get(view));

    ViewModelStore store = new ViewModelStore();
    TagValue storeOwner = () -> store;
    // The store owner is stored under the tag that ViewTreeViewModelStoreOwner reads.
    ViewTags.setViewTag(view, storeOwner);
    assertSame(storeOwner, androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view));
  }

  @Test
  public void scopesComeFromOwnersThatHaveDefaultsElseEmpty() {
    ViewModelStore store = new ViewModelStore();
    androidx.lifecycle.ViewModelStoreOwner plain = () -> store;
    // An owner that provides no default extras gets the shared empty extras, and a null owner
    // throws.
    assertSame(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, LifecycleScopes.getScope(plain));
    try {
      LifecycleScopes.getScope(null);
      fail();
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void unmetConstraintsAreEqualByReason() {
    // Two unmet states are equal when their reasons match. A different reason, or the met state,
    // is not equal.
    assertEquals(new ConstraintsState.ConstraintsNotMet(3), new ConstraintsState.ConstraintsNotMet(3));
    assertFalse(new ConstraintsState.ConstraintsNotMet(3).equals(new ConstraintsState.ConstraintsNotMet(4)));
    assertFalse(new ConstraintsState.ConstraintsNotMet(3).equals(ConstraintsState.ConstraintsMet.INSTANCE));
  }
}
