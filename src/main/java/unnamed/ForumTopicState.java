/*
 * Tracks the loading of text for one forum topic at a time, identified by a chat and topic key.
 * startLoad issues a fresh key and moves the state to LOADING. finishLoad accepts a result only
 * for that same key while it is still loading, and ends in READY or UNAVAILABLE. reset returns to
 * EMPTY and drops the key, so a late result is ignored.
 */
package unnamed;

public final class ForumTopicState {
   public LoadState state = ForumTopicState.LoadState.EMPTY;

   public TopicKey activeRequest;
   public String text;
   public boolean expanded;

   public ForumTopicState () {
   }

   /**
    * Starts a new load for the given topic unless one is already loading or ready for it.
    * Returns the new request key, or null when no new load is started.
    */
   public TopicKey startLoad (long chatId, int topicId) {
      // A zero chat or a non-positive topic is reported, and no load starts.
      if (chatId == 0 || topicId <= 0) {
         ErrorReporter.report("A forum topic is required");
         return null;
      }
      // A repeat request for the same topic is ignored while it is loading or ready, but a topic
      // left UNAVAILABLE can be retried.
      if (matches(chatId, topicId) && (state == ForumTopicState.LoadState.LOADING || state == ForumTopicState.LoadState.READY)) {
         return null;
      }
      TopicKey request = new TopicKey(chatId, topicId);
      // A new key object replaces the old one, so any result tied to an earlier key fails the
      // identity check in finishLoad.
      activeRequest = request;
      state = ForumTopicState.LoadState.LOADING;
      text = null;
      expanded = false;
      return request;
   }

   /**
    * Applies the loaded text if the request is still the active one and still loading.
    */
   public boolean finishLoad (TopicKey request, String inviteLinkText, boolean announcementsOnly) {
      // Keys are compared by identity and not by chat and topic, so an older request for the same
      // topic is still rejected.
      if (request == null || request != activeRequest || state != ForumTopicState.LoadState.LOADING) {
         return false;
      }
      // Text that is empty or only whitespace counts as no result.
      if (inviteLinkText == null || inviteLinkText.trim().isEmpty()) {
         state = ForumTopicState.LoadState.UNAVAILABLE;
         text = null;
         expanded = false;
      } else {
         state = ForumTopicState.LoadState.READY;
         text = inviteLinkText;
         expanded = announcementsOnly;
      }
      return true;
   }

   public void reset () {
      activeRequest = null;
      state = ForumTopicState.LoadState.EMPTY;
      text = null;
      expanded = false;
   }

   public boolean matches (long chatId, int topicId) {
      return activeRequest != null && activeRequest.chatId == chatId && activeRequest.topicId == topicId;
   }

   public ForumTopicState.LoadState getState () {
      return state;
   }

   public String getText () {
      return text;
   }

   public boolean isExpanded () {
      return expanded;
   }

   public String getDisplayLink () {
      if (text != null && text.startsWith("https://")) {
         return text.substring(8);
      }
      return text;
   }

   public enum LoadState {
      EMPTY,
      LOADING,
      READY,
      UNAVAILABLE
   }

   public static final class TopicKey {
      public final long chatId;
      public final int topicId;

      public TopicKey (long chatId, int topicId) {
         this.chatId = chatId;
         this.topicId = topicId;
      }
   }
}
