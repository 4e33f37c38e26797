/*
 * Runs a full-screen editor for composing a new rich message, or editing an existing one, built
 * from TDLib input page blocks. The document lives in inputMessage. Toolbar buttons, menus and
 * text prompts change it either through EditorView or by mutating block objects in place, and many
 * of them then call refreshAndSave, which snapshots it into UndoHistory, re-renders the views and
 * schedules a draft write 600 ms later. Drafts go to a DraftStore keyed by account, chat, topic
 * and message. On opening, a stored draft is compared with the message passed in, and the user is
 * asked when they disagree. Sending validates the message and either hands it to the messenger
 * through a SendController or, for edits, fetches the server copy, checks it against savedMessage
 * for a concurrent change and then calls EditMessageText. Media decoding and file-aware
 * comparisons run on one shared background thread, and each result is posted back to the
 * main-thread handler.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

/**
 * The flags loading, busy and conflicted are checked by the toolbar click handlers,
 * showSendOptions and updateButtonState, so the editor refuses edits while a network step, a media
 * job or an unresolved draft conflict is in progress.
 */
public final class RichMessageEditor extends DrawableTintCallback {
  /**
   * A static single-thread executor shared by every editor instance, so media building, caption
   * conversion and conflict comparisons run one after another, never in parallel. Each job posts
   * its outcome back through mainHandler before touching views.
   */
  public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

  /**
   * The order here is the order of the add-block picker built by showBlockTypePicker. Each id also
   * acts as a block-type key: getMediaType turns the Photo to Voice entries into file-picker
   * types, Location opens a coordinates prompt, and createBlockForResId builds a default block for
   * the rest.
   */
  public static final int[] blockTypeIds = {
    R.string.BlockParagraph,
    R.string.BlockHeading,
    R.string.BlockPreformatted,
    R.string.BlockFooter,
    R.string.BlockQuote,
    R.string.BlockExpandableQuote,
    R.string.BlockPullQuote,
    R.string.BlockList,
    R.string.BlockTable,
    R.string.BlockDetails,
    R.string.BlockDivider,
    R.string.BlockMath,
    R.string.BlockAnchor,
    R.string.BlockButton,
    R.string.Photo,
    R.string.Video,
    R.string.Gif,
    R.string.Audio,
    R.string.File,
    R.string.Voice,
    R.string.Location,
    R.string.BlockCollage,
    R.string.BlockSlideshow
  };

  /**
   * The live document. Block actions mutate the objects inside it in place, so every snapshot for
   * undo, drafts or comparison wraps it in a new MessageHolder at the moment it is needed.
   */
  public TdApi.InputRichMessage inputMessage;
  /**
   * The base version the edit started from: the message passed in, or a draft's original.
   * onSendClick compares it with the current content to skip unchanged edits, and
   * processFullMessage compares it with the server copy to detect a concurrent change. An accepted
   * overwrite replaces it with the server version.
   */
  public MessageHolder savedMessage;
  public SendController sendController;
  /**
   * Id of a message created by a send that has not finished, read back from a draft or set by
   * handleMessageCreated. A nonzero value makes onCreateView reattach a SendController and makes
   * saveDraft skip the messenger draft copy. handleFinished resets it to 0.
   */
  public long loadedMessageId;
  public UndoHistory undoHistory;
  public DraftStore draftStore;
  public EditorView editorView;
  public ScrollView scrollView;
  /**
   * The text field that currently has focus, or null. Most inline actions read it at click time
   * and return early when it is null.
   */
  public SelectableTextView focusedField;
  /**
   * True only while loadMessage rebuilds the views. It makes scheduleSave and saveSelection ignore
   * that rebuild, so an undo step neither pushes a new history entry nor overwrites the stored
   * cursor state.
   */
  public boolean restoringState;
  public ImageView confirmButton;
  public ImageView undoButton;
  public ImageView redoButton;
  public LinearLayout formatBar;
  public LinearLayout toolbar;
  public boolean editing;
  public ImageView blockTypeButton;
  public ImageView listButton;
  public ImageView quoteButton;
  public ImageView linkButton;
  public ImageView dateButton;
  public ImageView menuButton;
  public View anchorView;
  /**
   * Chooses which toolbar rebuildToolbar builds. When true, it builds inline format buttons plus
   * separate link/date and math rows and no confirm button. When false, it builds block tools and
   * a send or done button.
   */
  public boolean compactLayout;
  public EmojiPickerView emojiPanel;
  public Dialog promptDialog;
  public Dialog datePickerDialog;
  public Dialog sendOptionsDialog;
  public LinearLayout rootLayout;
  public View placeholderView;
  /**
   * Set through setLoading while a network request runs. It disables the whole layout and blocks
   * toolbar actions and draft-sync paths.
   */
  public boolean loading;
  public boolean saving;
  public boolean errorShown;
  public boolean conflicted;
  /**
   * busy stays true while pendingOperations is above zero; each background media job adds one in
   * beginBusy and removes one in onMediaReady.
   */
  public boolean busy;
  public int pendingOperations;
  /**
   * Marks that the document differs from what was opened, or that a draft or pending edit existed.
   * saveDraft writes nothing when this is false, no send is in flight and nothing is loading.
   */
  public boolean hasPendingChanges;
  /**
   * The editor's text fields in display order, refilled on each reloadContent. A field's position
   * in this list is what UndoHistory stores to restore focus.
   */
  public final List<SelectableTextView> textFields = new ArrayList<>();
  /**
   * Maps each inline format button to the constructor id of the format it inserts, so
   * updateToolbarButtons can ask editorView.hasFormat for each one. The linked map keeps the
   * buttons in the order they were added.
   */
  public final Map<ImageView, Integer> formatButtons = new LinkedHashMap<>();
  /**
   * Each element is destroyed and the list cleared on every reloadContent and in destroy.
   */
  public final List<Destroyable> disposables = new ArrayList<>();
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * One shared instance, so mainHandler.removeCallbacks can cancel a pending debounced save before
   * another is posted. It is created in the constructor because it refers to this.
   */
  public final Runnable saveRunnable;

  public RichMessageEditor (Context context, AccountContext client) {
    super(context, client);
    saveRunnable = this::saveDraft;
  }

  /**
   * Arguments the controller is opened with. Chat, topic and account id are read from the
   * messenger once at construction, and later steps compare senderId with client.accountId() to
   * stop saving or sending after the active account changes.
   */
  public static final class EditorArgs {
    /**
     * When true, onCreateView drops a stored draft whose messageId is 0, counts the session as
     * changed, and focuses the last text field with the keyboard shown.
     */
    public boolean hasPendingEdit;
    public final Map formatCache = new HashMap<>();
    public final MessageSender messenger;
    public final long chatId;
    public final TdApi.MessageTopic topic;
    /**
     * 0 means a new message is being composed. Any other value is the message being edited, which
     * selects the title, the confirm icon and the edit path in onSendClick.
     */
    public final long messageId;
    public final MessageHolder richMessage;
    public final long senderId;

    public EditorArgs (MessageSender messenger, long messageId, MessageHolder richMessage) {
      this.messenger = messenger;
      this.chatId = messenger.getChatId();
      this.topic = messenger.getMessageTopic();
      this.messageId = messageId;
      this.richMessage = richMessage;
      this.senderId = messenger.client().accountId();
    }
  }

  // Static helpers

  public static TdApi.RichText emptyRichText () {
    // A new instance is returned on every call, so no two blocks or captions share one RichText
    // object. Other code assigns into these objects in place.
    return new TdApi.RichTextPlain("");
  }

  public static TdApi.PageBlockCaption createDefaultCaption () {
    // A caption whose text and credit are both empty, used as the starting caption for media,
    // collage, slideshow and map blocks.
    return new TdApi.PageBlockCaption(emptyRichText(), emptyRichText());
  }

  public static TdApi.InputPageBlock[] createParagraphBlocks () {
    // A single empty paragraph, used as the starting body for quotes, details and list items.
    return new TdApi.InputPageBlock[] {new TdApi.InputPageBlockParagraph(emptyRichText())};
  }

  public static TdApi.InputPageBlock toBlockQuote (TdApi.RichText text) {
    // Wraps the converted text in a one-paragraph block quote with an empty credit.
    TdApi.InputPageBlock[] blocks = {new TdApi.InputPageBlockParagraph(text)};
    TdApi.RichText credit = emptyRichText();
    return new TdApi.InputPageBlockBlockQuote(blocks, credit);
  }

  public static TdApi.InputPageBlock toPullQuote (TdApi.RichText text) {
    return new TdApi.InputPageBlockPullQuote(text, emptyRichText());
  }

  public static TdApi.InputPageBlock toDetails (TdApi.RichText text) {
    // The existing text becomes the details header, the body starts as one empty paragraph, and
    // the third argument is true, as in createBlockForResId.
    return new TdApi.InputPageBlockDetails(text, createParagraphBlocks(), true);
  }

  public static TdApi.InputPageBlock toHeading (int size, TdApi.RichText text) {
    // size is the heading level; the heading menus offer 1 to 6 and setHeadingSize clamps to that
    // range.
    return new TdApi.InputPageBlockSectionHeading(text, size);
  }

  public static TdApi.InputPageBlock toPreformatted (TdApi.RichText text) {
    return new TdApi.InputPageBlockPreformatted(text, "");
  }

  // Maps TdApi constructor ids of input page blocks to their block type labels
  public static int getBlockTypeId (TdApi.InputPageBlock block) {
    // Any constructor not listed, including the paragraph itself, falls to BlockParagraph.
    // showBlockMenu passes the result to getMediaType to decide whether a Replace media entry is
    // offered.
    switch (block.getConstructor()) {
      case -1893880215:
        return R.string.BlockExpandableQuote;
      case -1640868278:
        return R.string.BlockPreformatted;
      case -1619787543:
        return R.string.File;
      case -1417975521:
        return R.string.BlockButton;
      case -1336626255:
        return R.string.Voice;
      case -1311353404:
        return R.string.BlockCollage;
      case -990527072:
        return R.string.BlockHeading;
      case -979922320:
        return R.string.BlockSlideshow;
      case -870305959:
        return R.string.BlockAnchor;
      case -652853196:
        return R.string.Audio;
      case -517140887:
        return R.string.BlockDetails;
      case -447652807:
        return R.string.BlockDivider;
      case -440940450:
        return R.string.BlockQuote;
      case -364001716:
        return R.string.Video;
      case -322327456:
        return R.string.Photo;
      case -84608677:
        return R.string.BlockList;
      case 86080004:
        return R.string.BlockPullQuote;
      case 321372553:
        return R.string.BlockFooter;
      case 1177329767:
        return R.string.BlockMath;
      case 1405041485:
        return R.string.Gif;
      case 2051912833:
        return R.string.Location;
      case 2111596731:
        return R.string.BlockTable;
      default:
        return R.string.BlockParagraph;
    }
  }

  public static MediaPicker.MediaType getMediaType (int blockTypeId) {
    // Only the six media labels map to a picker type. Every other id, including Location, Collage
    // and Slideshow, returns null, which callers treat as "no file picker". For example,
    // R.string.Gif gives ANIMATION.
    if (blockTypeId == R.string.Photo) {
      return MediaPicker.MediaType.PHOTO;
    }
    if (blockTypeId == R.string.Video) {
      return MediaPicker.MediaType.VIDEO;
    }
    if (blockTypeId == R.string.Gif) {
      return MediaPicker.MediaType.ANIMATION;
    }
    if (blockTypeId == R.string.Audio) {
      return MediaPicker.MediaType.AUDIO;
    }
    if (blockTypeId == R.string.File) {
      return MediaPicker.MediaType.DOCUMENT;
    }
    if (blockTypeId == R.string.Voice) {
      return MediaPicker.MediaType.VOICE;
    }
    return null;
  }

  public static TdApi.File resolvePreviewFile (PreviewFiles.Result files, TdApi.InputFile file) {
    // Files that PreviewFiles knows by key are looked up in the loaded result, and a miss is
    // reported and yields null. Local and generated input files get a synthetic TdApi.File
    // instead. Any other kind of input file is reported and yields null.
    if (PreviewFiles.getFileKey(file) != null) {
      TdApi.File previewFile = (TdApi.File) files.files.get(PreviewFiles.getFileKey(file));
      if (previewFile != null) {
        return previewFile;
      }
      ErrorReporter.report("Missing preview file");
      return null;
    }
    String originalPath;
    if (!(file instanceof TdApi.InputFileLocal)) {
      if (!(file instanceof TdApi.InputFileGenerated)) {
        ErrorReporter.report("File is not ready for preview");
        return null;
      }
      originalPath = ((TdApi.InputFileGenerated) file).originalPath;
    } else {
      originalPath = ((TdApi.InputFileLocal) file).path;
    }
    // File.length() returns 0 for a path that does not exist, so such a file gets size 0. In the
    // id, masking with 0x7fffffff clears the hash's sign bit and Math.max lifts 0 to 1. For
    // example, a hash of Integer.MIN_VALUE masks to 0 and gives id -1, so synthetic ids are at
    // most -1.
    long length = new File(originalPath).length();
    // Local-only files get a negative id derived from their path
    return new TdApi.File(-Math.max(1, originalPath.hashCode() & 0x7fffffff), length, length,
      new TdApi.LocalFile(originalPath, false, false, false, true, 0L, length, length),
      new TdApi.RemoteFile("", "", false, false, 0L));
  }

  public static String resolvePreviewName (PreviewFiles.Result files, TdApi.InputFile file) {
    // Names are only known for keyed files; local and generated files return null.
    if (PreviewFiles.getFileKey(file) != null) {
      return (String) files.names.get(PreviewFiles.getFileKey(file));
    }
    return null;
  }

  public static void setEnabledRecursive (View view, boolean value) {
    // Sets the same state on the view and on every descendant, depth first. Earlier per-button
    // states are not remembered, so after re-enabling, callers rerun updateToolbarButtons and
    // updateUndoRedo to disable the buttons that should stay off.
    view.setEnabled(value);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        setEnabledRecursive(group.getChildAt(i), value);
      }
    }
  }

  // Controller

  @Override
  public int getId () {
    return R.id.controller_richMessageEditor;
  }

  @Override
  public CharSequence getName () {
    EditorArgs args = (EditorArgs) getArguments();
    // The title depends only on whether an existing message id was given.
    return LayoutDirection.getString(args.messageId == 0L ? R.string.EditRichMessageTitleCreate : R.string.EditRichMessageTitleEdit);
  }

  @Override
  public int getMenuId () {
    return 0;
  }

  @Override
  public boolean resizesWithKeyboard () {
    return true;
  }

  @Override
  public boolean allowsSwipeNavigation () {
    return false;
  }

  @Override
  public int getBackButton () {
    return 1;
  }

  @Override
  public View onCreateView (Context context) {
    // Order matters here. The draft is resolved first, so inputMessage, savedMessage and
    // undoHistory start from the draft before buildLayout renders. The conflict check and
    // pending-send recovery start after the layout exists, because they disable it or call
    // setLoading.
    EditorArgs args = (EditorArgs) getArguments();
    MessageHolder loadedMessage = args.richMessage;
    savedMessage = loadedMessage;
    DraftStore.Draft draft = null;
    try {
      // The store is keyed by storage key, sender, chat, topic and message id. If constructing or
      // loading it throws, draftStore stays null, and saveDraft then neither writes a file nor
      // mirrors the draft to the messenger.
      draftStore = new DraftStore(context, client.storageKey(), args.senderId, args.chatId, args.topic, args.messageId);
      draft = draftStore.load();
      boolean hasPendingEdit = args.hasPendingEdit;
      // A pending edit wins over a stored draft that is not tied to an in-flight send (messageId
      // 0).
      if (hasPendingEdit && draft != null && draft.messageId == 0L) {
        draft = null;
      }
      // A pending edit or any surviving draft counts as unsaved work, so the first saveDraft call
      // writes even before the user types.
      hasPendingChanges = hasPendingEdit || draft != null;
      if (draft != null) {
        // A conflict is flagged only when the draft belongs to no in-flight send and neither its
        // original nor its content matches the message passed in. The editor then shows the passed
        // message until loadDraftPreview repeats the check with file information or the user
        // decides. Otherwise the draft's content, base and send id are adopted.
        if (!draft.original.matches(loadedMessage, args.formatCache) && !draft.content.matches(loadedMessage, args.formatCache) && draft.messageId == 0L) {
          conflicted = true;
        } else {
          loadedMessage = draft.content;
          savedMessage = draft.original;
          loadedMessageId = draft.messageId;
        }
      }
    } catch (IOException | IllegalStateException e) {
      draftStore = null;
      ErrorHelper.showMessage(R.string.DraftLoadError, 1);
    }
    // loadedMessage is either the message passed in or the adopted draft content.
    inputMessage = loadedMessage.toInput();
    // The history starts with this version as its only entry, so undo is disabled at first.
    undoHistory = new UndoHistory(loadedMessage);
    buildLayout(context, args.messageId != 0L);
    // The field must be focused before showKeyboard runs. The 200 ms delay gives the new views
    // time to attach, and showKeyboard skips the call if the controller was destroyed meanwhile.
    if (args.hasPendingEdit && !textFields.isEmpty()) {
      SelectableTextView lastField = textFields.get(textFields.size() - 1);
      lastField.requestFocus();
      lastField.setSelection(lastField.length());
      mainHandler.postDelayed(() -> showKeyboard(lastField), 200L);
    }
    // Only reached when the draft was kept aside; the stored draft is compared again with file
    // references before anything is replaced.
    if (conflicted) {
      loadDraftPreview(draft, args);
    }
    // A draft with a message id means an earlier send may still be running. The UI is locked, a
    // SendController is attached for the current content, and the server is asked for that
    // message; onPendingMessageLoaded finishes the session or asks the user.
    if (loadedMessageId != 0L) {
      setLoading(true);
      startSendSession(new MessageHolder(inputMessage));
      client.send(new TdApi.GetMessage(args.chatId, loadedMessageId), (message, error) -> onPendingMessageLoaded(message, error));
    }
    return rootLayout;
  }

  public final void buildLayout (Context context, boolean editing) {
    // The root stacks a content frame with weight 1 above the fixed 60dp toolbar, so the frame
    // takes all remaining height and shrinks when the keyboard resizes the screen.
    rootLayout = new EditorLayout(this, context);
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    rootLayout.setBackgroundColor(DialogTheme.backgroundColor());
    rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    FrameLayout contentFrame = new FrameLayout(context);
    rootLayout.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

    scrollView = new ScrollView(context);
    scrollView.setFillViewport(true);
    scrollView.setClipToPadding(false);

    // The selection overlay is added after the scroll view in the same frame, so it draws above
    // the text, and EditorView is told about it to drive selection handles.
    editorView = new EditorView(context, new EditorViewListener(this, context));
    scrollView.addView(editorView);
    contentFrame.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    TextSelectionOverlay overlay = new TextSelectionOverlay(context, editorView, scrollView);
    editorView.setSelectionView(overlay);
    contentFrame.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    // The back button and the undo/redo/preview pill float over the content at the top corners
    // instead of using a separate header row.
    ImageView closeButton = ActionMenu.createButton(context, R.drawable.ic_back_24, R.string.Back, this::navigateBack);
    FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(DensityUtils.dp(44f), DensityUtils.dp(44f), Gravity.LEFT | Gravity.TOP);
    closeParams.setMargins(DensityUtils.dp(8f), DensityUtils.dp(8f), 0, 0);
    contentFrame.addView(closeButton, closeParams);

    LinearLayout topRight = new LinearLayout(context);
    topRight.setBackground(ActionMenu.roundedBackground(ActionMenu.surfaceColor(), 24));

    undoButton = addToolbarButton(topRight, R.drawable.ic_undo_24, R.string.Undo, this::undo, 44);
    redoButton = addToolbarButton(topRight, R.drawable.ic_redo_24, R.string.Redo, this::redo, 44);
    addToolbarButton(topRight, R.drawable.ic_preview_24, R.string.Preview, this::openPreview, 44);

    // The pill is 132dp wide because it holds three 44dp buttons.
    FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(DensityUtils.dp(132f), DensityUtils.dp(44f), Gravity.RIGHT | Gravity.TOP);
    rightParams.setMargins(0, DensityUtils.dp(8f), DensityUtils.dp(8f), 0);
    contentFrame.addView(topRight, rightParams);

    // Stored before rebuildToolbar, which reads this field to choose the send or done icon.
    this.editing = editing;

    toolbar = new LinearLayout(context);
    toolbar.setGravity(Gravity.CENTER_VERTICAL);
    toolbar.setPadding(DensityUtils.dp(8f), DensityUtils.dp(8f), DensityUtils.dp(8f), DensityUtils.dp(8f));
    rootLayout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(60f)));

    // editorView must already exist because rebuildToolbar binds editorView::toggleQuote when
    // building. reloadContent needs undoHistory, set in onCreateView, for saveSelection.
    // updateUndoRedo needs the buttons created above.
    rebuildToolbar();
    reloadContent();
    updateUndoRedo();
  }

  public final void rebuildToolbar () {
    // The toolbar can be rebuilt at any time, so every optional button reference is cleared first;
    // updateButtonState skips null buttons that the new layout does not create.
    ViewGroup group = toolbar;
    if (group == null)
      return;

    group.removeAllViews();

    formatButtons.clear();
    menuButton = null;
    dateButton = null;
    linkButton = null;
    quoteButton = null;
    listButton = null;
    blockTypeButton = null;

    // The leading add button opens the composer from showSendOptions; it is present in both
    // layouts.
    addToolbarButton(toolbar, R.drawable.ic_add_24, R.string.AddContent, this::showSendOptions, 44).setBackground(ActionMenu.roundedBackground(ActionMenu.surfaceColor(), 22));

    HorizontalScrollView scroller = new HorizontalScrollView(context());
    scroller.setHorizontalScrollBarEnabled(false);
    // In the normal layout, the scroller fills its width and the bar uses MATCH_PARENT, so the
    // buttons are centred. In the compact layout, the bar wraps its content and scrolls sideways
    // when it is wider than the screen.
    scroller.setFillViewport(!compactLayout);
    scroller.setBackground(ActionMenu.roundedBackground(ActionMenu.surfaceColor(), 22));
    // setClipToOutline exists from API 21, and it keeps scrolled buttons inside the rounded
    // background.
    if (Build.VERSION.SDK_INT >= 21)
      scroller.setClipToOutline(true);
    formatBar = new LinearLayout(context());
    formatBar.setGravity(Gravity.CENTER);
    formatBar.setPadding(DensityUtils.dp(2f), 0, DensityUtils.dp(2f), 0);
    scroller.addView(formatBar, new ViewGroup.LayoutParams(compactLayout ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(44f)));

    // Zero width with weight 1 makes the scroller take whatever space is left between the add
    // button and the trailing rows or confirm button.
    LinearLayout.LayoutParams scrollerParams = new LinearLayout.LayoutParams(0, DensityUtils.dp(44f), 1f);
    scrollerParams.leftMargin = DensityUtils.dp(8f);
    toolbar.addView(scroller, scrollerParams);

    // The compact toolbar registers each inline format in formatButtons, puts quote and
    // button-format actions in the scrolling bar, and adds link/date and math as separate rounded
    // rows after it. It has no confirm button.
    if (compactLayout) {
      addFormatButton(R.drawable.ic_bold_24, R.string.Bold, new TdApi.RichTextBold(emptyRichText()));
      addFormatButton(R.drawable.ic_italic_24, R.string.Italic, new TdApi.RichTextItalic(emptyRichText()));
      addFormatButton(R.drawable.ic_underline_24, R.string.Underline, new TdApi.RichTextUnderline(emptyRichText()));
      addFormatButton(R.drawable.ic_strikethrough_24, R.string.Strikethrough, new TdApi.RichTextStrikethrough(emptyRichText()));
      addFormatButton(R.drawable.ic_spoiler_24, R.string.Spoiler, new TdApi.RichTextSpoiler(emptyRichText()));
      addFormatButton(R.drawable.ic_code_24, R.string.BlockPreformatted, new TdApi.RichTextFixed(emptyRichText()));
      addFormatButton(R.drawable.ic_marker_24, R.string.Marked, new TdApi.RichTextMarked(emptyRichText()));
      addFormatButton(R.drawable.ic_subscript_24, R.string.Subscript, new TdApi.RichTextSubscript(emptyRichText()));
      addFormatButton(R.drawable.ic_superscript_24, R.string.Superscript, new TdApi.RichTextSuperscript(emptyRichText()));

      quoteButton = addToolbarButton(formatBar, R.drawable.ic_quote_24, R.string.BlockQuote, editorView::toggleQuote, 40);
      menuButton = addToolbarButton(formatBar, R.drawable.ic_button_24, R.string.BlockButton, this::showMenu, 40);

      LinearLayout linkRow = addToolbarRow();
      linkButton = addToolbarButton(linkRow, R.drawable.ic_link_24, R.string.InputInsertUrl, this::editLinkUrl, 38);
      dateButton = addToolbarButton(linkRow, R.drawable.ic_date_24, R.string.DateTime, this::showDatePicker, 38);
      addToolbarButton(addToolbarRow(), R.drawable.ic_math_24, R.string.BlockMath, this::promptSelectionMath, 38);
      confirmButton = null;
    } else {
      addToolbarButton(formatBar, R.drawable.ic_emoji_24, R.string.Emoji, this::toggleEmojiPanel, 40);
      blockTypeButton = addToolbarButton(formatBar, R.drawable.ic_text_24, R.string.BlockType, this::showBlockTypeMenu, 40);
      listButton = addToolbarButton(formatBar, R.drawable.ic_list_24, R.string.BlockList, this::showTextStyleMenu, 40);
      addToolbarButton(formatBar, R.drawable.ic_table_24, R.string.BlockTable, this::promptTable, 40);
      addToolbarButton(formatBar, R.drawable.ic_math_24, R.string.BlockMath, this::promptMathBlock, 40);
      addToolbarButton(formatBar, R.drawable.ic_attach_24, R.string.Attach, this::showMediaMenu, 40);
      // The cast works because addToolbarButton already attached the button with
      // LinearLayout.LayoutParams. A white icon on an accent-coloured pill marks it as the primary
      // action.
      confirmButton = addToolbarButton(toolbar, !editing ? R.drawable.ic_send_24 : R.drawable.ic_done_24, !editing ? R.string.Send : R.string.Done, this::onSendClick, 44);
      ((LinearLayout.LayoutParams) confirmButton.getLayoutParams()).leftMargin = DensityUtils.dp(8f);
      confirmButton.setColorFilter(Color.WHITE);
      confirmButton.setBackground(ActionMenu.roundedBackground(DialogTheme.accentColor(), 22));
    }

    // Applies the enabled and highlighted states to the freshly created buttons.
    updateToolbarButtons();
  }

  public final ImageView addToolbarButton (LinearLayout container, int iconRes, int descRes, Runnable action, int buttonSize) {
    // buttonSize is in dp. The horizontal padding centres a 24dp icon: a 44dp button gets (44 -
    // 24) / 2 = 10dp and a 38dp button gets 7dp, while 10dp top and bottom leave 24dp inside the
    // 44dp height. The listener set below anchors menus to the tapped button itself.
    ImageView button = ActionMenu.createButton(context(), iconRes, descRes, () -> onToolbarClick(container, action));
    button.setBackground(null);
    int padding = DensityUtils.dp((buttonSize - 24) / 2f);
    button.setPadding(padding, DensityUtils.dp(10f), padding, DensityUtils.dp(10f));
    button.setOnClickListener(view -> onToolbarButtonClick(action, view));
    container.addView(button, new LinearLayout.LayoutParams(DensityUtils.dp(buttonSize), DensityUtils.dp(44f)));
    return button;
  }

  public final void onToolbarButtonClick (Runnable action, View view) {
    // Actions are dropped while loading, busy or conflicted. The tapped view is saved as
    // anchorView before the action runs, because the menus and option dialogs the action opens
    // read it.
    if (!loading && !busy && !conflicted) {
      anchorView = view;
      action.run();
    }
  }

  public final void onToolbarClick (LinearLayout container, Runnable action) {
    // Same gate as onToolbarButtonClick, but the whole container becomes the menu anchor.
    if (!loading && !busy && !conflicted) {
      anchorView = container;
      action.run();
    }
  }

  public final void addFormatButton (int iconRes, int descRes, TdApi.RichText format) {
    // The format object is created once and passed to insertInline on every tap of this button.
    // Its constructor id is recorded so the button can be highlighted when the focused text
    // already has that format.
    ImageView button = addToolbarButton(formatBar, iconRes, descRes, () -> applyFormattedText(format), 40);
    formatButtons.put(button, format.getConstructor());
  }

  public final LinearLayout addToolbarRow () {
    // Each extra row is appended to the toolbar after the scroller, with an 8dp left gap and its
    // own rounded background.
    LinearLayout row = new LinearLayout(context());
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setPadding(DensityUtils.dp(2f), 0, DensityUtils.dp(2f), 0);
    row.setBackground(ActionMenu.roundedBackground(ActionMenu.surfaceColor(), 22));
    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(44f));
    rowParams.leftMargin = DensityUtils.dp(8f);
    toolbar.addView(row, rowParams);
    return row;
  }

  @Override
  public View getCustomHeaderCell () {
    // A zero-sized view is created once and reused as the header cell.
    if (placeholderView == null) {
      placeholderView = new View(context());
      placeholderView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
    }
    return placeholderView;
  }

  // Inline formatting

  public final void applyFormattedText (TdApi.RichText format) {
    // Inline formats go through EditorView.insertInline, which decides where the text goes.
    appendRichText(format);
  }

  private void appendRichText (TdApi.RichText text) {
    editorView.insertInline(text);
  }

  public final void showBlockTypeMenu () {
    // Each item is checked when the focused block already has that type; a plain quote and an
    // expandable quote both check the Quote item. Except for Heading, which opens a level submenu,
    // each item converts the focused block through convertBlock.
    TdApi.InputPageBlock tappedBlock = editorView.getFocusedBlock();
    new ActionMenu(context())
      .addCheckedItem(R.drawable.ic_heading_24, R.string.BlockHeading, tappedBlock instanceof TdApi.InputPageBlockSectionHeading, this::showHeadingMenu)
      .addCheckedItem(R.drawable.ic_paragraph_24, R.string.PlainText, tappedBlock instanceof TdApi.InputPageBlockParagraph, this::insertParagraph)
      .addCheckedItem(R.drawable.ic_quote_24, R.string.BlockQuote, tappedBlock instanceof TdApi.InputPageBlockBlockQuote || tappedBlock instanceof TdApi.InputPageBlockExpandableBlockQuote, this::insertBlockQuote)
      .addCheckedItem(R.drawable.ic_pull_quote_24, R.string.BlockPullQuote, tappedBlock instanceof TdApi.InputPageBlockPullQuote, this::insertPullQuoteBlock)
      .addCheckedItem(R.drawable.ic_code_24, R.string.BlockPreformatted, tappedBlock instanceof TdApi.InputPageBlockPreformatted, this::insertPreformatted)
      .addCheckedItem(R.drawable.ic_footer_24, R.string.BlockFooter, tappedBlock instanceof TdApi.InputPageBlockFooter, this::insertFooterBlock)
      .show(anchorView);
  }

  public final void showHeadingMenu () {
    ActionMenu menu = new ActionMenu(context());
    // The Back item reopens the block type menu.
    menu.addItem(R.drawable.ic_back_24, R.string.Back, this::showBlockTypeMenu).addSeparator();
    int[] icons = {R.drawable.ic_h1_24, R.drawable.ic_h2_24, R.drawable.ic_h3_24, R.drawable.ic_h4_24, R.drawable.ic_h5_24, R.drawable.ic_h6_24};
    TdApi.InputPageBlock tappedBlock = editorView.getFocusedBlock();
    for (int i = 0; i < 6; i++) {
      // level is copied per iteration so each lambda captures its own value. An item is checked
      // only when the focused heading has exactly that size.
      int level = i + 1;
      boolean checked = tappedBlock instanceof TdApi.InputPageBlockSectionHeading && ((TdApi.InputPageBlockSectionHeading) tappedBlock).size == level;
      menu.addNumberedItem(icons[i], level, checked, () -> setHeadingLevel(level));
    }
    menu.show(anchorView);
  }

  public final void setHeadingLevel (int level) {
    // Rebuilds the focused block as a heading of the given level, keeping its text.
    editorView.convertBlock(text -> toHeading(level, text));
  }

  public final void showTextStyleMenu () {
    // Style numbers are 0 none, 1 bullets, 2 numbers, 3 checklist and 4 details. The first four
    // items call setTextAlignLeft through setTextAlignJustify, which set list style 0 to 3, and
    // the last converts the block to details.
    int listStyle = editorView.getListStyle();
    ActionMenu menu = new ActionMenu(context())
      .addCheckedItem(0, R.string.ListStyleNone, listStyle == 0, this::setTextAlignLeft)
      .addCheckedItem(R.drawable.ic_list_bulleted_24, R.string.ListStyleBullets, listStyle == 1, this::setTextAlignCenter)
      .addCheckedItem(R.drawable.ic_list_numbered_24, R.string.ListStyleNumbers, listStyle == 2, this::setTextAlignRight)
      .addCheckedItem(R.drawable.ic_list_checked_24, R.string.ListStyleChecklist, listStyle == 3, this::setTextAlignJustify)
      .addCheckedItem(R.drawable.ic_list_details_24, R.string.ListStyleDetails, listStyle == 4, this::convertToDetailsBlock);
    // Indent and outdent only appear when EditorView allows them. Outdent calls disableEditing,
    // which calls changeNesting(false), and Indent calls enableEditing, which calls
    // changeNesting(true).
    if (editorView.canMoveOut() || editorView.canMoveIn())
      menu.addSeparator();
    if (editorView.canMoveOut())
      menu.addItem(R.drawable.ic_outdent_24, R.string.Outdent, this::disableEditing);
    if (editorView.canMoveIn())
      menu.addItem(R.drawable.ic_indent_24, R.string.Indent, this::enableEditing);
    menu.show(anchorView);
  }

  public final void showInsertMenu () {
    // The inline insert actions write into the focused field, so the menu is not shown without
    // one.
    if (focusedField == null)
      return;
    // The two lists are matched by position, with nineteen entries each: label i runs action i, so
    // an entry added to one list must be added to the other at the same index.
    showOptionsDialog(R.string.InsertInline,
      Arrays.asList(R.string.Marked, R.string.Subscript, R.string.Superscript, R.string.Email, R.string.PhoneNumber, R.string.Mention, R.string.Hashtag, R.string.Cashtag, R.string.BankCard, R.string.BotCommand, R.string.InsertDateTime, R.string.BlockAnchor, R.string.AnchorLink, R.string.Reference, R.string.ReferenceLink, R.string.BlockButton, R.string.User, R.string.BlockMath, R.string.Edit),
      Arrays.asList(this::insertMarked, this::insertSubscript, this::insertSuperscript, this::promptEmail, this::promptPhoneNumberEntry, this::promptMention, this::promptHashtag, this::promptCurrencySymbol, this::promptBankCard, this::promptSlashCommand, this::promptDate, this::promptAnchorName, this::promptLinkAnchor, this::promptReferenceName, this::promptReferenceLink, this::promptUrl, this::promptMentionName, this::promptMathExpression, this::editFocusedEntity));
  }

  public final void showMenu () {
    // The field is captured now, so the chosen format is applied to this field even if focus moves
    // while a prompt or picker is open.
    SelectableTextView field = focusedField;
    if (field == null)
      return;
    new ActionMenu(context())
      .addItem(R.drawable.ic_link_24, R.string.InputInsertUrl, () -> promptLinkUrl(field))
      .addItem(R.drawable.ic_copy_24, R.string.CopyTextAction, () -> promptLinkText(field))
      .addItem(R.drawable.ic_user_24, R.string.User, () -> pickMentionUser(field))
      .show(anchorView);
  }

  public final void promptLinkUrl (SelectableTextView field) {
    showTextPrompt(R.string.InputInsertUrl, "https://", (url) ->
      field.setFormat(new TdApi.RichTextButton(new TdApi.InlineButton(emptyRichText(), new TdApi.ButtonStyleDefault(), new TdApi.InlineKeyboardButtonTypeUrl(url))))
    );
  }

  public final void promptLinkText (SelectableTextView field) {
    // The prompt starts with the selected text as plain text. Math.min and Math.max order the two
    // ends, so a selection made backwards from 8 to 3 still reads characters 3 to 8.
    showTextPrompt(R.string.CopyText,
      RichTextUtils.toPlainText(field.getSelectedText(Math.min(field.getSelectionStart(), field.getSelectionEnd()), Math.max(field.getSelectionStart(), field.getSelectionEnd()))),
      new ForwardingConsumer3(field)
    );
  }

  public final void pickMentionUser (SelectableTextView field) {
    // The picked user id arrives boxed and is unboxed for the button type.
    pickUser((userId) ->
      field.setFormat(new TdApi.RichTextButton(new TdApi.InlineButton(emptyRichText(), new TdApi.ButtonStyleDefault(), new TdApi.InlineKeyboardButtonTypeUser(userId.longValue()))))
    );
  }

  public final void promptUrl () {
    showTextPrompt(R.string.InputInsertUrl, "https://", this::insertUrlButton);
  }

  public final void insertUrlButton (String url) {
    // Inserts a URL button with an empty label through insertInline.
    appendRichText(new TdApi.RichTextButton(new TdApi.InlineButton(emptyRichText(), new TdApi.ButtonStyleDefault(), new TdApi.InlineKeyboardButtonTypeUrl(url))));
  }

  public final void promptEmail () {
    showTextPrompt(R.string.Email, "", this::insertEmail);
  }

  public final void insertEmail (String address) {
    // The typed address becomes an email entity with empty display text.
    appendRichText(new TdApi.RichTextEmailAddress(emptyRichText(), address));
  }

  public final void promptPhoneNumberEntry () {
    showTextPrompt(R.string.PhoneNumber, "", this::insertPhoneNumber);
  }

  public final void insertPhoneNumber (String phone) {
    appendRichText(new TdApi.RichTextPhoneNumber(emptyRichText(), phone));
  }

  public final void promptMention () {
    showTextPrompt(R.string.Mention, "", this::insertMention);
  }

  public final void insertMention (String username) {
    // String.replace removes every "@", not only a leading one, so "@name" becomes "name" and
    // "a@b" becomes "ab".
    appendRichText(new TdApi.RichTextMention(emptyRichText(), username.replace("@", "")));
  }

  public final void promptHashtag () {
    showTextPrompt(R.string.Hashtag, "#", new ForwardingConsumer2(this));
  }

  public final void insertHashtag (String tag) {
    // The tag is stored exactly as given, with nothing stripped, unlike insertMention.
    appendRichText(new TdApi.RichTextHashtag(emptyRichText(), tag));
  }

  public final void promptCurrencySymbol () {
    // The prompt starts with "$", and insertCashtag stores the text unchanged, so the dollar sign
    // stays unless the user deletes it.
    showTextPrompt(R.string.Cashtag, "$", this::insertCashtag);
  }

  public final void insertCashtag (String symbol) {
    appendRichText(new TdApi.RichTextCashtag(emptyRichText(), symbol));
  }

  public final void promptBankCard () {
    showTextPrompt(R.string.BankCard, "", new StringConsumer(this));
  }

  public final void insertBankCard (String number) {
    appendRichText(new TdApi.RichTextBankCardNumber(emptyRichText(), number));
  }

  public final void promptSlashCommand () {
    // The prompt starts with "/", which insertBotCommand keeps in the stored command.
    showTextPrompt(R.string.BotCommand, "/", this::insertBotCommand);
  }

  public final void insertBotCommand (String command) {
    appendRichText(new TdApi.RichTextBotCommand(emptyRichText(), command));
  }

  public final void promptDate () {
    // The prompt starts with the current time in the same pattern that parseAndInsertDate expects,
    // so confirming it unchanged parses.
    showTextPrompt(R.string.InsertDateTime, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()), this::parseAndInsertDate);
  }

  public final void parseAndInsertDate (String date) {
    try {
      // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
      // over. The text is read in the device's default time zone.
      DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
      formatter.setLenient(false);
      // getTime is in milliseconds, so dividing by 1000 gives Unix seconds. The range check keeps
      // the value within 0..2147483647, which is Integer.MAX_VALUE, so the int cast below cannot
      // wrap; times before 1970 are rejected.
      long timestamp = formatter.parse(date).getTime() / 1000L;
      if (timestamp < 0L || timestamp > 2147483647L) {
        throw new IllegalArgumentException();
      }
      appendRichText(new TdApi.RichTextDateTime(emptyRichText(), (int) timestamp, new TdApi.DateTimeFormattingTypeRelative()));
    } catch (ParseException | IllegalArgumentException e) {
      // A ParseException and a range failure end in the same invalid-argument message.
      ErrorHelper.showMessage(R.string.EnterInvalidArgument, 0);
    }
  }

  public final void promptAnchorName () {
    showTextPrompt(R.string.BlockAnchor, "", this::insertAnchor);
  }

  public final void insertAnchor (String name) {
    // An anchor has no visible text, so it goes straight into the focused field instead of through
    // insertInline.
    focusedField.insert(new TdApi.RichTextAnchor(name));
  }

  public final void promptLinkAnchor () {
    showTextPrompt(R.string.AnchorLink, "", this::insertAnchorLink);
  }

  public final void insertAnchorLink (String anchor) {
    // The link's display text and last argument both start empty; only the anchor name comes from
    // the prompt.
    appendRichText(new TdApi.RichTextAnchorLink(emptyRichText(), anchor, ""));
  }

  public final void promptReferenceName () {
    showTextPrompt(R.string.Reference, "", this::promptReferenceText);
  }

  public final void promptReferenceText (String name) {
    // Second step of a two-prompt flow: the name from the first prompt is captured, and the
    // reference is built only after the text prompt is confirmed.
    showTextPrompt(R.string.ReferenceText, "", (text) -> insertReferenceText(name, text));
  }

  public final void insertReferenceText (String name, String linkText) {
    // The reference's text is plain text holding the typed string.
    focusedField.insert(new TdApi.RichTextReference(name, new TdApi.RichTextPlain(linkText)));
  }

  public final void promptReferenceLink () {
    showTextPrompt(R.string.ReferenceLink, "", this::insertReferenceLink);
  }

  public final void insertReferenceLink (String name) {
    appendRichText(new TdApi.RichTextReferenceLink(emptyRichText(), name, ""));
  }

  public final void promptMentionName () {
    // The field is read before the user picker screen opens, so the mention lands in the field
    // that was focused at that time.
    SelectableTextView field = focusedField;
    pickUser(new LongConsumer(field));
  }

  public final void promptMathExpression () {
    SelectableTextView field = focusedField;
    // The prompt starts empty, so onMathInput ignores a blank result and nothing is inserted.
    promptText("", (expression) -> field.insert(new TdApi.RichTextMathematicalExpression(expression)));
  }

  public final void promptSelectionMath () {
    SelectableTextView field = focusedField;
    if (field == null)
      return;
    // The selection, in order and as plain text, becomes the starting expression; because that
    // start is non-empty, even a cleared result is passed on.
    promptText(RichTextUtils.toPlainText(field.getSelectedText(Math.min(field.getSelectionStart(), field.getSelectionEnd()), Math.max(field.getSelectionStart(), field.getSelectionEnd()))),
      (expression) -> field.insert(new TdApi.RichTextMathematicalExpression(expression)));
  }

  public final void insertMarked () {
    // Inserts an empty marked wrapper; insertInline places it.
    appendRichText(new TdApi.RichTextMarked(emptyRichText()));
  }

  public final void insertSubscript () {
    appendRichText(new TdApi.RichTextSubscript(emptyRichText()));
  }

  public final void insertSuperscript () {
    appendRichText(new TdApi.RichTextSuperscript(emptyRichText()));
  }

  public final void editFocusedEntity () {
    // Simple string-valued entities collect a title, the current value and a setter that writes
    // into the format object in place, then share the prompt at the end. References, user mentions
    // and buttons have their own flows and return early. Anything else shows NoEntitySelected.
    SelectableTextView field = focusedField;
    if (field == null)
      return;
    TdApi.RichText format = field.getFormat();
    if (format == null) {
      ErrorHelper.showMessage(R.string.NoEntitySelected, 0);
      return;
    }
    int titleRes;
    String value;
    Consumer<String> setter;
    if (format instanceof TdApi.RichTextUrl) {
      TdApi.RichTextUrl url = (TdApi.RichTextUrl) format;
      titleRes = R.string.InputInsertUrl;
      value = url.url;
      setter = new RichTextUrlConsumer(url);
    } else if (format instanceof TdApi.RichTextEmailAddress) {
      TdApi.RichTextEmailAddress address = (TdApi.RichTextEmailAddress) format;
      titleRes = R.string.Email;
      value = address.emailAddress;
      setter = (newValue) -> address.emailAddress = newValue;
    } else if (format instanceof TdApi.RichTextPhoneNumber) {
      TdApi.RichTextPhoneNumber number = (TdApi.RichTextPhoneNumber) format;
      titleRes = R.string.PhoneNumber;
      value = number.phoneNumber;
      setter = (newValue) -> number.phoneNumber = newValue;
    } else if (format instanceof TdApi.RichTextMathematicalExpression) {
      TdApi.RichTextMathematicalExpression expression = (TdApi.RichTextMathematicalExpression) format;
      titleRes = R.string.BlockMath;
      value = expression.expression;
      setter = (newValue) -> expression.expression = newValue;
    } else if (format instanceof TdApi.RichTextAnchor) {
      TdApi.RichTextAnchor anchor = (TdApi.RichTextAnchor) format;
      titleRes = R.string.BlockAnchor;
      value = anchor.name;
      setter = new AnchorConsumer(anchor);
    } else if (format instanceof TdApi.RichTextAnchorLink) {
      TdApi.RichTextAnchorLink link = (TdApi.RichTextAnchorLink) format;
      titleRes = R.string.AnchorLink;
      value = link.anchorName;
      setter = (newValue) -> link.anchorName = newValue;
    } else {
      // The condition is inverted: every format other than a reference link is handled inside this
      // block and returns, and only a reference link continues to the shared prompt below.
      if (!(format instanceof TdApi.RichTextReferenceLink)) {
        if (format instanceof TdApi.RichTextReference) {
          TdApi.RichTextReference reference = (TdApi.RichTextReference) format;
          // A reference starts by editing its name; the text is handled in a later step.
          showTextPrompt(R.string.Reference, reference.name, new ReferenceConsumer(this, reference, field));
          return;
        }
        if (format instanceof TdApi.RichTextMentionName) {
          TdApi.RichTextMentionName mention = (TdApi.RichTextMentionName) format;
          pickUser((userId) -> {
            // The chosen user replaces the mention's id, and replaceFormat pushes the changed
            // object back into the field.
            mention.userId = userId;
            field.replaceFormat(mention);
          });
          return;
        }
        if (format instanceof TdApi.RichTextButton) {
          TdApi.RichTextButton button = (TdApi.RichTextButton) format;
          // The button's options are shown without a Remove entry, and any change is written back
          // with replaceFormat.
          applyButtonAction(button.button, () -> field.replaceFormat(button));
          return;
        }
        ErrorHelper.showMessage(R.string.NoEntitySelected, 0);
        return;
      }
      TdApi.RichTextReferenceLink link = (TdApi.RichTextReferenceLink) format;
      titleRes = R.string.ReferenceLink;
      value = link.referenceName;
      setter = (newValue) -> link.referenceName = newValue;
    }
    // The setter changes the captured format object, and replaceFormat then hands that same object
    // back to the field.
    showTextPrompt(titleRes, value, (newValue) -> {
      setter.accept(newValue);
      field.replaceFormat(format);
    });
  }

  public final void editReferenceText (TdApi.RichTextReference reference, SelectableTextView field, String name) {
    // The new name is applied only when this second prompt is confirmed. The text is replaced only
    // when its plain form changed, so an unchanged confirm keeps any rich formatting inside
    // reference.text.
    showTextPrompt(R.string.ReferenceText, RichTextUtils.toPlainText(reference.text), (text) -> {
      reference.name = name;
      if (!text.equals(RichTextUtils.toPlainText(reference.text))) {
        reference.text = new TdApi.RichTextPlain(text);
      }
      field.replaceFormat(reference);
    });
  }

  public final void editLinkUrl () {
    SelectableTextView field = focusedField;
    if (field == null)
      return;
    TdApi.RichText format = field.getFormat();
    String value = format instanceof TdApi.RichTextUrl ? ((TdApi.RichTextUrl) format).url : "https://";
    showTextPrompt(R.string.InputInsertUrl, value, new TargetStringConsumer(field));
  }

  public final void showDatePicker () {
    SelectableTextView field = focusedField;
    if (field == null)
      return;
    // An existing date entity is reused as the starting value and keeps its formatting type;
    // otherwise the picker starts at the current time.
    TdApi.RichText format = field.getFormat();
    TdApi.RichTextDateTime dateTime;
    if (format instanceof TdApi.RichTextDateTime) {
      dateTime = (TdApi.RichTextDateTime) format;
    } else {
      dateTime = null;
    }
    KeyboardUtils.hide(field);
    // unixTime is an int holding seconds, and multiplying by 1000L widens the product to long; for
    // example, 1,700,000,000 seconds times 1000 would overflow an int.
    datePickerDialog = DateTimePicker.show(context(), dateTime == null ? System.currentTimeMillis() : dateTime.unixTime * 1000L, (unixTime) -> onDateTimePicked(field, dateTime, unixTime));
  }

  public final void onDateTimePicked (SelectableTextView field, TdApi.RichTextDateTime dateTime, int unixTime) {
    // The result can arrive after the screen closed, so it is dropped then. A new entity uses
    // relative formatting, and an edited one keeps its previous formatting type.
    if (!isDestroyed()) {
      field.setFormat(new TdApi.RichTextDateTime(emptyRichText(), unixTime,
        dateTime == null ? new TdApi.DateTimeFormattingTypeRelative() : dateTime.formattingType));
    }
  }

  public final void promptText (String text, Consumer<String> callback) {
    // The dialog is stored so destroy can dismiss it.
    promptDialog = TextPrompts.create(context(), text, (result) -> onMathInput(text, callback, result));
  }

  public final void onMathInput (String text, Consumer<String> callback, String result) {
    // The callback is skipped after destroy, and also when the prompt started empty and the result
    // is blank. For example, a start of "" and a result of "  " is ignored, while a start of "x^2"
    // and a result of "" is passed on, so an existing expression can be cleared.
    if (!isDestroyed() && (!text.isEmpty() || !result.trim().isEmpty())) {
      callback.accept(result);
    }
  }

  public final void renderMathPreview (TextView view, String expression) {
    // The expression is rendered at 18dp. When no bitmap is produced, the view falls back to the
    // raw expression, or to the math label when the expression is empty.
    Bitmap bitmap = MathRenderer.render(context(), expression, DensityUtils.dp(18f));
    if (bitmap == null) {
      view.setCompoundDrawables(null, null, null, null);
      view.setText(expression.isEmpty() ? LayoutDirection.getString(R.string.BlockMath) : expression);
      return;
    }
    Drawable drawable = new BitmapDrawable(context().getResources(), bitmap);
    // SRC_IN keeps the bitmap's shape but paints it in the theme text colour.
    drawable.setColorFilter(DialogTheme.textColor(), PorterDuff.Mode.SRC_IN);
    // The scale shrinks wide formulas to the screen width minus 40dp and never enlarges them. For
    // example, a 975px available width and a 1950px bitmap give a scale of 0.5.
    // setCompoundDrawables uses these bounds, not the intrinsic size.
    float scale = Math.min(1f, (float) (context().getResources().getDisplayMetrics().widthPixels - DensityUtils.dp(40f)) / bitmap.getWidth());
    drawable.setBounds(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
    view.setText("");
    view.setCompoundDrawables(null, drawable, null, null);
  }

  // Block conversion

  public final void insertParagraph () {
    // Each converter receives the focused block's current text and builds the new block around it.
    editorView.convertBlock((text) -> new TdApi.InputPageBlockParagraph(text));
  }

  public final void insertBlockQuote () {
    editorView.convertBlock(RichMessageEditor::toBlockQuote);
  }

  public final void insertPullQuoteBlock () {
    editorView.convertBlock(RichMessageEditor::toPullQuote);
  }

  public final void insertPreformatted () {
    editorView.convertBlock(RichMessageEditor::toPreformatted);
  }

  public final void insertFooterBlock () {
    editorView.convertBlock((text) -> new TdApi.InputPageBlockFooter(text));
  }

  public final void convertToDetailsBlock () {
    editorView.convertBlock(RichMessageEditor::toDetails);
  }

  public final void setTextAlignLeft () {
    // The four list-style setters pass style numbers 0 to 3 (none, bullets, numbers, checklist) to
    // EditorView.
    editorView.setListStyle(0);
  }

  public final void setTextAlignCenter () {
    editorView.setListStyle(1);
  }

  public final void setTextAlignRight () {
    editorView.setListStyle(2);
  }

  public final void setTextAlignJustify () {
    editorView.setListStyle(3);
  }

  public final void disableEditing () {
    // Outdent; enableEditing below is the matching indent with changeNesting(true).
    editorView.changeNesting(false);
  }

  public final void enableEditing () {
    editorView.changeNesting(true);
  }

  public final void promptTable () {
    // When showTableOptions reports false, a new default 2×2 table is inserted instead.
    if (!editorView.showTableOptions(anchorView)) {
      editorView.insertBlock(createBlockForResId(R.string.BlockTable));
    }
  }

  public final void promptMathBlock () {
    promptText("", new StringConsumer2(this));
  }

  public final void insertMathBlock (String expression) {
    // The block is inserted at the editor's current insertion point.
    editorView.insertBlock(new TdApi.InputPageBlockMathematicalExpression(expression));
  }

  // Emoji

  public final void toggleEmojiPanel () {
    // A second tap closes the panel and gives the keyboard back to the focused field.
    if (emojiPanel != null) {
      destroyEmojiPanel();
      SelectableTextView field = focusedField;
      if (field != null) {
        KeyboardUtils.show(field);
      }
      return;
    }
    SelectableTextView field = focusedField;
    // The panel opens only with a focused field. The keyboard is hidden first, and the panel is
    // appended to the root below the toolbar at 280dp.
    if (field != null) {
      KeyboardUtils.hide(field);
      emojiPanel = new EmojiPickerView(context());
      emojiPanel.setup(this, false, new EmojiPickerView.EmojiPickerListener() {
        @Override
        public void onEmojiSelected (String emoji) {
          // focusedField is read at selection time, not captured, so emoji go into whichever field
          // is focused when tapped.
          if (focusedField != null) {
            focusedField.insert(new TdApi.RichTextPlain(emoji));
          }
        }

        @Override
        public void onCustomEmojiSelected (EmojiSelection selection) {
          if (focusedField != null) {
            // A custom emoji keeps both its id and its fallback emoji text.
            focusedField.insert(new TdApi.RichTextCustomEmoji(selection.getCustomEmojiId(), selection.getEmoji()));
          }
        }
      }, this, false);
      rootLayout.addView(emojiPanel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(280f)));
    }
  }

  public final void destroyEmojiPanel () {
    EmojiPickerView panel = emojiPanel;
    // The panel is removed from the layout before it is destroyed, and the field is cleared so the
    // next toggle opens a new one.
    if (panel != null) {
      rootLayout.removeView(panel);
      emojiPanel.destroy();
      emojiPanel = null;
    }
  }

  // Inserting content

  public final void showSendOptions () {
    // Same gate as the toolbar click handlers, because the composer result is applied to the
    // document later.
    if (loading || busy || conflicted)
      return;
    SelectableTextView field = focusedField;
    int start;
    int end;
    if (field == null) {
      start = 0;
      end = 0;
    } else {
      // TextView reports -1 when it has no selection, so both ends are clamped to at least 0 and
      // the end to at least the start. For example, ends 7 and 2 become start 2 and end 7, and -1
      // and -1 become 0 and 0.
      start = Math.max(0, Math.min(field.getSelectionStart(), field.getSelectionEnd()));
      end = Math.max(start, Math.max(field.getSelectionStart(), field.getSelectionEnd()));
    }
    // An empty editor is replaced as a whole. A block selection is sent to the composer as its
    // starting content and is replaced by the result. Otherwise the result is inserted at the
    // cursor.
    boolean replaceAll = editorView.isEmpty();
    boolean hasSelection = editorView.hasBlockSelection();
    boolean insertAtCursor = !hasSelection;
    TdApi.InputRichMessage selectionMessage = !hasSelection ? null : new TdApi.InputRichMessage(new TdApi.RichMessageSourceBlocks(editorView.getSelectedBlocks()), inputMessage.isRtl, true);

    if (field != null)
      KeyboardUtils.hide(field);

    final int selectionStartValue = start;
    final int selectionEndValue = end;
    // A snapshot of the document when the composer opens; insertComposedBlocks uses it to drop the
    // result if anything changed meanwhile.
    MessageHolder previousMessage = new MessageHolder(inputMessage);
    sendOptionsDialog = RichMessageComposerView.show(this, selectionMessage, insertAtCursor, (result) -> insertComposedBlocks(previousMessage, replaceAll, insertAtCursor, field, selectionStartValue, selectionEndValue, result));
  }

  public final boolean insertComposedBlocks (MessageHolder previousMessage, boolean replaceAll, boolean insertAtCursor, SelectableTextView field, int start, int end, MessageHolder result) {
    // The result is applied only if the editor is alive and the document still equals the
    // snapshot, so edits such as an undo made while the composer was open are not overwritten;
    // otherwise false is returned.
    if (!isDestroyed() && previousMessage.equals(new MessageHolder(inputMessage))) {
      // The cast assumes the composer returns a block-based message source.
      TdApi.InputPageBlock[] blocks = ((TdApi.RichMessageSourceBlocks) result.toInput().source).blocks;
      if (replaceAll) {
        editorView.replaceAllBlocks(blocks);
      } else if (insertAtCursor ? !editorView.insertBlocks(blocks) : !editorView.replaceSelection(field, start, end, blocks)) {
        ErrorHelper.showMessage(R.string.InsertFailed, 1);
        return false;
      }
      return true;
    }
    return false;
  }

  // Media

  public final void showMediaMenu () {
    // The four entries open showMediaSourcePicker in modes 0 to 3.
    new ActionMenu(context())
      .addItem(R.drawable.ic_gallery_24, R.string.Gallery, this::openGallery)
      .addItem(R.drawable.ic_file_24, R.string.File, this::openFiles)
      .addItem(R.drawable.ic_music_24, R.string.Music, this::openMusic)
      .addItem(R.drawable.ic_location_24, R.string.Location, this::openLocation)
      .show(anchorView);
  }

  public final void openGallery () {
    showMediaSourcePicker(0);
  }

  public final void openFiles () {
    showMediaSourcePicker(1);
  }

  public final void openMusic () {
    showMediaSourcePicker(2);
  }

  public final void openLocation () {
    showMediaSourcePicker(3);
  }

  public final void onAudioSourceChosen (int source) {
    // Source 0 reopens the picker in music mode; any other source opens the system picker for
    // audio.
    if (isDestroyed())
      return;
    if (source == 0) {
      showMediaSourcePicker(2);
      return;
    }
    pickMediaFile(MediaPicker.MediaType.AUDIO, editorView::insertBlock);
  }

  // mode: 0 - gallery, 1 - files, 2 - music, 3 - location
  public final void showMediaSourcePicker (int mode) {
    // When requestAudioSource returns true in music mode, the picker is not opened here, and the
    // permission flow reports back through onAudioSourceChosen instead.
    KeyboardUtils.hide(focusedField);
    if (mode == 2 && getActivity().permissions().requestAudioSource(4, this::onAudioSourceChosen)) {
      return;
    }
    ChatHandler picker = new ChatHandler(this);
    picker.setCallback(new ChatHandler.Callback() {
      @Override
      public void onFileSelected (String file, boolean isMusic) {
        Uri uri = !file.startsWith("content:") && !file.startsWith("file:") ? Uri.fromFile(new File(file)) : Uri.parse(file);
        attachMediaFile(uri, isMusic ? MediaPicker.MediaType.AUDIO : MediaPicker.MediaType.DOCUMENT, editorView::insertBlock);
      }

      @Override
      public void onSystemPickerRequested (boolean asDocument) {
        // A null type asks the system picker for images and videos together, and the MIME type of
        // the result decides the block kind later.
        pickMediaFile(asDocument ? MediaPicker.MediaType.DOCUMENT : null, editorView::insertBlock);
      }

      public final void processMedia (PendingMedia item, boolean asPhoto, boolean asFile) {
        // Runs on the background executor. The picked item becomes message content, which becomes
        // the matching page block with an empty caption and the item's spoiler flag. Unsupported
        // content throws, and any RuntimeException turns into onProcessingFailed on the main
        // thread.
        try {
          TdApi.InputMessageContent content = MimeTypes.buildContent(client, item, asPhoto, false, false, asFile, false);
          TdApi.FormattedText captionText;
          TdApi.InputPageBlock block;
          if (content instanceof TdApi.InputMessagePhoto) {
            TdApi.InputMessagePhoto photo = (TdApi.InputMessagePhoto) content;
            captionText = photo.caption;
            block = new TdApi.InputPageBlockPhoto(photo.photo, createDefaultCaption(), photo.hasSpoiler);
          } else if (content instanceof TdApi.InputMessageVideo) {
            TdApi.InputMessageVideo video = (TdApi.InputMessageVideo) content;
            captionText = video.caption;
            block = new TdApi.InputPageBlockVideo(video.video, createDefaultCaption(), video.hasSpoiler);
          } else if (content instanceof TdApi.InputMessageAnimation) {
            TdApi.InputMessageAnimation animation = (TdApi.InputMessageAnimation) content;
            captionText = animation.caption;
            block = new TdApi.InputPageBlockAnimation(animation.animation, createDefaultCaption(), animation.hasSpoiler);
          } else {
            if (!(content instanceof TdApi.InputMessageDocument)) {
              throw new IllegalArgumentException("Unsupported gallery result");
            }
            TdApi.InputMessageDocument document = (TdApi.InputMessageDocument) content;
            captionText = document.caption;
            block = new TdApi.InputPageBlockDocument(document.document, createDefaultCaption());
          }
          // A null or empty caption keeps the default empty caption.
          if (captionText != null && !captionText.text.isEmpty()) {
            TdApi.InputPageBlock[] blocks = ((TdApi.RichMessageSourceBlocks) CaptionConverter.convert(captionText, inputMessage.isRtl).toInput().source).blocks;
            List<TdApi.RichText> texts = new ArrayList<>();
            // The caption is converted to rich blocks and flattened into one RichTexts. A newline
            // entry goes before a block's texts whenever earlier texts exist, so two paragraphs
            // "A" and "B" become A, "\n", B.
            for (TdApi.InputPageBlock next : blocks) {
              if (!texts.isEmpty()) {
                texts.add(new TdApi.RichTextPlain("\n"));
              }
              for (RichPageUtils.TextEntry entry : (List<RichPageUtils.TextEntry>) RichPageUtils.getTextEntries(next)) {
                texts.add(entry.text);
              }
            }
            RichPageUtils.getCaption(block).text = new TdApi.RichTexts(texts.toArray(new TdApi.RichText[0]));
          }
          TdApi.InputPageBlock result = block;
          // The block is copied into an effectively final local for the lambda, and insertion
          // happens on the main thread.
          mainHandler.post(() -> insertProcessedBlock(result));
        } catch (RuntimeException e) {
          mainHandler.post(this::onProcessingFailed);
        }
      }

      public final void insertProcessedBlock (TdApi.InputPageBlock block) {
        // Upload preparation, insertion and draft save run in order; the finally block releases
        // the busy count taken in onMediaSelected even if one of them throws.
        try {
          insertMediaBlock(block);
          editorView.insertBlock(block);
          saveDraft();
        } finally {
          onMediaReady();
        }
      }

      @Override
      public void onLocationSelected (TdApi.Location location, String title) {
        // The location's title becomes the map caption text.
        TdApi.PageBlockCaption caption = createDefaultCaption();
        caption.text = new TdApi.RichTextPlain(title);
        editorView.insertBlock(new TdApi.InputPageBlockMap(location, 15, 640, 360, caption));
      }

      public final void onProcessingFailed () {
        // The busy count is released first so the layout re-enables; the message is shown only
        // while the screen exists.
        onMediaReady();
        if (!RichMessageEditor.this.isDestroyed()) {
          ErrorHelper.showMessage(R.string.MediaProcessingError, 1);
        }
      }

      @Override
      public void onMediaSelected (PendingMedia item, boolean asPhoto, boolean asFile) {
        // The UI is locked before the job is queued and unlocked by insertProcessedBlock or
        // onProcessingFailed.
        beginBusy();
        backgroundExecutor.execute(() -> processMedia(item, asPhoto, asFile));
      }
    });
    // Mode 3 opens a picker section directly; the other modes supply a single-section adapter
    // whose icon and label follow the mode (0 gallery, 2 music, anything else files).
    if (mode == 3) {
      picker.openSection(1, null);
    } else {
      picker.setItemsAdapter(new ChatHandler.ItemsAdapter() {
        @Override
        public BottomBar.Item[] getSections () {
          return new BottomBar.Item[] {new BottomBar.Item(mode == 0 ? R.drawable.ic_gallery_24 : mode == 2 ? R.drawable.ic_music_24 : R.drawable.ic_file_24,
            mode == 0 ? R.string.Gallery : mode == 2 ? R.string.Music : R.string.File, 310)};
        }

        @Override
        public int getDefaultSection () {
          return 0;
        }

        @Override
        public MediaSectionController createSection (int section) {
          // Mode 0 uses the gallery section; the other modes use the files section, in music mode
          // for mode 2.
          if (mode == 0) {
            return new GallerySectionController(picker);
          }
          FilesSectionController filesController = new FilesSectionController(picker);
          filesController.setMusicMode(mode == 2);
          return filesController;
        }

        @Override
        public boolean isSingleSection () {
          return true;
        }
      });
      picker.setFilesControllerDelegate(new FilesSectionController.Delegate() {
        @Override
        public void onFilesSelected (ArrayList items, boolean modified) {
          // Each selected item becomes its own background job with its own busy count. The path
          // comes from a music entry, a file entry or the item itself, and items without a path
          // are skipped.
          int size = items.size();
          for (int i = 0; i < size; i++) {
            ListItem item = (ListItem) items.get(i);
            Object data;
            if (item instanceof DataListItem) {
              data = ((DataListItem) item).getData();
            } else {
              data = null;
            }
            String path;
            if (data instanceof FilesSectionController.MusicEntry) {
              path = ((FilesSectionController.MusicEntry) data).getPath();
            } else if (data instanceof FilesSectionController.FileEntry) {
              path = ((FilesSectionController.FileEntry) data).getFile().toString();
            } else {
              path = item.getPath();
            }
            if (path != null) {
              Uri uri = !path.startsWith("content:") && !path.startsWith("file:") ? Uri.fromFile(new File(path)) : Uri.parse(path);
              // Music mode or view type 7 gives an audio block; everything else becomes a
              // document.
              MediaPicker.MediaType type = mode != 2 && item.getViewType() != 7 ? MediaPicker.MediaType.DOCUMENT : MediaPicker.MediaType.AUDIO;
              attachMediaFile(uri, type, editorView::insertBlock);
            }
          }
          // The picker closes after all jobs are queued, without waiting for them.
          picker.close(false);
        }

        @Override
        public boolean onItemLongClick (View view, int position) {
          return false;
        }
      });
      picker.openSection(5, null);
    }
    picker.show();
  }

  public final void pickMediaFile (MediaPicker.MediaType type, Consumer<TdApi.InputPageBlock> complete) {
    Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
    picker.addCategory(Intent.CATEGORY_OPENABLE);
    picker.setType(type == MediaPicker.MediaType.PHOTO ? "image/*" : type == MediaPicker.MediaType.VIDEO ? "video/*" : type != MediaPicker.MediaType.AUDIO && type != MediaPicker.MediaType.VOICE ? "*/*" : "audio/*");
    if (type == null) {
      picker.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
    }
    // The handler is registered before the activity starts and uses the same request code. If
    // starting throws, for example when no app handles the intent, the handler is removed again
    // and an error shown.
    getActivity().setActivityResultHandler(4181, (requestCode, resultCode, data) -> onMediaFileResult(type, complete, requestCode, resultCode, data));
    try {
      getActivity().startActivityForResult(picker, 4181);
    } catch (RuntimeException e) {
      getActivity().setActivityResultHandler(4181, null);
      ErrorHelper.showMessage(R.string.MediaProcessingError, 1);
    }
  }

  public final void onMediaFileResult (MediaPicker.MediaType type, Consumer<TdApi.InputPageBlock> complete, int requestCode, int resultCode, Intent data) {
    // A cancelled or empty result, or a destroyed screen, is ignored.
    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && !isDestroyed()) {
      Uri uri = data.getData();
      String mimeType = context().getContentResolver().getType(uri);
      MediaPicker.MediaType resolved = type;
      if (resolved == null) {
        if (mimeType != null && mimeType.startsWith("video/")) {
          resolved = MediaPicker.MediaType.VIDEO;
        } else if ("image/gif".equals(mimeType)) {
          resolved = MediaPicker.MediaType.ANIMATION;
        } else {
          resolved = MediaPicker.MediaType.PHOTO;
        }
      }
      attachMediaFile(uri, resolved, complete);
    }
  }

  public final void attachMediaFile (Uri uri, MediaPicker.MediaType type, Consumer<TdApi.InputPageBlock> complete) {
    // The UI is locked before the job is queued, and insertMediaFromBlock or onMediaFailed
    // releases it.
    beginBusy();
    backgroundExecutor.execute(() -> loadMediaBlock(uri, type, complete));
  }

  public final void loadMediaBlock (Uri uri, MediaPicker.MediaType type, Consumer<TdApi.InputPageBlock> complete) {
    try {
      // Maximum file size in bytes
      long maxSize = (client.isPremium() ? 4L : 2L) << 30;
      // Runs on the background executor. The shift gives 4 << 30 = 4294967296 bytes for premium
      // accounts and 2 << 30 = 2147483648 bytes otherwise. Any IOException or RuntimeException
      // posts onMediaFailed to the main thread.
      TdApi.InputPageBlock block = MediaPicker.buildMediaBlock(context().getApplicationContext(), client.storageKey(), ((EditorArgs) getArguments()).senderId, uri, type, maxSize);
      mainHandler.post(() -> insertMediaFromBlock(block, complete));
    } catch (IOException | RuntimeException e) {
      mainHandler.post(this::onMediaFailed);
    }
  }

  public final void insertMediaFromBlock (TdApi.InputPageBlock block, Consumer<TdApi.InputPageBlock> complete) {
    // The complete callback decides where the block goes: the cursor, a given container index, or
    // the place of a replaced block. The finally block releases the busy count in all cases.
    try {
      insertMediaBlock(block);
      complete.accept(block);
      saveDraft();
    } finally {
      onMediaReady();
    }
  }

  public final void onMediaFailed () {
    // Releasing first lets the layout re-enable even when the screen is going away.
    onMediaReady();
    if (!isDestroyed())
      ErrorHelper.showMessage(R.string.MediaProcessingError, 1);
  }

  public final void insertMediaBlock (TdApi.InputPageBlock block) {
    // Each media block is wrapped in message content with no caption only so the upload manager
    // can prepare the file early. Block kinds outside these five are not prepared.
    TdApi.InputMessageContent content = null;
    if (block instanceof TdApi.InputPageBlockPhoto) {
      content = new TdApi.InputMessagePhoto(((TdApi.InputPageBlockPhoto) block).photo, null, false, null, false);
    } else if (block instanceof TdApi.InputPageBlockVideo) {
      content = new TdApi.InputMessageVideo(((TdApi.InputPageBlockVideo) block).video, null, false, null, false);
    } else if (block instanceof TdApi.InputPageBlockAnimation) {
      content = new TdApi.InputMessageAnimation(((TdApi.InputPageBlockAnimation) block).animation, null, false, false);
    } else if (block instanceof TdApi.InputPageBlockAudio) {
      content = new TdApi.InputMessageAudio(((TdApi.InputPageBlockAudio) block).audio, null);
    } else if (block instanceof TdApi.InputPageBlockDocument) {
      content = new TdApi.InputMessageDocument(((TdApi.InputPageBlockDocument) block).document, null);
    }
    if (content != null) {
      client.uploadManager().prepareUpload(content, false);
    }
  }

  // Block actions

  public final void showBlockMenu (RichPageUtils.BlockNode node) {
    // The options can be shown as a popup anchored to anchorView. When that view is missing or
    // detached, the focused field or the format bar becomes the anchor.
    View anchor = anchorView;
    if (anchor == null || anchor.getWindowToken() == null) {
      View field = focusedField;
      anchorView = field == null ? formatBar : field;
    }
    // Labels and actions are built as two lists matched by position. Generic block actions come
    // first, then type-specific ones, and Text direction is always last.
    List<Integer> labels = new ArrayList<>();
    List<Runnable> actions = new ArrayList<>();
    labels.add(R.string.MoveUp);
    actions.add(() -> moveBlockUp(node));
    labels.add(R.string.MoveDown);
    actions.add(() -> moveBlockDown(node));
    labels.add(R.string.AddBlockBelow);
    actions.add(() -> showInsertBlockAfter(node));
    labels.add(R.string.InsertInline);
    actions.add(this::showInsertMenu);
    labels.add(R.string.Remove);
    actions.add(() -> removeBlock(node));
    // One Add block entry per child block list of the block, each capturing its own container.
    List containers = RichPageUtils.getChildLists(node.block);
    for (int i = 0; i < containers.size(); i++) {
      RichPageUtils.BlockList container = (RichPageUtils.BlockList) containers.get(i);
      labels.add(R.string.AddBlock);
      actions.add(() -> appendToContainer(container));
    }
    if (node.block instanceof TdApi.InputPageBlockList) {
      TdApi.InputPageBlockList list = (TdApi.InputPageBlockList) node.block;
      labels.add(R.string.AddListItem);
      actions.add(() -> addListItem(list));
    }
    if (node.block instanceof TdApi.InputPageBlockDetails) {
      labels.add(R.string.ToggleDetailsOpen);
      actions.add(() -> toggleDetailsOpen(node));
    }
    if (node.block instanceof TdApi.InputPageBlockSectionHeading) {
      labels.add(R.string.HeadingSize);
      actions.add(() -> promptHeadingSize(node));
    }
    // The caption is read now and captured by the credit and replace-media actions. The credit
    // prompt starts empty when the block has no caption object.
    TdApi.PageBlockCaption caption = RichPageUtils.getCaption(node.block);
    if (RichPageUtils.hasCaption(node.block)) {
      String credit = caption != null ? RichTextUtils.toPlainText(caption.credit) : "";
      labels.add(R.string.Credit);
      actions.add(() -> promptCredit(credit, node));
    }
    // getBlockTypeId and getMediaType together decide whether this is a media block that can be
    // replaced.
    MediaPicker.MediaType mediaType = getMediaType(getBlockTypeId(node.block));
    if (mediaType != null) {
      labels.add(R.string.ReplaceMedia);
      actions.add(() -> replaceMedia(mediaType, caption, node));
    }
    if (node.block instanceof TdApi.InputPageBlockPhoto || node.block instanceof TdApi.InputPageBlockVideo
      || node.block instanceof TdApi.InputPageBlockAnimation) {
      labels.add(R.string.Spoiler);
      actions.add(() -> toggleSpoiler(node));
    }
    if (node.block instanceof TdApi.InputPageBlockAudio) {
      TdApi.InputAudio audio = ((TdApi.InputPageBlockAudio) node.block).audio;
      labels.add(R.string.AudioTitle);
      actions.add(() -> promptAudioTitle(audio));
      labels.add(R.string.AudioPerformer);
      actions.add(() -> promptAudioPerformer(audio));
    }
    if (node.block instanceof TdApi.InputPageBlockPreformatted) {
      TdApi.InputPageBlockPreformatted preformatted = (TdApi.InputPageBlockPreformatted) node.block;
      labels.add(R.string.CodeLanguage);
      actions.add(() -> promptCodeLanguage(preformatted));
    }
    if (node.block instanceof TdApi.InputPageBlockButtonRow) {
      TdApi.InputPageBlockButtonRow row = (TdApi.InputPageBlockButtonRow) node.block;
      // One Edit entry per button; the index is copied so each lambda edits its own button.
      for (int i = 0; i < row.buttons.length; i++) {
        int index = i;
        labels.add(R.string.Edit);
        actions.add(() -> editRowButton(row, index));
      }
      labels.add(R.string.AddButton);
      actions.add(() -> addRowButton(row));
      labels.add(R.string.Alignment);
      actions.add(() -> promptRowAlignment(row));
    }
    if (node.block instanceof TdApi.InputPageBlockTable) {
      TdApi.InputPageBlockTable table = (TdApi.InputPageBlockTable) node.block;
      labels.add(R.string.TableBordered);
      actions.add(() -> toggleTableBordered(table));
      labels.add(R.string.TableStriped);
      actions.add(() -> toggleTableStriped(table));
      labels.add(R.string.TableCompact);
      actions.add(() -> toggleTableCompact(table));
    }
    if (node.block instanceof TdApi.InputPageBlockMap) {
      TdApi.InputPageBlockMap map = (TdApi.InputPageBlockMap) node.block;
      labels.add(R.string.Coordinates);
      actions.add(() -> promptMapLocation(map));
    }
    labels.add(R.string.TextDirection);
    // Flips the direction of the whole message, not only this block.
    actions.add(this::toggleRtl);
    showOptionsDialog(R.string.BlockOptions, labels, actions);
  }

  public final void moveBlockUp (RichPageUtils.BlockNode node) {
    // The second argument is an offset: -1 swaps with the previous block and +1 with the next.
    node.blockList.swapBlocks(node.index, -1);
    refreshAndSave();
  }

  public final void moveBlockDown (RichPageUtils.BlockNode node) {
    node.blockList.swapBlocks(node.index, 1);
    refreshAndSave();
  }

  public final void showInsertBlockAfter (RichPageUtils.BlockNode node) {
    // index + 1 places the new block directly after this one.
    showBlockTypePicker(node.blockList, node.index + 1);
  }

  public final void removeBlock (RichPageUtils.BlockNode node) {
    node.blockList.removeBlock(node.index);
    refreshAndSave();
  }

  public final void appendToContainer (RichPageUtils.BlockList container) {
    // Using the list length as the index appends at the end.
    showBlockTypePicker(container, container.getBlocks().length);
  }

  public final void addListItem (TdApi.InputPageBlockList list) {
    // The new item copies checkbox and type from the last item. A non-zero number is increased by
    // one and saturates at Integer.MAX_VALUE, so 3 gives 4 and MAX stays MAX, while 0 stays 0. An
    // empty list gives no checkbox, 0 and "".
    TdApi.InputPageBlockListItem[] items = list.items;
    TdApi.InputPageBlockListItem lastItem;
    if (items.length > 0) {
      lastItem = items[items.length - 1];
    } else {
      lastItem = null;
    }
    // list.items points to the grown array before its last slot is filled; the slot is set through
    // the same array reference below.
    TdApi.InputPageBlockListItem[] newItems = Arrays.copyOf(items, items.length + 1);
    list.items = newItems;
    int index = newItems.length - 1;
    TdApi.InputPageBlock[] blocks = createParagraphBlocks();
    boolean hasCheckbox = lastItem != null && lastItem.hasCheckbox;
    int value;
    if (lastItem != null && lastItem.value != 0) {
      value = lastItem.value == Integer.MAX_VALUE ? Integer.MAX_VALUE : lastItem.value + 1;
    } else {
      value = 0;
    }
    String type = lastItem == null ? "" : lastItem.type;
    newItems[index] = new TdApi.InputPageBlockListItem(blocks, hasCheckbox, false, value, type);
    refreshAndSave();
  }

  /**
   * The XOR with true flips the flag.
   */
  public final void toggleDetailsOpen (RichPageUtils.BlockNode node) {
    ((TdApi.InputPageBlockDetails) node.block).isOpen ^= true;
    refreshAndSave();
  }

  public final void promptHeadingSize (RichPageUtils.BlockNode node) {
    showTextPrompt(R.string.HeadingSize, Integer.toString(((TdApi.InputPageBlockSectionHeading) node.block).size), new StringSink(this, node));
  }

  public final void setHeadingSize (RichPageUtils.BlockNode node, String size) {
    try {
      ((TdApi.InputPageBlockSectionHeading) node.block).size = Math.max(1, Math.min(6, Integer.parseInt(size)));
      refreshAndSave();
    } catch (NumberFormatException e) {
      ErrorHelper.showMessage(R.string.EnterInvalidArgument, 0);
    }
  }

  public final void promptCredit (String credit, RichPageUtils.BlockNode node) {
    showTextPrompt(R.string.Credit, credit, (value) -> updateCredit(credit, node, value));
  }

  public final void updateCredit (String credit, RichPageUtils.BlockNode node, String value) {
    // An unchanged credit is skipped, so no undo entry is pushed. getOrCreateCaption gives a
    // captionless block a caption first.
    if (!value.equals(credit)) {
      RichPageUtils.getOrCreateCaption(node.block).credit = new TdApi.RichTextPlain(value);
      refreshAndSave();
    }
  }

  public final void replaceMedia (MediaPicker.MediaType type, TdApi.PageBlockCaption caption, RichPageUtils.BlockNode node) {
    // The file picker asks for the same media type as the old block.
    pickMediaFile(type, (block) -> onMediaReplaced(caption, node, block));
  }

  public final void onMediaReplaced (TdApi.PageBlockCaption caption, RichPageUtils.BlockNode node, TdApi.InputPageBlock block) {
    // The new block takes over the old caption's text and credit, and then the spoiler flag of an
    // old photo, video or animation.
    if (caption != null) {
      TdApi.PageBlockCaption newCaption = RichPageUtils.getOrCreateCaption(block);
      newCaption.text = caption.text;
      newCaption.credit = caption.credit;
    }
    TdApi.InputPageBlock oldBlock = node.block;
    if (oldBlock instanceof TdApi.InputPageBlockPhoto) {
      ((TdApi.InputPageBlockPhoto) block).hasSpoiler = ((TdApi.InputPageBlockPhoto) oldBlock).hasSpoiler;
    }
    if (oldBlock instanceof TdApi.InputPageBlockVideo) {
      ((TdApi.InputPageBlockVideo) block).hasSpoiler = ((TdApi.InputPageBlockVideo) oldBlock).hasSpoiler;
    }
    if (oldBlock instanceof TdApi.InputPageBlockAnimation) {
      ((TdApi.InputPageBlockAnimation) block).hasSpoiler = ((TdApi.InputPageBlockAnimation) oldBlock).hasSpoiler;
    }
    // The new block takes the old one's position in the same list.
    node.blockList.setBlock(node.index, block);
    refreshAndSave();
  }

  public final void toggleSpoiler (RichPageUtils.BlockNode node) {
    TdApi.InputPageBlock block = node.block;
    // Only photo, video and animation blocks get this menu entry, so the final branch treats the
    // block as an animation.
    if (block instanceof TdApi.InputPageBlockPhoto) {
      ((TdApi.InputPageBlockPhoto) block).hasSpoiler ^= true;
    } else if (block instanceof TdApi.InputPageBlockVideo) {
      ((TdApi.InputPageBlockVideo) block).hasSpoiler ^= true;
    } else {
      ((TdApi.InputPageBlockAnimation) block).hasSpoiler ^= true;
    }
    refreshAndSave();
  }

  public final void promptAudioTitle (TdApi.InputAudio audio) {
    showTextPrompt(R.string.AudioTitle, audio.title, new AudioFileConsumer(this, audio));
  }

  public final void setAudioTitle (TdApi.InputAudio audio, String title) {
    // The audio object inside the block is changed in place, so refreshAndSave snapshots and
    // re-renders it.
    audio.title = title;
    refreshAndSave();
  }

  public final void promptAudioPerformer (TdApi.InputAudio audio) {
    showTextPrompt(R.string.AudioPerformer, audio.performer, (performer) -> setAudioPerformer(audio, performer));
  }

  public final void setAudioPerformer (TdApi.InputAudio audio, String performer) {
    audio.performer = performer;
    refreshAndSave();
  }

  public final void promptCodeLanguage (TdApi.InputPageBlockPreformatted preformatted) {
    showTextPrompt(R.string.CodeLanguage, preformatted.language, (language) -> setCodeLanguage(preformatted, language));
  }

  public final void setCodeLanguage (TdApi.InputPageBlockPreformatted preformatted, String language) {
    // Unlike the other setters, only scheduleSave runs here, so the views are not rebuilt.
    preformatted.language = language;
    scheduleSave();
  }

  public final void editRowButton (TdApi.InputPageBlockButtonRow row, int index) {
    // The full button options, including Remove for this index.
    showButtonActions(row.buttons[index], this::refreshAndSave, () -> removeRowButton(row, index));
  }

  public final void removeRowButton (TdApi.InputPageBlockButtonRow row, int index) {
    // The array is copied into a list so one index can be removed, then converted back.
    ArrayList<TdApi.InlineButton> buttons = new ArrayList<>(Arrays.asList(row.buttons));
    buttons.remove(index);
    row.buttons = buttons.toArray(new TdApi.InlineButton[0]);
    refreshAndSave();
  }

  public final void addRowButton (TdApi.InputPageBlockButtonRow row) {
    TdApi.InlineButton[] buttons = row.buttons;
    TdApi.InlineButton[] newButtons = Arrays.copyOf(buttons, buttons.length + 1);
    row.buttons = newButtons;
    newButtons[newButtons.length - 1] = new TdApi.InlineButton(emptyRichText(), new TdApi.ButtonStyleDefault(),
      new TdApi.InlineKeyboardButtonTypeUrl("https://"));
    refreshAndSave();
  }

  public final void promptRowAlignment (TdApi.InputPageBlockButtonRow row) {
    showAlignmentOptions(new AlignmentConsumer(this, row));
  }

  public final void setRowAlignment (TdApi.InputPageBlockButtonRow row, TdApi.PageBlockHorizontalAlignment alignment) {
    row.align = alignment;
    refreshAndSave();
  }

  public final void showAlignmentOptions (Consumer<TdApi.PageBlockHorizontalAlignment> callback) {
    // Three fixed entries, matched by position with their actions.
    showOptionsDialog(R.string.Alignment, Arrays.asList(R.string.AlignLeft, R.string.AlignCenter, R.string.AlignRight),
      Arrays.asList(() -> callback.accept(new TdApi.PageBlockHorizontalAlignmentLeft()),
        () -> callback.accept(new TdApi.PageBlockHorizontalAlignmentCenter()),
        () -> callback.accept(new TdApi.PageBlockHorizontalAlignmentRight())));
  }

  public final void toggleTableBordered (TdApi.InputPageBlockTable table) {
    table.isBordered ^= true;
    refreshAndSave();
  }

  public final void toggleTableStriped (TdApi.InputPageBlockTable table) {
    table.isStriped ^= true;
    refreshAndSave();
  }

  public final void toggleTableCompact (TdApi.InputPageBlockTable table) {
    table.isCompact ^= true;
    refreshAndSave();
  }

  public final void promptMapLocation (TdApi.InputPageBlockMap map) {
    // The prompt starts with "latitude, longitude", a form parseLocation accepts.
    showTextPrompt(R.string.Coordinates, map.location.latitude + ", " + map.location.longitude, (value) -> setMapLocation(map, value));
  }

  public final void setMapLocation (TdApi.InputPageBlockMap map, String value) {
    TdApi.Location location = parseLocation(value);
    if (location != null) {
      map.location = location;
      refreshAndSave();
    }
  }

  public final void toggleRtl () {
    inputMessage.isRtl ^= true;
    refreshAndSave();
  }

  public final void showBlockTypePicker (RichPageUtils.BlockList container, int index) {
    List<Integer> labels = new ArrayList<>();
    List<Runnable> actions = new ArrayList<>();
    // The enhanced for gives each lambda its own blockTypeId.
    for (int blockTypeId : blockTypeIds) {
      labels.add(blockTypeId);
      actions.add(() -> onBlockTypePicked(blockTypeId, container, index));
    }
    showOptionsDialog(R.string.AddBlockTitle, labels, actions);
  }

  public final void onBlockTypePicked (int blockTypeId, RichPageUtils.BlockList container, int index) {
    // Media types open the file picker, and the result goes in at the chosen index. Location
    // prompts for coordinates. Everything else gets a default block from createBlockForResId.
    MediaPicker.MediaType type = getMediaType(blockTypeId);
    if (type != null) {
      pickMediaFile(type, new PageBlockConsumer(this, container, index));
      return;
    }
    if (blockTypeId == R.string.Location) {
      showTextPrompt(R.string.Coordinates, "", (value) -> insertMapAt(container, index, value));
      return;
    }
    container.insertBlock(index, createBlockForResId(blockTypeId));
    refreshAndSave();
  }

  public final void insertBlockAt (RichPageUtils.BlockList container, int index, TdApi.InputPageBlock block) {
    container.insertBlock(index, block);
    refreshAndSave();
  }

  public final void insertMapAt (RichPageUtils.BlockList container, int index, String value) {
    // parseLocation already showed the error when it returns null, so nothing is inserted then.
    TdApi.Location location = parseLocation(value);
    if (location != null) {
      container.insertBlock(index, new TdApi.InputPageBlockMap(location, 15, 640, 360, createDefaultCaption()));
      refreshAndSave();
    }
  }

  public final TdApi.Location parseLocation (String value) {
    try {
      // Runs of commas, semicolons and whitespace all separate the two parts, so "10.5, -20.25"
      // and "10.5;-20.25" both work, while three parts fail. NumberFormatException is an
      // IllegalArgumentException, so bad numbers reach the same catch.
      String[] parts = value.trim().split("[,;\\s]+");
      if (parts.length != 2) {
        throw new IllegalArgumentException();
      }
      double latitude = Double.parseDouble(parts[0]);
      double longitude = Double.parseDouble(parts[1]);
      // Double.parseDouble accepts "NaN", and Math.abs(NaN) > 90 is false, so NaN needs its own
      // check. Infinity fails the range checks.
      if (Double.isNaN(latitude) || Double.isNaN(longitude) || Math.abs(latitude) > 90.0 || Math.abs(longitude) > 180.0) {
        throw new IllegalArgumentException();
      }
      return new TdApi.Location(latitude, longitude, 0.0);
    } catch (IllegalArgumentException e) {
      ErrorHelper.showMessage(R.string.EnterInvalidArgument, 0);
      return null;
    }
  }

  public final TdApi.InputPageBlock createBlockForResId (int blockTypeId) {
    // Each type gets an empty but valid default block. Ids not listed here, including the
    // paragraph and media ids, fall through to an empty paragraph.
    if (blockTypeId == R.string.BlockHeading) {
      TdApi.RichText text = emptyRichText();
      return new TdApi.InputPageBlockSectionHeading(text, 1);
    }
    if (blockTypeId == R.string.BlockPreformatted) {
      TdApi.RichText text = emptyRichText();
      return new TdApi.InputPageBlockPreformatted(text, "");
    }
    if (blockTypeId == R.string.BlockFooter) {
      TdApi.RichText text = emptyRichText();
      return new TdApi.InputPageBlockFooter(text);
    }
    if (blockTypeId == R.string.BlockQuote) {
      TdApi.InputPageBlock[] blocks = createParagraphBlocks();
      TdApi.RichText credit = emptyRichText();
      return new TdApi.InputPageBlockBlockQuote(blocks, credit);
    }
    if (blockTypeId == R.string.BlockExpandableQuote) {
      TdApi.RichText text = emptyRichText();
      TdApi.RichText credit = emptyRichText();
      return new TdApi.InputPageBlockExpandableBlockQuote(text, credit);
    }
    if (blockTypeId == R.string.BlockPullQuote) {
      TdApi.RichText text = emptyRichText();
      TdApi.RichText credit = emptyRichText();
      return new TdApi.InputPageBlockPullQuote(text, credit);
    }
    if (blockTypeId == R.string.BlockList) {
      TdApi.InputPageBlock[] blocks = createParagraphBlocks();
      TdApi.InputPageBlockListItem[] items = {new TdApi.InputPageBlockListItem(blocks, false, false, 0, "")};
      return new TdApi.InputPageBlockList(items);
    }
    if (blockTypeId == R.string.BlockDetails) {
      TdApi.RichText header = emptyRichText();
      TdApi.InputPageBlock[] blocks = createParagraphBlocks();
      return new TdApi.InputPageBlockDetails(header, blocks, true);
    }
    if (blockTypeId == R.string.BlockDivider) {
      return new TdApi.InputPageBlockDivider();
    }
    if (blockTypeId == R.string.BlockMath) {
      return new TdApi.InputPageBlockMathematicalExpression("");
    }
    if (blockTypeId == R.string.BlockAnchor) {
      return new TdApi.InputPageBlockAnchor("");
    }
    if (blockTypeId == R.string.BlockCollage) {
      TdApi.InputPageBlock[] blocks = new TdApi.InputPageBlock[0];
      TdApi.PageBlockCaption caption = createDefaultCaption();
      return new TdApi.InputPageBlockCollage(blocks, caption);
    }
    if (blockTypeId == R.string.BlockSlideshow) {
      TdApi.InputPageBlock[] blocks = new TdApi.InputPageBlock[0];
      TdApi.PageBlockCaption caption = createDefaultCaption();
      return new TdApi.InputPageBlockSlideshow(blocks, caption);
    }
    if (blockTypeId == R.string.BlockButton) {
      TdApi.RichText text = emptyRichText();
      TdApi.ButtonStyleDefault style = new TdApi.ButtonStyleDefault();
      TdApi.InlineKeyboardButtonTypeUrl url = new TdApi.InlineKeyboardButtonTypeUrl("https://");
      TdApi.InlineButton[] buttons = {new TdApi.InlineButton(text, style, url)};
      TdApi.PageBlockHorizontalAlignmentLeft left = new TdApi.PageBlockHorizontalAlignmentLeft();
      return new TdApi.InputPageBlockButtonRow(buttons, left);
    }
    if (blockTypeId == R.string.BlockTable) {
      // The default table is 2×2. Row 0 holds header cells, and each cell spans one row and one
      // column, aligned left and top.
      TdApi.PageBlockTableCell[][] cells = new TdApi.PageBlockTableCell[2][2];
      for (int row = 0; row < 2; row++) {
        for (int column = 0; column < 2; column++) {
          TdApi.PageBlockTableCell[] rowCells = cells[row];
          TdApi.RichText text = emptyRichText();
          boolean isHeader = row == 0;
          TdApi.PageBlockHorizontalAlignmentLeft left = new TdApi.PageBlockHorizontalAlignmentLeft();
          TdApi.PageBlockVerticalAlignmentTop top = new TdApi.PageBlockVerticalAlignmentTop();
          rowCells[column] = new TdApi.PageBlockTableCell(text, isHeader, 1, 1, left, top);
        }
      }
      TdApi.RichText caption = emptyRichText();
      return new TdApi.InputPageBlockTable(caption, cells, true, false, false);
    }
    TdApi.RichText text = emptyRichText();
    return new TdApi.InputPageBlockParagraph(text);
  }

  // Buttons

  public final void applyButtonAction (TdApi.InlineButton button, Runnable update) {
    // The same options as for a row button, but without Remove.
    showButtonActions(button, update, null);
  }

  public final void showButtonActions (TdApi.InlineButton button, Runnable update, Runnable remove) {
    // Eight base entries, matched by position with the actions below. The style entries replace
    // the style object and run update right away; Remove is added last only when a remove action
    // is given.
    List<Integer> labels = new ArrayList<>(Arrays.asList(R.string.InputInsertUrl, R.string.CopyText, R.string.User, R.string.StyleDefault, R.string.StylePrimary, R.string.StyleSuccess, R.string.StyleDanger, R.string.StyleLink));
    List<Runnable> actions = new ArrayList<>(Arrays.asList(() -> promptButtonUrl(button, update), () -> promptCopyText(button, update), () -> promptBlockLinkOpen(button, update), () -> {
      button.style = new TdApi.ButtonStyleDefault();
      update.run();
    }, () -> {
      button.style = new TdApi.ButtonStylePrimary();
      update.run();
    }, () -> {
      button.style = new TdApi.ButtonStyleSuccess();
      update.run();
    }, () -> {
      button.style = new TdApi.ButtonStyleDanger();
      update.run();
    }, () -> {
      button.style = new TdApi.ButtonStyleLink();
      update.run();
    }));
    if (remove != null) {
      labels.add(R.string.Remove);
      actions.add(remove);
    }
    showOptionsDialog(R.string.BlockButton, labels, actions);
  }

  public final void promptButtonUrl (TdApi.InlineButton button, Runnable update) {
    TdApi.InlineKeyboardButtonType type = button.type;
    // The prompt starts with the current URL only when the button is already a URL button.
    // Confirming replaces the whole type object.
    showTextPrompt(R.string.InputInsertUrl, type instanceof TdApi.InlineKeyboardButtonTypeUrl ? ((TdApi.InlineKeyboardButtonTypeUrl) type).url : "https://", (url) -> {
      button.type = new TdApi.InlineKeyboardButtonTypeUrl(url);
      update.run();
    });
  }

  public final void promptCopyText (TdApi.InlineButton button, Runnable update) {
    TdApi.InlineKeyboardButtonType type = button.type;
    // The prompt starts with the existing copy text only for copy-text buttons.
    showTextPrompt(R.string.CopyText, type instanceof TdApi.InlineKeyboardButtonTypeCopyText ? ((TdApi.InlineKeyboardButtonTypeCopyText) type).text : "", (text) -> {
      button.type = new TdApi.InlineKeyboardButtonTypeCopyText(text);
      update.run();
    });
  }

  public final void promptBlockLinkOpen (TdApi.InlineButton button, Runnable update) {
    pickUser((userId) -> {
      // The picked user turns the button into a user button.
      button.type = new TdApi.InlineKeyboardButtonTypeUser(userId.longValue());
      update.run();
    });
  }

  public final void pickUser (Consumer<Long> callback) {
    SenderPickerController picker = new SenderPickerController(context(), client);
    picker.setSelectMode(1);
    picker.setPickerArguments(new SenderPickerController.Args(new SenderPickerDelegate() {
      @Override
      public boolean onSenderPicked (SenderPickerController controller, View view, TdApi.MessageSender sender) {
        // Senders that are not users return false without calling the callback.
        if (!(sender instanceof TdApi.MessageSenderUser)) {
          return false;
        }
        callback.accept(((TdApi.MessageSenderUser) sender).userId);
        return true;
      }

      @Override
      public boolean showsUsersOnly () {
        return true;
      }

      @Override
      public String getPickerTitle () {
        return LayoutDirection.getString(R.string.User);
      }
    }).setFlags(16));
    navigateTo(picker);
  }

  // Dialogs

  public final void showTextPrompt (int titleRes, String value, Consumer<String> action) {
    EditText input = new EditText(context());
    // The text is passed on untrimmed. Cancel closes the dialog without calling the action.
    input.setText(value);
    input.setTextColor(DialogTheme.textColor());
    new AlertDialog.Builder(context(), DialogTheme.dialogTheme())
      .setTitle(LayoutDirection.getString(titleRes))
      .setView(input)
      .setPositiveButton(LayoutDirection.getString(R.string.Done), (dialog, which) -> action.accept(input.getText().toString()))
      .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
      .show();
  }

  public final void showOptionsDialog (int titleRes, List<Integer> labels, List<Runnable> actions) {
    View anchor = anchorView;
    // With an attached anchor, the options show as a popup without the title; otherwise a titled
    // list dialog is used. Both read labels and actions by the same index.
    if (anchor != null && anchor.getWindowToken() != null) {
      ActionMenu menu = new ActionMenu(context());
      for (int i = 0; i < labels.size(); i++) {
        menu.addItem(0, labels.get(i), actions.get(i));
      }
      menu.show(anchorView);
      return;
    }
    int size = labels.size();
    String[] items = new String[size];
    for (int i = 0; i < size; i++) {
      items[i] = LayoutDirection.getString(labels.get(i));
    }
    new AlertDialog.Builder(context(), DialogTheme.dialogTheme())
      .setTitle(LayoutDirection.getString(titleRes))
      .setItems(items, (dialog, which) -> actions.get(which).run())
      .show();
  }

  // Undo history

  public final void undo () {
    // Each step loads the snapshot that UndoHistory returns and restores its cursor and scroll.
    loadMessage(undoHistory.undo());
  }

  public final void redo () {
    loadMessage(undoHistory.redo());
  }

  public final void loadMessage (MessageHolder message) {
    // The stored state is field index, selection start, selection end and scroll position. It is
    // read before anything is rebuilt, and restoringState stops reloadContent's saveSelection from
    // overwriting it.
    int[] state = undoHistory.getState();
    restoringState = true;
    inputMessage = message.toInput();
    reloadContent();
    // The selection is clamped to the field length, so a saved offset of 40 in a 25-character
    // field becomes 25.
    if (state[0] >= 0 && state[0] < textFields.size()) {
      SelectableTextView field = textFields.get(state[0]);
      field.requestFocus();
      focusedField = field;
      field.setSelection(Math.max(0, Math.min(field.length(), state[1])), Math.max(0, Math.min(field.length(), state[2])));
    }
    restoringState = false;
    updateUndoRedo();
    // Posted after reloadContent's own scroll restore, so this saved position runs second and
    // wins.
    scrollView.post(() -> restoreScrollState(state));
    // The draft is saved 600 ms later without pushing another undo entry.
    mainHandler.removeCallbacks(saveRunnable);
    mainHandler.postDelayed(saveRunnable, 600L);
  }

  public final void restoreScrollState (int[] state) {
    scrollView.scrollTo(0, state[3]);
  }

  public final void reloadContent () {
    // The scroll position is read before the views are rebuilt. It is restored in a posted task
    // because the new layout has not been measured yet.
    int scroll = scrollView.getScrollY();
    for (Destroyable element : disposables) {
      element.performDestroy();
    }
    disposables.clear();
    textFields.clear();
    editorView.setMessage(inputMessage);
    textFields.addAll(editorView.getTextFields());
    saveSelection();
    scrollView.post(() -> restoreScroll(scroll));
  }

  public final void restoreScroll (int scroll) {
    scrollView.scrollTo(0, scroll);
  }

  public final void saveSelection () {
    if (!restoringState) {
      UndoHistory history = undoHistory;
      if (history != null && scrollView != null) {
        // indexOf gives -1 when nothing is focused or the focused field is no longer in the list,
        // and loadMessage skips focus restoring then.
        int index = textFields.indexOf(focusedField);
        TextView field = focusedField;
        int start = field == null ? 0 : field.getSelectionStart();
        int end = field != null ? field.getSelectionEnd() : 0;
        history.setState(index, start, end, scrollView.getScrollY());
      }
    }
  }

  // Saving

  public final void refreshAndSave () {
    // scheduleSave snapshots the already-mutated document before the views are rebuilt from it.
    scheduleSave();
    if (!isDestroyed())
      reloadContent();
  }

  public final void scheduleSave () {
    // Changes made while loading or restoring are not history entries.
    if (loading || restoringState)
      return;
    hasPendingChanges = true;
    undoHistory.push(new MessageHolder(inputMessage));
    updateUndoRedo();
    updateToolbarButtons();
    saveSelection();
    // Removing before posting makes this a debounce: a burst of edits less than 600 ms apart
    // writes the draft once, 600 ms after the last edit.
    mainHandler.removeCallbacks(saveRunnable);
    mainHandler.postDelayed(saveRunnable, 600L);
  }

  private void saveDraft () {
    // A direct call replaces any pending debounced save.
    mainHandler.removeCallbacks(saveRunnable);
    // Nothing is written after a successful send or edit (saving), during an unresolved conflict,
    // after the account changed, or when there are no changes, no in-flight send and no loading.
    if (inputMessage == null || saving || conflicted || ((EditorArgs) getArguments()).senderId != client.accountId() || (!hasPendingChanges && loadedMessageId == 0L && !loading))
      return;
    MessageHolder current = new MessageHolder(inputMessage);
    DraftStore store = draftStore;
    if (store != null) {
      try {
        store.save(new DraftStore.Draft(current, savedMessage, loadedMessageId));
      } catch (IOException e) {
        // The error message is shown once per editor session, though later failures are still
        // tried.
        if (!errorShown) {
          ErrorHelper.showMessage(R.string.DraftSaveError, 1);
        }
        errorShown = true;
      }
    }
    EditorArgs args = (EditorArgs) getArguments();
    // The messenger's rich draft is only updated for new messages with a working store, no
    // in-flight send and no loading.
    if (draftStore != null && args.messageId == 0L && !args.messenger.isDestroyed() && loadedMessageId == 0L && !loading) {
      args.messenger.saveRichDraft(current, args.chatId, args.topic);
    }
  }

  public final void showKeyboard (SelectableTextView field) {
    // Runs from a delayed callback, so the screen may already be gone.
    if (!isDestroyed())
      KeyboardUtils.show(field);
  }

  public final void setFullFormatting (boolean success) {
    // Runs when a send or edit ends. After destroy, only the outcome is recorded in saving.
    // Otherwise loading ends, and success blocks further draft writes, cancels the pending save
    // and leaves the screen, while failure saves the draft so the work is kept.
    if (isDestroyed()) {
      saving = success;
      return;
    }
    setLoading(false);
    if (success) {
      saving = true;
      mainHandler.removeCallbacks(saveRunnable);
      navigateBack();
      return;
    }
    saveDraft();
  }

  // Toolbar state

  public final void updateButtonState (ImageView button, boolean active, boolean enabled) {
    // Buttons absent from the current toolbar layout are null and skipped.
    if (button == null)
      return;
    button.setSelected(active);
    // The enabled state also requires the editor to be idle and free of conflict; disabled buttons
    // are dimmed to 35% opacity.
    button.setEnabled(enabled && !loading && !busy && !conflicted);
    button.setAlpha(button.isEnabled() ? 1f : .35f);
    // Active buttons get the accent tint and a faint rounded background; inactive ones get the
    // plain text colour and no background.
    button.setColorFilter(active ? DialogTheme.accentColor() : DialogTheme.textColor());
    button.setBackground(active ? ActionMenu.roundedBackground(ColorUtils.withAlpha(32, DialogTheme.accentColor()), 22) : null);
  }

  public final void updateUndoRedo () {
    View button = undoButton;
    // A null undo button means the layout is not built yet.
    if (button == null)
      return;
    button.setEnabled(undoHistory.canUndo());
    undoButton.setAlpha(undoHistory.canUndo() ? 1f : .35f);
    redoButton.setEnabled(undoHistory.canRedo());
    redoButton.setAlpha(undoHistory.canRedo() ? 1f : .35f);
  }

  public final void updateToolbarButtons () {
    EditorView editor = editorView;
    if (editor == null)
      return;

    // Highlight and enabled states come from the focused block and field; format buttons need a
    // focused field.
    TdApi.InputPageBlock block = editor.getFocusedBlock();
    boolean insideHeading = block instanceof TdApi.InputPageBlockSectionHeading;
    for (Map.Entry<ImageView, Integer> entry : formatButtons.entrySet()) {
      // Formats with these constructor ids are unavailable inside headings
      boolean allowed = !(focusedField == null || insideHeading && (entry.getValue() == 1670844268 || entry.getValue() == 1853354047));
      updateButtonState(entry.getKey(), editorView.hasFormat(entry.getValue()), allowed);
    }
    boolean insideQuote = block instanceof TdApi.InputPageBlockBlockQuote || block instanceof TdApi.InputPageBlockPullQuote || block instanceof TdApi.InputPageBlockExpandableBlockQuote;
    updateButtonState(quoteButton, insideQuote, editorView.hasFocusedTextBlock());
    // The button-format item is disabled when the field already has that format. The link and date
    // buttons are highlighted when the field has theirs, and they need a focused field.
    SelectableTextView field = focusedField;
    updateButtonState(menuButton, false, field != null && !field.hasFormat(1817018699));
    updateButtonState(linkButton, field != null && field.hasFormat(83939092), field != null);
    updateButtonState(dateButton, field != null && field.hasFormat(188956850), field != null);

    int listStyle = editorView.getListStyle();
    // The block-type button is active when a text block outside any list is focused. The list
    // button stays enabled inside a list even without a text block.
    updateButtonState(blockTypeButton, listStyle == 0 && editorView.hasFocusedTextBlock(), editorView.hasFocusedTextBlock());
    updateButtonState(listButton, listStyle != 0, editorView.hasFocusedTextBlock() || listStyle != 0);
    if (blockTypeButton != null) {
      // A heading size is clamped to icon index 0..5, so size 3 shows ic_h3_24 and size 9 shows
      // ic_h6_24.
      int icon = insideHeading
        ? (new int[] {R.drawable.ic_h1_24, R.drawable.ic_h2_24, R.drawable.ic_h3_24, R.drawable.ic_h4_24, R.drawable.ic_h5_24, R.drawable.ic_h6_24})[Math.max(0, Math.min(5, ((TdApi.InputPageBlockSectionHeading) block).size - 1))]
        : block instanceof TdApi.InputPageBlockPreformatted ? R.drawable.ic_code_24
        : block instanceof TdApi.InputPageBlockFooter ? R.drawable.ic_footer_24
        : block instanceof TdApi.InputPageBlockPullQuote ? R.drawable.ic_pull_quote_24
        : insideQuote ? R.drawable.ic_quote_24 : R.drawable.ic_text_24;
      blockTypeButton.setImageResource(icon);
    }
    ImageView button = listButton;
    if (button != null) {
      // Numbers, checklist and details have their own icons; bullets and no list share the generic
      // one.
      button.setImageResource(listStyle == 2 ? R.drawable.ic_list_numbered_24 : listStyle == 3 ? R.drawable.ic_list_checked_24 : listStyle == 4 ? R.drawable.ic_list_details_24 : R.drawable.ic_list_24);
    }
  }

  // Loading and busy state

  public final void setLoading (boolean value) {
    loading = value;
    // Locking disables the whole tree. Unlocking enables everything, so the per-button states are
    // applied again afterwards.
    setEnabledRecursive(rootLayout, !value);
    if (!value) {
      updateUndoRedo();
      updateToolbarButtons();
    }
  }

  public final void beginBusy () {
    // A counter lets overlapping jobs share the lock: two picked files count to 2, the first
    // finish leaves 1 and the UI locked, and the second finish brings it to 0 and unlocks.
    pendingOperations++;
    busy = true;
    setEnabledRecursive(rootLayout, false);
  }

  public final void onMediaReady () {
    pendingOperations--;
    busy = pendingOperations != 0;
    if (!isDestroyed()) {
      // The layout is re-enabled only when no load is running either.
      setEnabledRecursive(rootLayout, !loading && !busy);
      updateToolbarButtons();
      updateUndoRedo();
    }
  }

  // Preview

  public final void openPreview () {
    SettingsProvider settings = client.settings();
    // The same limits as sending are checked. An EMPTY result has its own message, and any other
    // failure reports the limits.
    RichMessageValidator.ValidationResult result = RichMessageValidator.validate(inputMessage, new RichMessageValidator.ValidationLimits(
      settings.maxRichBlockCount,
      settings.maxRichTextLength,
      settings.maxRichNestingDepth,
      settings.maxRichMediaCount,
      settings.maxRichTableCellCount
    ));
    if (result != null) {
      ErrorHelper.showMessage(result == RichMessageValidator.ValidationResult.EMPTY ? R.string.EditRichMessageError : R.string.EditRichMessageErrorLimits, 1);
      return;
    }
    // The preview is built from this snapshot, so later edits do not change it. saveDraft runs
    // first so opening the preview keeps the work.
    MessageHolder message = new MessageHolder(inputMessage);
    saveDraft();
    PreviewFiles.loadFiles(client, new TdApi.Object[] {inputMessage}, true, (files) -> onPreviewFilesLoaded(message, files));
  }

  public final void onPreviewFilesLoaded (MessageHolder message, PreviewFiles.Result files) {
    runOnUiThreadOptional(() -> openPreviewController(files, message));
  }

  public final void openPreviewController (PreviewFiles.Result files, MessageHolder holder) {
    try {
      // Input files are resolved to loaded or synthetic TdApi.File objects, and a conversion error
      // becomes a PreviewError message.
      TdApi.RichMessage message = new RichMessageConverter((file) -> resolvePreviewFile(files, file), (file) -> resolvePreviewName(files, file)).convert(holder);
      ChatContext preview = new RichMessageView(context(), client);
      preview.setArguments(message);
      navigateTo(preview);
    } catch (IllegalArgumentException e) {
      ErrorHelper.showMessage(R.string.PreviewError, 1);
    }
  }

  // Sending

  public final void onSendClick () {
    // Besides the idle check, sending stops when the active account is no longer the one the
    // editor opened with.
    if (loading || busy || conflicted || ((EditorArgs) getArguments()).senderId != client.accountId())
      return;
    SettingsProvider settings = client.settings();
    RichMessageValidator.ValidationResult valid = RichMessageValidator.validate(inputMessage, new RichMessageValidator.ValidationLimits(
      settings.maxRichBlockCount,
      settings.maxRichTextLength,
      settings.maxRichNestingDepth,
      settings.maxRichMediaCount,
      settings.maxRichTableCellCount
    ));
    if (valid != null) {
      ErrorHelper.showMessage(valid == RichMessageValidator.ValidationResult.EMPTY ? R.string.EditRichMessageError : R.string.EditRichMessageErrorLimits, 1);
      return;
    }
    // The draft is written before any network step so it survives a failed send.
    saveDraft();
    EditorArgs args = (EditorArgs) getArguments();
    MessageHolder current = new MessageHolder(inputMessage);
    // An edit that changed nothing is finished as a success without a network call, after the
    // stored draft is cleared.
    if (args.messageId != 0L && current.equals(savedMessage)) {
      DraftStore store = draftStore;
      if (store != null) {
        try {
          store.clear(current);
        } catch (IOException ignored) {
        }
      }
      setFullFormatting(true);
      return;
    }
    // A new message either goes through the send-options screen or is sent with defaults. A
    // changed edit first fetches the full server message to check for a concurrent change.
    if (args.messageId == 0L) {
      if (args.messenger.needsSendOptions()) {
        client.ui().showSendOptions(this, args.chatId, false, this::sendWithOptions, null, null);
        return;
      }
      sendMessage(current, SendOptions.createDefault());
      return;
    }
    setLoading(true);
    client.send(new TdApi.GetFullRichMessage(args.chatId, args.messageId), (message, error) -> onFullMessageLoaded(current, args, message, error));
  }

  public final void sendWithOptions (TdApi.MessageSendOptions options, boolean disableLinkPreview) {
    // A fresh snapshot is taken when the options are confirmed, so edits made while the options
    // screen was open are sent.
    if (!isDestroyed() && !loading) {
      sendMessage(new MessageHolder(inputMessage), options);
    }
  }

  public final void sendMessage (MessageHolder message, TdApi.MessageSendOptions options) {
    EditorArgs args = (EditorArgs) getArguments();
    if (args.senderId != client.accountId()) {
      return;
    }
    SettingsProvider settings = client.settings();
    // Validated again because the content may have changed since onSendClick.
    if (RichMessageValidator.validate(message.toInput(), new RichMessageValidator.ValidationLimits(
      settings.maxRichBlockCount,
      settings.maxRichTextLength,
      settings.maxRichNestingDepth,
      settings.maxRichMediaCount,
      settings.maxRichTableCellCount
    )) != null) {
      ErrorHelper.showMessage(R.string.EditRichMessageErrorLimits, 1);
      return;
    }
    setLoading(true);
    // Because loading is already true, saveDraft writes the store even without pending changes but
    // skips the messenger draft copy.
    saveDraft();
    startSendSession(message);
    // The controller is held in a local so the callback completes the session started here. When
    // sendRichMessage returns false, the session is completed with null at once.
    SendController controller = sendController;
    if (!args.messenger.sendRichMessage(message, args.chatId, args.topic, options, (resultMessage) -> controller.complete((TdApi.Message) resultMessage))) {
      sendController.complete(null);
    }
  }

  public final void startSendSession (MessageHolder originalMessage) {
    // The store is captured now so the result clears the draft in the store that was active when
    // sending began. Both listener callbacks are moved to the main thread.
    DraftStore store = draftStore;
    sendController = new SendController(client, ((EditorArgs) getArguments()).chatId, new SendController.Listener() {
      @Override
      public void onFinished (boolean success, TdApi.Error error) {
        mainHandler.post(() -> handleFinished(success, store, originalMessage, error));
      }

      @Override
      public void onMessageCreated (long messageId) {
        mainHandler.post(() -> handleMessageCreated(messageId));
      }

      public final void handleFinished (boolean success, DraftStore store, MessageHolder message, TdApi.Error error) {
        // The send is no longer in flight. On success, the stored draft for this content is
        // cleared, and so is the messenger's rich draft when the account still matches.
        loadedMessageId = 0L;
        if (success && store != null) {
          try {
            store.clear(message);
          } catch (IOException ignored) {
          }
        }
        EditorArgs args = (EditorArgs) RichMessageEditor.this.getArguments();
        if (success && args.senderId == client.accountId()) {
          args.messenger.clearRichDraft(message, args.chatId, args.topic);
        }
        if (error != null) {
          ErrorHelper.showError(error);
        }
        // After destroy, only the outcome is recorded, and a failed send still saves the draft.
        if (RichMessageEditor.this.isDestroyed()) {
          saving = success;
          if (!success) {
            saveDraft();
          }
          return;
        }
        setFullFormatting(success);
      }

      public final void handleMessageCreated (long messageId) {
        // Saving the new id in the draft lets a later onCreateView find this send and resume it
        // through GetMessage.
        loadedMessageId = messageId;
        saveDraft();
      }
    });
  }

  public final void onPendingMessageLoaded (TdApi.Message message, TdApi.Error error) {
    // A found message completes the resumed session; otherwise the user decides on the main
    // thread.
    if (message != null) {
      sendController.complete(message);
      return;
    }
    mainHandler.post(this::promptEditSelectionOrSend);
  }

  public final void promptEditSelectionOrSend () {
    // After destroy, the session is cancelled. A session that already completed needs nothing.
    // Otherwise a non-cancellable dialog offers to complete the session with no message or to
    // cancel it and leave.
    boolean destroyed = isDestroyed();
    SendController controller = sendController;
    if (destroyed) {
      controller.cancel();
      return;
    }
    if (controller.isCompleted())
      return;
    new AlertDialog.Builder(context(), DialogTheme.dialogTheme())
      .setTitle(LayoutDirection.getString(R.string.InterruptedSendTitle))
      .setMessage(LayoutDirection.getString(R.string.InterruptedSendMessage))
      .setCancelable(false)
      .setPositiveButton(LayoutDirection.getString(R.string.CancelSending), this::onSendCanceled)
      .setNegativeButton(LayoutDirection.getString(R.string.Discard), this::onSendDiscarded)
      .show();
  }

  public final void onSendCanceled (DialogInterface dialog, int which) {
    sendController.complete(null);
  }

  public final void onSendDiscarded (DialogInterface dialog, int which) {
    sendController.cancel();
    navigateBack();
  }

  // Editing sent messages

  public final void fetchAndEditMessage (MessageHolder message) {
    // Editability is checked with GetMessageProperties before EditMessageText is sent. The result
    // handler reaches onMessageEditDone through the static onMessageEdited.
    EditorArgs args = (EditorArgs) getArguments();
    setLoading(true);
    client.send(new TdApi.GetMessageProperties(args.chatId, args.messageId), (properties, error) -> onMessagePropertiesLoaded(args, message, properties, error));
  }

  public final void onMessagePropertiesLoaded (EditorArgs args, MessageHolder message, TdApi.MessageProperties properties, TdApi.Error error) {
    if (!isDestroyed() && args.senderId == client.accountId()) {
      // A failed request, missing properties or a message that cannot be edited all go to
      // onSaveError; a null error there shows MessageCannotBeEdited.
      if (error == null && properties != null && properties.canBeEdited) {
        client.send(new TdApi.EditMessageText(args.chatId, args.messageId, null, new TdApi.InputMessageRichMessage(message.toInput(), false)),
          new MessageResultHandler(this, message));
        return;
      }
      mainHandler.post(() -> onSaveError(error));
    }
  }

  public final void onSaveError (TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
    } else {
      ErrorHelper.showMessage(R.string.MessageCannotBeEdited, 1);
    }
    setFullFormatting(false);
  }

  public final void onMessageEditDone (MessageHolder originalMessage, TdApi.Message message, TdApi.Error error) {
    mainHandler.post(() -> onEditComplete(error, originalMessage));
  }

  public final void onEditComplete (TdApi.Error error, MessageHolder message) {
    // MESSAGE_NOT_MODIFIED counts as success because the server already holds this content; on
    // success the stored draft for this content is cleared.
    boolean success = error == null || "MESSAGE_NOT_MODIFIED".equals(error.message);
    if (!success) {
      ErrorHelper.showError(error);
    } else {
      DraftStore store = draftStore;
      if (store != null) {
        try {
          store.clear(message);
        } catch (IOException ignored) {
        }
      }
    }
    if (isDestroyed()) {
      saving = success;
      return;
    }
    setFullFormatting(success);
  }

  public final void onFullMessageLoaded (MessageHolder local, EditorArgs args, TdApi.RichMessage message, TdApi.Error error) {
    runOnUiThreadOptional(() -> processFullMessage(error, message, local, args));
  }

  public final void processFullMessage (TdApi.Error error, TdApi.RichMessage message, MessageHolder local, EditorArgs args) {
    // A request error or an unreadable server message ends the save as failed. If the server copy
    // still matches the base, the edit goes ahead; otherwise files of both versions are loaded for
    // a file-aware comparison in the background.
    if (error != null) {
      ErrorHelper.showError(error);
      setFullFormatting(false);
      return;
    }
    MessageHolder serverMessage;
    try {
      serverMessage = MessageHolder.fromRichMessage(message);
    } catch (IllegalArgumentException e) {
      ErrorHelper.showMessage(R.string.InvalidRichMessage, 1);
      setFullFormatting(false);
      return;
    }
    if (serverMessage.hasSameContent(savedMessage)) {
      fetchAndEditMessage(local);
      return;
    }
    MessageHolder base = savedMessage;
    PreviewFiles.loadFiles(client, new TdApi.Object[] {serverMessage.toInput(), base.toInput()}, false, (files) -> onConflictFilesLoaded(base, serverMessage, args, local, files));
  }

  public final void onConflictFilesLoaded (MessageHolder base, MessageHolder serverMessage, EditorArgs args, MessageHolder local, PreviewFiles.Result files) {
    backgroundExecutor.execute(() -> checkConflict(files, base, serverMessage, args, local));
  }

  public final void checkConflict (PreviewFiles.Result files, MessageHolder base, MessageHolder serverMessage, EditorArgs args, MessageHolder local) {
    // Runs on the background executor, comparing the server copy with the base using file
    // references gathered from the base.
    boolean matches = serverMessage.matches(base, FileReferences.collect(base, FileReferences.buildIndex(files.files)));
    mainHandler.post(() -> onConflictChecked(args, matches, local, serverMessage));
  }

  public final void onConflictChecked (EditorArgs args, boolean matches, MessageHolder local, MessageHolder serverMessage) {
    if (!isDestroyed() && args.senderId == client.accountId()) {
      // A match proceeds with the edit. Otherwise the save ends as failed (which also saves the
      // draft), and the user may overwrite; accepting makes the server copy the new base before
      // editing.
      if (matches) {
        fetchAndEditMessage(local);
        return;
      }
      setFullFormatting(false);
      new AlertDialog.Builder(context(), DialogTheme.dialogTheme())
        .setTitle(LayoutDirection.getString(R.string.EditConflictTitle))
        .setMessage(LayoutDirection.getString(R.string.EditConflictMessage))
        .setPositiveButton(LayoutDirection.getString(R.string.Overwrite), (dialog, which) -> onConflictResolved(serverMessage, local, dialog, which))
        .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null)
        .show();
    }
  }

  public final void onConflictResolved (MessageHolder serverMessage, MessageHolder local, DialogInterface dialog, int which) {
    savedMessage = serverMessage;
    fetchAndEditMessage(local);
  }

  // Draft conflicts

  public final void loadDraftPreview (DraftStore.Draft draft, EditorArgs args) {
    // The layout stays disabled while files for the passed message, the draft content and the
    // draft original are loaded.
    setEnabledRecursive(rootLayout, false);
    PreviewFiles.loadFiles(client, new TdApi.Object[] {args.richMessage.toInput(), draft.content.toInput(), draft.original.toInput()}, false, (files) -> onDraftPreviewFilesLoaded(draft, args, files));
  }

  public final void onDraftPreviewFilesLoaded (DraftStore.Draft draft, EditorArgs args, PreviewFiles.Result files) {
    backgroundExecutor.execute(() -> compareDraftFiles(files, draft, args));
  }

  public final void compareDraftFiles (PreviewFiles.Result files, DraftStore.Draft draft, EditorArgs args) {
    // Runs on the background executor. File references from both draft versions are merged into
    // one map, and the draft is restored without asking if either version matches the passed
    // message.
    Map fileIndex = FileReferences.buildIndex(files.files);
    Map draftFiles = FileReferences.collect(draft.content, fileIndex);
    draftFiles.putAll(FileReferences.collect(draft.original, fileIndex));
    boolean matches = draft.content.matches(args.richMessage, draftFiles) || draft.original.matches(args.richMessage, draftFiles);
    mainHandler.post(() -> onDraftChecked(args, matches, draft));
  }

  public final void onDraftChecked (EditorArgs args, boolean matches, DraftStore.Draft draft) {
    // The dialog cannot be dismissed, so the editor stays locked until the user restores or
    // discards the draft.
    if (!isDestroyed() && args.senderId == client.accountId()) {
      if (matches) {
        restoreDraft(draft);
        return;
      }
      new AlertDialog.Builder(context(), DialogTheme.dialogTheme())
        .setTitle(LayoutDirection.getString(R.string.DraftFoundTitle))
        .setMessage(LayoutDirection.getString(R.string.DraftFoundMessage))
        .setCancelable(false)
        .setPositiveButton(LayoutDirection.getString(R.string.Restore), (dialog, which) -> onDraftRestoreAccepted(draft, dialog, which))
        .setNegativeButton(LayoutDirection.getString(R.string.DiscardDraft), this::onDraftRestoreDeclined)
        .show();
    }
  }

  public final void onDraftRestoreAccepted (DraftStore.Draft draft, DialogInterface dialog, int which) {
    restoreDraft(draft);
  }

  public final void onDraftRestoreDeclined (DialogInterface dialog, int which) {
    // The passed message stays. Because the draft made hasPendingChanges true, saveDraft
    // overwrites the stored draft with the current content.
    conflicted = false;
    setEnabledRecursive(rootLayout, true);
    saveDraft();
    updateToolbarButtons();
    updateUndoRedo();
  }

  public final void restoreDraft (DraftStore.Draft draft) {
    // loadMessage runs before the history is replaced, and the new history starts at the draft
    // content so undo cannot step back to the passed message. The draft is then saved again.
    conflicted = false;
    savedMessage = draft.original;
    loadMessage(draft.content);
    undoHistory = new UndoHistory(draft.content);
    setEnabledRecursive(rootLayout, true);
    updateToolbarButtons();
    updateUndoRedo();
    saveDraft();
  }

  // Lifecycle

  @Override
  public void onBlur () {
    // The draft is written whenever the screen loses focus.
    saveDraft();
    super.onBlur();
  }

  /**
   * Open dialogs are dismissed, a final draft is written and any pending debounced save cancelled,
   * and the emoji panel, disposables and editor view are destroyed before the base class tears
   * down.
   */
  @Override
  public void destroy () {
    Dialog dialog = sendOptionsDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    Dialog pickerDialog = datePickerDialog;
    if (pickerDialog != null) {
      pickerDialog.dismiss();
    }
    Dialog textDialog = promptDialog;
    if (textDialog != null) {
      textDialog.dismiss();
    }
    saveDraft();
    mainHandler.removeCallbacks(saveRunnable);
    destroyEmojiPanel();
    for (Destroyable element : disposables) {
      element.performDestroy();
    }
    disposables.clear();
    EditorView editor = editorView;
    if (editor != null) {
      editor.performDestroy();
    }
    super.destroy();
  }

  // The editor's prompt and edit callbacks (AlignmentConsumer, StringSink, MessageResultHandler and the others) call these with the editor or field they were made for

  public static void setRowAlignment (RichMessageEditor editor, TdApi.InputPageBlockButtonRow row, TdApi.PageBlockHorizontalAlignment alignment) {
    // The statics below let helper callbacks reach the editor or field they were built for. Those
    // taking an editor forward to its instance method.
    editor.setRowAlignment(row, alignment);
  }

  public static void setAudioTitle (RichMessageEditor editor, TdApi.InputAudio audio, String title) {
    editor.setAudioTitle(audio, title);
  }

  public static void onMessageEdited (RichMessageEditor editor, MessageHolder originalMessage, TdApi.Message message, TdApi.Error error) {
    editor.onMessageEditDone(originalMessage, message, error);
  }

  public static void insertHashtag (RichMessageEditor editor, String tag) {
    editor.insertHashtag(tag);
  }

  public static void insertBlockAt (RichMessageEditor editor, RichPageUtils.BlockList container, int index, TdApi.InputPageBlock block) {
    editor.insertBlockAt(container, index, block);
  }

  public static void editReferenceText (RichMessageEditor editor, TdApi.RichTextReference reference, SelectableTextView field, String name) {
    editor.editReferenceText(reference, field, name);
  }

  public static void insertMathBlock (RichMessageEditor editor, String expression) {
    editor.insertMathBlock(expression);
  }

  public static void setHeadingSize (RichMessageEditor editor, RichPageUtils.BlockNode node, String size) {
    editor.setHeadingSize(node, size);
  }

  public static void insertBankCardNumber (RichMessageEditor editor, String number) {
    editor.insertBankCard(number);
  }

  public static void applyCopyTextButton (SelectableTextView field, String text) {
    // Applies a copy-text button format with an empty label to the field's selection.
    field.setFormat(new TdApi.RichTextButton(new TdApi.InlineButton(emptyRichText(), new TdApi.ButtonStyleDefault(), new TdApi.InlineKeyboardButtonTypeCopyText(text))));
  }

  public static void insertMentionName (SelectableTextView field, Long userId) {
    // Unlike the URL and button formats, a mention name wraps the current selection.
    field.wrapSelection(new TdApi.RichTextMentionName(emptyRichText(), userId.longValue()));
  }

  public static void setUrl (TdApi.RichTextUrl url, String value) {
    // Changes the URL entity in place; editFocusedEntity then calls replaceFormat.
    url.url = value;
  }

  public static void setAnchorName (TdApi.RichTextAnchor anchor, String name) {
    // Changes the anchor in place; editFocusedEntity then calls replaceFormat.
    anchor.name = name;
  }

  public static void applyUrlFormat (SelectableTextView field, String url) {
    if (!url.trim().isEmpty()) {
      field.setFormat(new TdApi.RichTextUrl(emptyRichText(), url.trim(), false));
    }
  }
}
