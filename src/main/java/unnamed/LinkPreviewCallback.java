/*
 * Holds the state of one link-preview request and forwards a TDLib result to
 * ChatMessageCallbacks.onLinkPreviewResult along with every captured field. Because it carries all
 * of that state itself, it can be passed anywhere an AccountContext.ResultHandler is expected.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.drinkless.tdlib.TdApi;

public final class LinkPreviewCallback implements AccountContext.ResultHandler {
  public final ChatMessageCallbacks owner;
  public final Task2[] targets;
  public final AtomicReference resultRef;
  public final int requestId;
  public final String url;
  public final AtomicBoolean cancelled;
  public final ChatSettings store;
  public final RequestContext sink;
  public final String sourceText;

  public LinkPreviewCallback(ChatMessageCallbacks owner, Task2[] targets, AtomicReference resultRef, int requestId, String url, AtomicBoolean cancelled, ChatSettings store, RequestContext sink, String sourceText) {
    this.owner = owner;
    this.targets = targets;
    this.resultRef = resultRef;
    this.requestId = requestId;
    this.url = url;
    this.cancelled = cancelled;
    this.store = store;
    this.sink = sink;
    this.sourceText = sourceText;
  }

  @Override
  public final void onResult(TdApi.Object object, TdApi.Error error) {
    // The object is cast to TdApi.LinkPreview and the error is passed on unchanged, so success and
    // failure both reach the same static method.
    ChatMessageCallbacks.onLinkPreviewResult(this.owner, this.targets, this.resultRef, this.requestId, this.url, this.cancelled, this.store, this.sink, this.sourceText, (TdApi.LinkPreview)object, error);
  }

  @Override
  public AccountContext.ResultHandler bindContext(ResultContext context) {
    // Context binding uses the shared default from ResultHandlerDefaults.
    return ResultHandlerDefaults.bindContext(this, context);
  }
}
