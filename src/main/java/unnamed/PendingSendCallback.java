/*
 * Callback that captures every argument of a pending batch send. When a value arrives, it passes
 * all of them, plus that value cast to a List, to MessageSender.sendMessages. The constructor only
 * stores references, so the lists, flags array and lock object stay shared with the caller. Any
 * change either side makes before accept runs is seen by the send.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public final class PendingSendCallback implements ValueCallback {
	public final MessageSender manager;
	public final ArrayList pendingMessages;
	public final List mediaList;
	public final List captions;
	public final TdApi.MessageSendOptions options;
	public final boolean[] flags;
	public final long chatId;
	public final Object lock;
	public final long replyToId;
	public final MessageSender.SendContext listener;
	public final TdApi.MessageTopic topic;
	public final boolean silent;
	public final Runnable onDone;

	public PendingSendCallback(MessageSender manager,
	                           ArrayList pendingMessages,
	                           List mediaList,
	                           List captions,
	                           TdApi.MessageSendOptions options,
	                           boolean[] flags,
	                           long chatId,
	                           Object lock,
	                           long replyToId,
	                           MessageSender.SendContext stateContext,
	                           TdApi.MessageTopic topic,
	                           boolean disableNotification,
	                           Runnable continuationToRun) {
		this.manager = manager;
		this.pendingMessages = pendingMessages;
		this.mediaList = mediaList;
		this.captions = captions;
		this.options = options;
		this.flags = flags;
		this.chatId = chatId;
		this.lock = lock;
		this.replyToId = replyToId;
		// The parameters stateContext, disableNotification and continuationToRun are stored as
		// listener, silent and onDone.
		this.listener = stateContext;
		this.topic = topic;
		this.silent = disableNotification;
		this.onDone = continuationToRun;
	}

	@Override
	public final void accept(Object response) {
		// The response is cast unchecked to a raw List and passed last; a non-List value throws
		// ClassCastException.
		MessageSender.sendMessages(manager,
				pendingMessages,
				mediaList,
				captions,
				options,
				flags,
				chatId,
				lock,
				replyToId,
				listener,
				topic,
				silent,
				onDone,
				(List) response);
	}
}
