/*
 * Tests the forum topic actions, topic cache and link state against account 0's client without any
 * screen. Each test gets a fresh AccountContext in setUp and its ForumTopicActions. runBatch
 * starts a batch as user 1001, drains the main looper and requires that onFinished was called.
 * Recorder keeps each progress count and the final result, codes turns the per-topic results into
 * 0 for success or the error code in target order, and stored reads a topic back synchronously,
 * giving null on any non-topic reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumTopicsTest {
  private static final long CHAT = -1002001;
  /**
   * Acting user for most batches; aPlainMemberMayNotPinButMayMute acts as 1002 instead.
   */
  private static final long ME = 1001;

  private AccountContext account;
  private ForumTopicActions actions;

  @Before
  public void setUp () {
    // A new account context per test gives each test its own actions object.
    account = new AccountContext(0);
    actions = account.forumTopics().actions;
  }

  private static void idle () {
    // idle runs only tasks due now; the list tests use idleFor when updates arrive later.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private TdApi.ForumTopic stored (int topicId) {
    TdApi.Object result = account.client().execute(new TdApi.GetForumTopic(CHAT, topicId));
    return result instanceof TdApi.ForumTopic ? (TdApi.ForumTopic) result : null;
  }

  private static List<ForumTopicActions.TopicTarget> targets (int... ids) {
    List<ForumTopicActions.TopicTarget> list = new ArrayList<>();
    // Names are "t" plus the id; only the ids matter to the batches.
    for (int id : ids) list.add(new ForumTopicActions.TopicTarget(id, "t" + id));
    return list;
  }

  private static final class Recorder implements ForumTopicActions.BatchListener {
    final List<Integer> progress = new ArrayList<>();
    ForumTopicActions.BatchResult result;

    @Override
    public void onProgress (int done, int total) {
      // Keeps every done count in call order, so tests can check when progress was reported.
      progress.add(done);
    }

    @Override
    public void onFinished (ForumTopicActions.BatchResult result) {
      this.result = result;
    }
  }

  private Recorder runBatch (TopicActionRules.TopicAction action, List<ForumTopicActions.TopicTarget> topics) {
    Recorder recorder = new Recorder();
    // startBatch returns null when a batch cannot start, as while another runs.
    assertNotNull(actions.startBatch(CHAT, ME, action, topics, recorder));
    idle();
    assertNotNull("batch finished", recorder.result);
    return recorder;
  }

  private static List<Integer> codes (ForumTopicActions.BatchResult result) {
    List<Integer> codes = new ArrayList<>();
    // Results come in target order, and a null error counts as success with code 0.
    for (ForumTopicActions.TopicResult r : result.results) codes.add(r.error == null ? 0 : r.error.code);
    return codes;
  }

  // Jobs

  @Test
  public void batchPinsSeveralTopicsWithinTheLimit () {
    Recorder recorder = runBatch(TopicActionRules.TopicAction.PIN, targets(2, 3));
    assertEquals(Arrays.asList(0, 0), codes(recorder.result));
    // Two topics report 0, 1 and 2: once before the first request and after each topic.
    assertEquals(Arrays.asList(0, 1, 2), recorder.progress);
    assertTrue(stored(2).isPinned);
    assertTrue(stored(3).isPinned);
    // When every topic succeeded there is no outcome to show.
    assertNull(ErrorUtils.resolveOutcome(recorder.result));
  }

  @Test
  public void batchMutesAndUnmutesTopics () {
    runBatch(TopicActionRules.TopicAction.MUTE, targets(2, 3));
    assertTrue(ForumTopicUtils2.isMuted(stored(2).notificationSettings, false));
    assertTrue(ForumTopicUtils2.isMuted(stored(3).notificationSettings, false));
    Recorder recorder = runBatch(TopicActionRules.TopicAction.UNMUTE, targets(2, 3));
    assertEquals(Arrays.asList(0, 0), codes(recorder.result));
    assertFalse(ForumTopicUtils2.isMuted(stored(2).notificationSettings, true));
  }

  @Test
  public void batchClosesAndReopensTopics () {
    runBatch(TopicActionRules.TopicAction.CLOSE, targets(2));
    assertTrue(stored(2).info.isClosed);
    Recorder recorder = runBatch(TopicActionRules.TopicAction.OPEN, targets(2, 3));
    assertEquals(Arrays.asList(0, 0), codes(recorder.result));
    assertFalse(stored(2).info.isClosed);
    assertFalse(stored(3).info.isClosed);
  }

  @Test
  public void batchDeletesTopics () {
    Recorder recorder = runBatch(TopicActionRules.TopicAction.DELETE, targets(2, 3));
    assertEquals(Arrays.asList(0, 0), codes(recorder.result));
    assertNull(stored(2));
    assertNull(stored(3));
  }

  @Test
  public void editAndCreateTopicThroughTheRequests () {
    TdApi.Object[] answer = new TdApi.Object[1];
    actions.createForumTopic(CHAT, "Planning", true, null, (result, error) -> answer[0] = result != null ? result : error);
    idle();
    int id = ((TdApi.ForumTopicInfo) answer[0]).forumTopicId;
    actions.editForumTopic(new ForumTopicId(CHAT, id), "Roadmap", false, 0, (result, error) -> answer[0] = result != null ? result : error);
    idle();
    assertTrue(answer[0] instanceof TdApi.Ok);
    assertEquals("Roadmap", stored(id).info.name);
  }

  @Test
  public void topicCachePagesAChatsTopicsAndFollowsUpdates () {
    // Sixty new topics plus the three in the chat make 63.
    for (int i = 0; i < 60; i++) account.client().execute(new TdApi.CreateForumTopic(CHAT, "Topic " + i, false, null));
    idle();
    List<TdClient2.ListSnapshot> snapshots = new ArrayList<>();
    TdClient2.ListSubscription list = account.forumTopics().subscribe(CHAT, "", snapshots::add);
    idle();
    TdClient2.ListSnapshot first = list.getSnapshot();
    assertTrue(first.loaded);
    // The first page holds 50 topics while totalCount already reports all 63; requestLoadIfNeeded
    // then fetches the last 13.
    assertEquals(50, first.topics.size());
    assertEquals(63, first.totalCount);
    list.requestLoadIfNeeded();
    idle();
    assertEquals(63, list.getSnapshot().topics.size());
    // The first topic shown is the pinned General topic.
    assertEquals(1, list.getSnapshot().topics.get(0).info.forumTopicId);

    List<TdApi.ForumTopic> seen = new ArrayList<>();
    // The callback gets each new state of topic 3, so the last entry is the current one.
    account.forumTopics().subscribeTopic(new ForumTopicKeys.TopicKey(CHAT, 3), (topic, error) -> seen.add(topic));
    idle();
    assertTrue(seen.get(seen.size() - 1).info.isClosed);
    actions.toggleForumTopicIsClosed(new ForumTopicId(CHAT, 3), false, (result, error) -> { });
    idle();
    assertFalse(seen.get(seen.size() - 1).info.isClosed);
    // The shared cache is updated by the same change, not only the subscriber.
    assertFalse(account.forumTopics().cache.getCachedTopic(new ForumTopicKeys.TopicKey(CHAT, 3)).info.isClosed);
  }

  @Test
  public void theTopicListFollowsTopicsCreatedAndDeleted () {
    TdClient2.ListSubscription list = account.forumTopics().subscribe(CHAT, "", snapshot -> { });
    idle();
    assertEquals(3, list.getSnapshot().topics.size());
    actions.createForumTopic(CHAT, "Planning", false, null, (result, error) -> { });
    // A one second idleFor is used here so the update reaching the list can land before the count
    // is checked.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(4, list.getSnapshot().topics.size());
    actions.deleteForumTopic(new ForumTopicId(CHAT, 2), (result, error) -> { });
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    List<Integer> ids = new ArrayList<>();
    for (TdApi.ForumTopic topic : list.getSnapshot().topics) ids.add(topic.info.forumTopicId);
    assertFalse(ids.contains(2));
    assertEquals(3, ids.size());
  }

  // Batch rules and error paths

  @Test
  public void pinningPastTheLimitFailsTheWholeBatch () {
    // Three more topics give ids 4 to 6, so five targets all exist.
    for (int i = 0; i < 3; i++) account.client().execute(new TdApi.CreateForumTopic(CHAT, "Extra " + i, false, null));
    // One topic is pinned and the limit is 5: six pins are refused, none is made.
    Recorder recorder = runBatch(TopicActionRules.TopicAction.PIN, targets(2, 3, 4, 5, 6));
    assertEquals(Arrays.asList(-8102, -8102, -8102, -8102, -8102), codes(recorder.result));
    assertFalse(stored(2).isPinned);
    ErrorUtils.ErrorOutcome outcome = ErrorUtils.resolveOutcome(recorder.result);
    assertEquals(-8102, outcome.error.code);
    // A refused pin over the limit is reported as not retryable.
    assertFalse(outcome.retryable);
    // Exactly at the limit is allowed.
    recorder = runBatch(TopicActionRules.TopicAction.PIN, targets(2, 3, 4, 5));
    assertEquals(Arrays.asList(0, 0, 0, 0), codes(recorder.result));
  }

  @Test
  public void aFailedPreflightSendsNoChange () {
    // The General topic can't be deleted, so topic 2 is not deleted either.
    Recorder recorder = runBatch(TopicActionRules.TopicAction.DELETE, targets(2, 1));
    // Codes follow target order: topic 2 gets -8104 and the General topic -8101; since one topic
    // failed the check, nothing is sent and topic 2 remains stored.
    assertEquals(Arrays.asList(-8104, -8101), codes(recorder.result));
    assertNotNull(stored(2));
    assertEquals(-8101, ErrorUtils.resolveOutcome(recorder.result).error.code);
  }

  @Test
  public void aPlainMemberMayNotPinButMayMute () {
    Recorder recorder = new Recorder();
    actions.startBatch(CHAT, 1002, TopicActionRules.TopicAction.PIN, targets(2), recorder);
    idle();
    // The same actions object serves another acting user, whose rights decide per action.
    assertEquals(Arrays.asList(-8101), codes(recorder.result));
    recorder = new Recorder();
    actions.startBatch(CHAT, 1002, TopicActionRules.TopicAction.MUTE, targets(2), recorder);
    idle();
    assertEquals(Arrays.asList(0), codes(recorder.result));
  }

  @Test
  public void invalidSelectionsAreRejectedBeforeAnyRequest () {
    Recorder recorder = new Recorder();
    // Duplicate ids are refused at once: the result is set before any idle and no progress is
    // reported.
    actions.startBatch(CHAT, ME, TopicActionRules.TopicAction.CLOSE, targets(2, 2), recorder);
    assertNotNull(recorder.result);
    assertTrue(recorder.progress.isEmpty());
    assertEquals(Arrays.asList(-8101, -8101), codes(recorder.result));
    recorder = new Recorder();
    // CLEAR_GENERAL with topics 1 and 2 is refused for both targets.
    actions.startBatch(CHAT, ME, TopicActionRules.TopicAction.CLEAR_GENERAL, targets(1, 2), recorder);
    assertEquals(Arrays.asList(-8101, -8101), codes(recorder.result));
  }

  @Test
  public void onlyOneBatchRunsAtATimeAndATopicAlreadyInTheStateFailsPreflight () {
    Recorder first = new Recorder();
    assertNotNull(actions.startBatch(CHAT, ME, TopicActionRules.TopicAction.CLOSE, targets(2, 3), first));
    // While the first batch runs, any second start returns null.
    assertNull(actions.startBatch(CHAT, ME, TopicActionRules.TopicAction.OPEN, targets(2), new Recorder()));
    idle();
    // Topic 3 was closed already, so nothing is sent, for topic 2 either.
    assertEquals(Arrays.asList(-8104, -8101), codes(first.result));
    assertFalse(stored(2).info.isClosed);
  }

  @Test
  public void deletingAGoneTopicWithIgnoreMissingSucceeds () {
    List<ForumTopicActions.TopicTarget> gone = new ArrayList<>();
    // The third argument marks the target as allowed to be missing; topic 99 does not exist.
    gone.add(new ForumTopicActions.TopicTarget(99, "gone", true));
    Recorder recorder = runBatch(TopicActionRules.TopicAction.DELETE, gone);
    assertEquals(Arrays.asList(0), codes(recorder.result));
    recorder = runBatch(TopicActionRules.TopicAction.DELETE, targets(99));
    // Without that flag the same delete fails with 404.
    assertEquals(Arrays.asList(404), codes(recorder.result));
  }

  @Test
  public void theSummaryTellsRetryableAndConflictingFailures () {
    ForumTopicActions.TopicTarget a = new ForumTopicActions.TopicTarget(2, "a");
    ForumTopicActions.TopicTarget b = new ForumTopicActions.TopicTarget(3, "b");
    List<ForumTopicActions.TopicResult> results = new ArrayList<>();
    // A 408 marked retryable beside a success makes the outcome retryable with no single error to
    // show.
    results.add(new ForumTopicActions.TopicResult(a, new TdApi.Error(408, "timeout"), true));
    results.add(new ForumTopicActions.TopicResult(b, null));
    ErrorUtils.ErrorOutcome outcome = ErrorUtils.resolveOutcome(new ForumTopicActions.BatchResult(TopicActionRules.TopicAction.CLOSE, results));
    assertTrue(outcome.retryable);
    assertNull(outcome.error);
    results.set(1, new ForumTopicActions.TopicResult(b, new TdApi.Error(400, "x")));
    // Two different error codes leave no single error for the summary.
    results.add(new ForumTopicActions.TopicResult(a, new TdApi.Error(403, "y")));
    outcome = ErrorUtils.resolveOutcome(new ForumTopicActions.BatchResult(TopicActionRules.TopicAction.CLOSE, results));
    assertNull("two different errors give no single error", outcome.error);
    // Even an empty batch resolves to an outcome.
    assertNotNull(ErrorUtils.resolveOutcome(new ForumTopicActions.BatchResult(TopicActionRules.TopicAction.CLOSE, new ArrayList<>())));
    // With this error and these two candidate texts the fallback is chosen.
    assertEquals("fallback", ErrorUtils.pickMessage(new TdApi.Error(400, "bad"), "#400: bad", "fallback"));
  }

  @Test
  public void anUnexpectedReplyTypeIsAnError () {
    TdApi.Error[] error = new TdApi.Error[1];
    // The test expects the callback to receive error code 502 rather than a result.
    account.forumTopics().cache.sendTopicRequest(new TdApi.GetForumTopicLink(CHAT, 2), CHAT, null, 779443783, false, (result, e) -> error[0] = e);
    idle();
    assertEquals(502, error[0].code);
  }

  // Link row state and topic helpers

  @Test
  public void theLinkStateDropsStaleResultsAndMarksBlankLinksUnavailable () {
    ForumTopicState state = new ForumTopicState();
    ForumTopicState.TopicKey first = state.startLoad(CHAT, 2);
    // A load of the same topic is refused while one is already running, until reset.
    assertNull("a second load of the same topic is refused", state.startLoad(CHAT, 2));
    state.reset();
    ForumTopicState.TopicKey second = state.startLoad(CHAT, 2);
    // The first key belongs to the load before reset, so its result is dropped.
    assertFalse(state.finishLoad(first, "https://example.invalid/c/1002001/2", false));
    // A blank link is taken but makes the state UNAVAILABLE.
    assertTrue(state.finishLoad(second, " ", false));
    assertSame(ForumTopicState.LoadState.UNAVAILABLE, state.getState());
    ForumTopicState.TopicKey third = state.startLoad(CHAT, 2);
    assertTrue(state.finishLoad(third, "https://example.invalid/c/1002001/2", false));
    // The display form drops the scheme.
    assertEquals("example.invalid/c/1002001/2", state.getDisplayLink());
    // Topic id 0 cannot start a load.
    assertNull(state.startLoad(CHAT, 0));
  }

  @Test
  public void topicServiceMessagesGetTheirTitles () {
    TdApi.MessageForumTopicIsClosedToggled closed = new TdApi.MessageForumTopicIsClosedToggled();
    closed.isClosed = true;
    assertEquals(R.string.TopicClosed, ForumTopicUtils2.getTopicEventTitle(closed));
    assertEquals(R.string.TopicCreated, ForumTopicUtils2.getTopicEventTitle(new TdApi.MessageForumTopicCreated()));
    // An object reporting an unknown constructor gets 0, meaning no title.
    assertEquals(0, ForumTopicUtils2.getTopicEventTitle(new TdApi.MessageForumTopicIsHiddenToggled() {
      @Override public int getConstructor () { return 1; }
    }));
  }
}
