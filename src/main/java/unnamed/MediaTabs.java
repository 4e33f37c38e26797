package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The media tabs of a forum topic's screen, indexed like ForumTopicScreen.TAB_TITLE_IDS: each tab
 * shows the topic's messages of one search filter, and is offered once a message of it is found.
 */
public final class MediaTabs {
  private MediaTabs() { }

  public enum State { UNKNOWN, LOADING, EMPTY, HAS_MESSAGES, INCOMPLETE, ERROR }

  public static TdApi.SearchMessagesFilter filterForTab(int tab) {
    switch (tab) {
      case 0: return new TdApi.SearchMessagesFilterPhotoAndVideo();
      case 1: return new TdApi.SearchMessagesFilterPhoto();
      case 2: return new TdApi.SearchMessagesFilterVideo();
      case 3: return new TdApi.SearchMessagesFilterAnimation();
      case 4: return new TdApi.SearchMessagesFilterDocument();
      case 5: return new TdApi.SearchMessagesFilterVoiceNote();
      default: return new TdApi.SearchMessagesFilterVideoNote();
    }
  }

  /** A message of chatId whose topic is topic. */
  public static boolean isTopicMessage(long chatId, TdApi.MessageTopic topic, TdApi.Message message) {
    return message.chatId == chatId && message.topicId instanceof TdApi.MessageTopicForum && topic instanceof TdApi.MessageTopicForum
      && ((TdApi.MessageTopicForum) message.topicId).forumTopicId == ((TdApi.MessageTopicForum) topic).forumTopicId;
  }

  /** The ids of the tabs that have messages, in tab order. */
  public static List<Integer> availableTabs(Loader[] loaders) {
    List<Integer> ids = new ArrayList<>();
    for (int i = 0; i < loaders.length; i++) {
      if (loaders[i].state == State.HAS_MESSAGES) {
        ids.add(i);
      }
    }
    return ids;
  }

  /** The current tab while it is offered, else the first offered one, else -1. */
  public static int pickTab(List ids, int current) {
    return ids.contains(current) ? current : ids.isEmpty() ? -1 : (Integer) ids.get(0);
  }

  /**
   * One tab's load. Each load gets a new generation; results of an older generation are dropped.
   * loading holds the error of the last failed load.
   */
  public static final class Loader {
    public State state = State.UNKNOWN;
    public TdApi.Error loading;
    public int count = -1;
    private int generation;

    public int startLoad() {
      state = State.LOADING;
      loading = null;
      return ++generation;
    }

    public boolean isCurrent(int generation) {
      return this.generation == generation;
    }

    public void setCount(int generation, int count, TdApi.Error error) {
      if (isCurrent(generation) && error == null) {
        this.count = count;
      }
    }

    /** Returns whether the state changed. */
    public boolean setSearchResult(int generation, boolean found, TdApi.Error error) {
      if (!isCurrent(generation) || state != State.LOADING) {
        return false;
      }
      loading = error;
      state = error != null ? State.ERROR : found ? State.HAS_MESSAGES : State.EMPTY;
      return true;
    }

    public boolean markSearchIncomplete(int generation) {
      if (!isCurrent(generation) || state != State.LOADING) {
        return false;
      }
      state = State.INCOMPLETE;
      return true;
    }

    public void markHasMessages() {
      state = State.HAS_MESSAGES;
      loading = null;
    }

    public void reset() {
      generation++;
      state = State.UNKNOWN;
      loading = null;
      count = -1;
    }
  }
}
