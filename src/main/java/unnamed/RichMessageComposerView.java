/*
 * Bottom-sheet dialog view that asks the client to compose, restyle, fix or create a rich message
 * with AI, shows a preview and hands the parsed result to a caller's predicate. show builds the
 * dialog and cleans up on dismiss. The constructor builds the title, the mode tabs (only when not
 * editing), the style strip, the prompt input, the language button, the keep-original checkbox,
 * the preview and the confirm button. Changes of mode, style, language, checkbox or text bump the
 * shared revision counter. requestRewrite tags each request with that counter, and
 * handleRichMessage drops replies whose tag is stale, so selectedSource only ever holds the latest
 * result. Style create, edit and delete replies update the local styles map on the main thread.
 */
package unnamed;

import static unnamed.DensityUtils.dp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import org.thunderdog.challegram.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.function.Predicate;

import org.drinkless.tdlib.TdApi;

public final class RichMessageComposerView extends LinearLayout {
  /**
   * Walks the tree depth-first and calls performDestroy on every ThemedTextView at any depth;
   * other views are only descended into.
   */
  public static void destroyViewTree (View view) {
    if (view instanceof ThemedTextView) {
      ((ThemedTextView) view).performDestroy();
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      int childCount = group.getChildCount();
      for (int i = 0; i < childCount; ++i) {
        destroyViewTree(group.getChildAt(i));
      }
    }
  }

  /**
   * Mode values double as tab indexes: tab i selects mode i, and updateModeUi highlights the tab
   * whose index equals mode.
   */
  private static final int MODE_COMPOSE = 0;
  private static final int MODE_STYLE = 1;
  private static final int MODE_FIX = 2;

  /**
   * Client callbacks post through this main-thread handler so that UI state is only touched there;
   * its queue is cleared when the dialog is dismissed.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final DrawableTintCallback host;
  public final AccountContext client;
  public final TdApi.InputRichMessage message;
  public final boolean editing;
  public final Predicate<MessageHolder> callback;
  public final LinearLayout inputPanel;
  public final LinearLayout styleList;
  /**
   * Entries stay null in editing mode because no tab bar is built, which is why updateModeUi
   * checks each one.
   */
  public final TextView[] modeTabs = new TextView[3];
  public final EditText input;
  public final TextView languageButton;
  public final CheckBox keepOriginalCheckBox;
  public final ArticleView previewView;
  public final ScrollView previewScroll;
  /**
   * Keyed by style name in insertion order, which is the order the style strip shows them; a
   * create or edit reply with an existing name replaces that entry.
   */
  public final LinkedHashMap<String, TdApi.TextCompositionStyle> styles = new LinkedHashMap<>();
  public final TextView confirmButton;
  public String language = LayoutDirection.getCurrentLocale().getLanguage();
  /**
   * Empty means no style is chosen; in style mode the typed text from input is then sent as the
   * instruction.
   */
  public String selectedStyleName = "";
  /**
   * Parsed result of the latest accepted reply, null while nothing valid is available; the confirm
   * button switches between generating and applying on it.
   */
  public MessageHolder selectedSource;
  public Runnable dismissAction;
  public boolean loading;
  public boolean destroyed;
  public int mode = MODE_STYLE;
  /**
   * Each request captures this value, and its reply is used only if the value has not changed by
   * then.
   */
  public int revision;

  public RichMessageComposerView (DrawableTintCallback host, TdApi.InputRichMessage message, boolean editing,
                                  Predicate<MessageHolder> callback) {
    super(host.getActivity());
    BaseActivity baseActivity = host.getActivity();
    this.host = host;
    this.client = host.getAccount();
    this.message = message;
    this.editing = editing;
    this.callback = callback;
    for (TdApi.TextCompositionStyle style : client.getCompositionStyles()) {
      styles.put(style.name, style);
    }

    setOrientation(VERTICAL);
    setPadding(dp(12f), dp(12f), dp(12f), dp(12f));
    setBackground(ActionMenu.createRoundedBackground(RippleDrawables.getFillingColor(), 24));

    LinearLayout titleBar = new LinearLayout(baseActivity);
    titleBar.setGravity(Gravity.CENTER_VERTICAL);
    TextView title = createLabel(LayoutDirection.getString(editing ? R.string.titleCreateWithAi : R.string.titleComposeWithAi), 22);
    title.setTypeface(null, Typeface.BOLD);
    titleBar.addView(title, new LayoutParams(0, dp(48f), 1f));
    View close = ActionMenu.createIconAction(
        baseActivity,
        Dimens.iconClose,
        R.string.cancel,
        this::dismissView);
    titleBar.addView(close, new LayoutParams(dp(48f), dp(48f)));
    addView(titleBar);

    // When editing, no tabs exist, mode stays MODE_STYLE, and requestRewrite ignores mode
    // entirely.
    if (!editing) {
      LinearLayout tabBar = new LinearLayout(baseActivity);
      tabBar.setPadding(dp(4f), dp(4f), dp(4f), dp(4f));
      tabBar.setBackground(ActionMenu.createRoundedBackground(ActionMenu.getSurfaceColor(), 28));
      int[] tabLabels = { R.string.modeTranslate, R.string.modeStyle, R.string.modeFix };
      int[] tabIcons = { Dimens.iconModeTranslate, Dimens.iconModeStyle, Dimens.iconModeFix };
      for (int i = 0; i < modeTabs.length; ++i) {
        final int tabIndex = i;
        modeTabs[i] = createIconButton(
            LayoutDirection.getString(tabLabels[i]),
            tabIcons[i],
            () -> onModeTabClicked(tabIndex));
        tabBar.addView(modeTabs[i], new LayoutParams(0, dp(52f), 1f));
      }
      addView(tabBar, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 8));
    }

    inputPanel = new LinearLayout(baseActivity);
    inputPanel.setOrientation(VERTICAL);
    inputPanel.setPadding(dp(8f), dp(8f), dp(8f), dp(8f));
    inputPanel.setBackground(ActionMenu.createRoundedBackground(ActionMenu.getSurfaceColor(), 24));
    addView(inputPanel, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 10));

    HorizontalScrollView styleScroll = new HorizontalScrollView(baseActivity);
    styleScroll.setHorizontalScrollBarEnabled(false);
    styleList = new LinearLayout(baseActivity);
    styleScroll.addView(styleList);
    inputPanel.addView(styleScroll);

    input = new EditText(baseActivity);
    input.setTextColor(RippleDrawables.getTextColor());
    input.setHintTextColor(RippleDrawables.getHintTextColor());
    input.setTextSize(16f);
    input.setHint(LayoutDirection.getString(R.string.promptHint));
    input.setMaxLines(4);
    inputPanel.addView(input, new LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT));

    languageButton = createLabel("", 16);
    languageButton.setOnClickListener(_v -> showLanguagePicker());
    inputPanel.addView(languageButton, new LayoutParams(-1, dp(40f)));

    keepOriginalCheckBox = new CheckBox(baseActivity);
    keepOriginalCheckBox.setText(LayoutDirection.getString(R.string.keepOriginal));
    keepOriginalCheckBox.setTextColor(RippleDrawables.getTextColor());
    // The checkbox is hidden while editing (see updateModeUi), and the guard also keeps a toggle
    // from starting a request in that case.
    keepOriginalCheckBox.setOnCheckedChangeListener((_v, _checked) -> {
      if (!editing) {
        requestRewrite();
      }
    });
    inputPanel.addView(keepOriginalCheckBox);

    previewView = new ArticleView(host);
    previewScroll = new ScrollView(baseActivity);
    previewScroll.addView(previewView);
    addView(previewScroll, createLayoutParams(dp(220f), 8));

    confirmButton = createLabel("", 16);
    confirmButton.setGravity(Gravity.CENTER);
    confirmButton.setTextColor(0xffffffff);
    confirmButton.setTypeface(null, Typeface.BOLD);
    confirmButton.setBackground(ActionMenu.createRoundedBackground(RippleDrawables.getAccentColor(), 24));
    addView(confirmButton, createLayoutParams(dp(48f), 12));
    confirmButton.setOnClickListener(_v -> onConfirmClicked(callback, _v));

    // Typing never sends a request by itself; it only invalidates the current result, so the
    // button goes back to generating.
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged (CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged (CharSequence s, int start, int before, int count) {
        // Any edit makes a pending or received result outdated
        ++revision;
        loading = false;
        selectedSource = null;
        updateConfirmButton();
      }

      @Override
      public void afterTextChanged (Editable s) {}
    });

    // Order matters: the style strip must exist before updateModeUi marks the selected item, and
    // the button label depends on the state set above.
    rebuildStyleList();
    updateModeUi();
    updateConfirmButton();
  }

  /**
   * Builds the bottom-aligned dialog around a new composer view. On dismiss it sets destroyed and
   * bumps revision so in-flight replies are ignored, then clears posted callbacks, destroys the
   * preview and themed labels, and hides the keyboard.
   */
  public static Dialog show (DrawableTintCallback host, TdApi.InputRichMessage message, boolean editing,
                             Predicate<MessageHolder> callback) {
    BaseActivity activity = host.getActivity();
    Dialog dialog = new Dialog(activity, RippleDrawables.getCurrentThemeColor());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    RichMessageComposerView view = new RichMessageComposerView(host, message, editing, callback);
    // dismissAction is only assigned here, and dismissView and onConfirmClicked run it, so the
    // view is meant to be shown through this method.
    view.dismissAction = dialog::dismiss;
    dialog.setContentView(view);
    dialog.setOnDismissListener(_v -> {
      view.destroyed = true;
      ++view.revision;
      view.handler.removeCallbacksAndMessages(null);
      view.previewView.performDestroy();
      destroyViewTree(view);
      KeyboardUtils.hideKeyboard(view.input);
    });
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setGravity(Gravity.BOTTOM);
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      window.setDimAmount(.2f);
    }
    dialog.show();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    return dialog;
  }

  public final void dismissView () {
    dismissAction.run();
  }

  public final void onModeTabClicked (int tabIndex) {
    setMode(tabIndex);
  }

  /**
   * Does nothing for the current mode. Otherwise it invalidates the result and requests a rewrite
   * right away, except in style mode with no style chosen, which first needs a typed instruction.
   * For example, switching from fix to style with an empty selectedStyleName only refreshes the
   * button.
   */
  public final void setMode (int newMode) {
    if (mode == newMode) {
      return;
    }
    mode = newMode;
    ++revision;
    loading = false;
    selectedSource = null;
    updateModeUi();
    if (mode != MODE_STYLE || !selectedStyleName.isEmpty()) {
      requestRewrite();
    } else {
      updateConfirmButton();
    }
  }

  /**
   * Builds a centered label with an optional 24dp icon above the text; an imageRes of 0 means no
   * icon. The drawable is mutated before tinting so the tint does not spread to other users of the
   * same resource.
   */
  public final TextView createIconButton (String label, int imageRes, Runnable clickListener) {
    TextView button = createLabel(label, 12);
    button.setGravity(Gravity.CENTER);
    button.setPadding(dp(8f), dp(4f), dp(8f), dp(4f));
    if (imageRes != 0) {
      Drawable drawable = DrawableLoader.load(getContext(), imageRes).mutate();
      DrawableTint.tint(drawable, RippleDrawables.getTextColor());
      drawable.setBounds(0, 0, dp(24f), dp(24f));
      button.setCompoundDrawables(null, drawable, null, null);
    }
    button.setOnClickListener(_v -> clickListener.run());
    return button;
  }

  /**
   * The tag holds the style name that updateStyleSelection compares against. The create item gets
   * a null tag, so it is never highlighted. Clicks run the action and then refresh the highlight.
   */
  public final TextView addStyleItem (String label, int imageRes, String styleName, Runnable clickListener) {
    TextView item = createIconButton(label, imageRes, () -> runAndRefresh(clickListener));
    item.setTag(styleName);
    styleList.addView(item, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(56f)));
    return item;
  }

  /**
   * A named style supplies its own instruction, so the input is hidden and a request goes out at
   * once.
   */
  public final void selectStyle (TdApi.TextCompositionStyle style) {
    selectedStyleName = style.name;
    input.setVisibility(View.GONE);
    requestRewrite();
  }

  /**
   * Unlike selectStyle this sends nothing; it shows the input again and waits for the user to type
   * an instruction.
   */
  public final void clearSelection () {
    selectedStyleName = "";
    input.setVisibility(View.VISIBLE);
    ++revision;
    loading = false;
    selectedSource = null;
    updateConfirmButton();
  }

  /**
   * Old items are destroyed before removal because every label is a ThemedTextView. The strip is
   * always laid out as "no style" (tag ""), "create" (tag null), then the styles in map order.
   */
  public final void rebuildStyleList () {
    destroyViewTree(styleList);
    styleList.removeAllViews();
    addStyleItem(LayoutDirection.getString(R.string.noStyle), Dimens.iconNoStyle, "", this::clearSelection);
    addStyleItem(LayoutDirection.getString(R.string.createStyle), Dimens.iconAdd, null, this::showCreateStyle);
    for (TdApi.TextCompositionStyle style : styles.values()) {
      TextView item = addStyleItem(style.title, 0, style.name, () -> selectStyle(style));
      // Each label is a placeholder character, a newline and the title. When customEmojiId is
      // nonzero, an entity at offset 0 with length 1 renders that character as the style's custom
      // emoji.
      item.setText(TextFormatter.toSpannable(new TdApi.FormattedText(
          "\u2728\n" + style.title,
          style.customEmojiId == 0 ? new TdApi.TextEntity[0] : new TdApi.TextEntity[] {
            new TdApi.TextEntity(0, 1, new TdApi.TextEntityTypeCustomEmoji(style.customEmojiId))
          })));
      // Only custom styles get the long-press menu for edit, share and delete or remove.
      if (style.isCustom) {
        item.setOnLongClickListener(_v -> {
          showStyleMenu(_v, style);
          return true;
        });
      }
    }
  }

  public final void updateStyleSelection () {
    for (int i = 0; i < styleList.getChildCount(); ++i) {
      View child = styleList.getChildAt(i);
      // equals is called on the selected name, so the null tag of the create item simply compares
      // false. An empty name highlights the "no style" item.
      boolean selected = selectedStyleName.equals(child.getTag());
      child.setSelected(selected);
      child.setBackground(selected ? ActionMenu.createRoundedBackground(0x203399ff, 20) : null);
    }
  }

  public final void showCreateStyle () {
    showStyleEditor(null);
  }

  public final void editStyle (TdApi.TextCompositionStyle style) {
    showStyleEditor(style);
  }

  /**
   * Shows a dialog to create a style (style null) or edit one, prefilled from the style when
   * given. The emoji id lives in a one-element array so the picker callback, running from another
   * dialog, can update the value that submitStyle reads.
   */
  public final void showStyleEditor (@Nullable TdApi.TextCompositionStyle style) {
    LinearLayout layout = new LinearLayout(getContext());
    layout.setOrientation(VERTICAL);
    layout.setPadding(dp(20f), 0, dp(20f), 0);
    EditText title = new EditText(getContext());
    EditText prompt = new EditText(getContext());
    title.setHint(LayoutDirection.getString(R.string.styleTitleHint));
    prompt.setHint(LayoutDirection.getString(R.string.promptHint));
    layout.addView(title);
    layout.addView(prompt);
    title.setSingleLine(true);
    prompt.setMaxLines(5);
    final long[] customEmojiId = new long[] {
      style == null ? 0L : style.customEmojiId
    };
    TextView emoji = createLabel(LayoutDirection.getString(R.string.chooseEmoji), 18);
    layout.addView(emoji, new LayoutParams(-1, dp(48f)));
    if (customEmojiId[0] != 0) {
      emoji.setText(TextFormatter.toSpannable(new TdApi.FormattedText("\u2728", new TdApi.TextEntity[] {
        new TdApi.TextEntity(0, 1, new TdApi.TextEntityTypeCustomEmoji(customEmojiId[0]))
      })));
    }
    emoji.setOnClickListener(_v -> showEmojiPicker(title, customEmojiId, emoji, _v));
    CheckBox shared = new CheckBox(getContext());
    shared.setText(LayoutDirection.getString(R.string.styleShared));
    layout.addView(shared);
    if (style != null) {
      title.setText(style.title);
      prompt.setText(style.prompt);
      // A nonzero creatorUserId is taken to mean the style is shared.
      shared.setChecked(style.creatorUserId != 0);
    }
    AlertDialog dialog = new AlertDialog.Builder(getContext(), RippleDrawables.getCurrentThemeColor())
        .setTitle(LayoutDirection.getString(style == null ? R.string.createStyle : R.string.editStyle))
        .setView(layout)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.save, null)
        .create();
    // The positive button gets its real listener only after the dialog is shown, replacing the
    // default listener that would close the dialog. This lets failed validation or a failed
    // request keep the dialog open.
    dialog.setOnShowListener(_v -> bindSaveButton(dialog, title, prompt, style, customEmojiId, shared, _v));
    dialog.setOnDismissListener(_v -> destroyViewTree(layout));
    dialog.show();
  }

  /**
   * Hides the keyboard of the title field, then opens a bottom picker 300dp tall that writes its
   * choice through EmojiPickerCallback and is destroyed on dismiss.
   */
  public final void showEmojiPicker (EditText title, long[] customEmojiId, TextView emoji, View anchor) {
    KeyboardUtils.hideKeyboard(title);
    Dialog picker = new Dialog(getContext(), RippleDrawables.getCurrentThemeColor());
    EmojiPickerView pickerView = new EmojiPickerView(getContext());
    pickerView.setup(host, false, new EmojiPickerCallback(this, customEmojiId, emoji, picker), host, false);
    picker.setContentView(pickerView);
    picker.setOnDismissListener(_v -> pickerView.destroy());
    picker.show();
    if (picker.getWindow() != null) {
      picker.getWindow().setGravity(Gravity.BOTTOM);
      picker.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dp(300f));
    }
  }

  public final void bindSaveButton (AlertDialog dialog, EditText title, EditText prompt, @Nullable TdApi.TextCompositionStyle style, long[] customEmojiId, CheckBox shared, DialogInterface _dialog) {
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(_v ->
        submitStyle(
            title,
            prompt,
            style,
            customEmojiId,
            shared,
            dialog,
            _v
        ));
  }

  /**
   * Trims both fields and marks the first empty one with an error instead of sending. Otherwise it
   * sends a create request when style is null and an edit request keyed by style.name when it
   * isn't. The button is disabled until the reply arrives, which blocks duplicate sends.
   */
  public final void submitStyle (EditText title, EditText prompt, @Nullable TdApi.TextCompositionStyle style, long[] customEmojiId, CheckBox shared, AlertDialog dialog, View _v) {
    String titleText = title.getText().toString().trim();
    String promptText = prompt.getText().toString().trim();
    if (titleText.isEmpty()) {
      title.setError(LayoutDirection.getString(R.string.styleTitleHint));
      return;
    }
    if (promptText.isEmpty()) {
      prompt.setError(LayoutDirection.getString(R.string.promptHint));
      return;
    }
    TdApi.Function<TdApi.TextCompositionStyle> request = style == null
        ? new TdApi.CreateTextCompositionStyle(titleText, customEmojiId[0], promptText, shared.isChecked())
        : new TdApi.EditTextCompositionStyle(style.name, titleText, customEmojiId[0], promptText, shared.isChecked());
    _v.setEnabled(false);
    client.send(request, (result, error) -> postStyleResult(_v, dialog, result, error));
  }

  public final void postStyleResult (View _v, AlertDialog dialog, TdApi.TextCompositionStyle style, TdApi.Error error) {
    handler.post(() -> onStyleResult(_v, error, dialog, style));
  }

  /**
   * Ignored after the composer is dismissed. On error the editor stays open with its button
   * enabled again. On success the returned style is stored and selected, the strip is rebuilt, and
   * a rewrite is requested with it.
   */
  public final void onStyleResult (View _v, TdApi.Error error, AlertDialog dialog, TdApi.TextCompositionStyle style) {
    if (destroyed) {
      return;
    }
    _v.setEnabled(true);
    if (error != null) {
      ErrorHelper.showError(error);
      return;
    }
    dialog.dismiss();
    styles.put(style.name, style);
    selectedStyleName = style.name;
    rebuildStyleList();
    updateModeUi();
    requestRewrite();
  }

  public final void showStyleMenu (View view, TdApi.TextCompositionStyle style) {
    ActionMenu menu = new ActionMenu(getContext());
    // Only the creator may edit; everyone can share, and the last item deletes for the creator but
    // only removes for others.
    if (style.isCreator) {
      menu.addItem(Dimens.iconEdit, R.string.editStyle, () -> editStyle(style));
    }
    menu.addItem(Dimens.iconShare, R.string.share, () -> shareStyle(style));
    menu.addItem(Dimens.iconDelete, style.isCreator ? R.string.delete : R.string.remove, () -> showStyleOptions(style))
        .show(view);
  }

  public final void shareStyle (TdApi.TextCompositionStyle style) {
    // The shared link is built from the style's name alone.
    String url = "https://t.me/addstyle/" + style.name;
    ShareSheet sheet = new ShareSheet(host.getActivity(), client);
    sheet.addOption(new ShareSheet.Link(url).withText(url, null));
    sheet.show();
  }

  public final void showStyleOptions (TdApi.TextCompositionStyle style) {
    new AlertDialog.Builder(getContext(), RippleDrawables.getCurrentThemeColor())
        .setTitle(style.title)
        .setMessage(LayoutDirection.getString(style.isCreator ? R.string.deleteStyleConfirm : R.string.removeStyleConfirm))
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(style.isCreator ? R.string.delete : R.string.remove, (di, which) -> {
          // The creator's choice deletes the style; anyone else's choice only removes it from
          // their own list.
          TdApi.Function<TdApi.Ok> request = style.isCreator
              ? new TdApi.DeleteTextCompositionStyle(style.name)
              : new TdApi.RemoveTextCompositionStyle(style.name);
          client.send(request, (ok, error) -> onStyleDeleted(style, ok, error));
        })
        .show();
  }

  public final void onStyleDeleted (TdApi.TextCompositionStyle style, TdApi.Ok ok, TdApi.Error error) {
    handler.post(() -> handleStyleDeleted(error, style));
  }

  /**
   * Ignored after dismissal; errors leave the map untouched. Deleting the selected style falls
   * back to no style and invalidates any result; updateModeUi then shows the input again because
   * no style is chosen.
   */
  public final void handleStyleDeleted (TdApi.Error error, TdApi.TextCompositionStyle style) {
    if (destroyed) {
      return;
    }
    if (error != null) {
      ErrorHelper.showError(error);
      return;
    }
    styles.remove(style.name);
    if (selectedStyleName.equals(style.name)) {
      selectedStyleName = "";
      ++revision;
      loading = false;
      selectedSource = null;
    }
    rebuildStyleList();
    updateModeUi();
    updateConfirmButton();
  }

  public final void showLanguagePicker () {
    String[] codes = new String[] { "en", "ru", "uk", "de", "fr", "es", "it", "pt", "pl", "nl", "tr", "ar", "he", "fa", "hi", "id", "ja", "ko", "zh" };
    String[] labels = new String[codes.length];
    // Stays -1 when the current language is not in the list, so no item is checked. Labels are
    // language names shown in the UI locale.
    int selection = -1;
    for (int i = 0; i < codes.length; ++i) {
      labels[i] = new Locale(codes[i]).getDisplayLanguage(LayoutDirection.getCurrentLocale());
      if (codes[i].equals(language)) {
        selection = i;
      }
    }
    new AlertDialog.Builder(getContext(), RippleDrawables.getCurrentThemeColor())
        .setTitle(LayoutDirection.getString(R.string.chooseLanguage))
        .setSingleChoiceItems(labels, selection, (di, index) -> {
          // Choosing a language refreshes the button text and requests a rewrite right away.
          language = codes[index];
          di.dismiss();
          updateModeUi();
          requestRewrite();
        })
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * Returns early when a typed instruction is required but the trimmed input is empty: always when
   * editing, and in style mode with no style. Otherwise it bumps revision, captures it for the
   * reply and marks the view as loading.
   */
  public final void requestRewrite () {
    String draft = input.getText().toString().trim();
    if ((editing || (mode == MODE_STYLE && selectedStyleName.isEmpty())) && draft.isEmpty()) {
      selectedSource = null;
      updateConfirmButton();
      return;
    }
    final int currentRevision = ++revision;
    loading = true;
    selectedSource = null;
    updateConfirmButton();
    TdApi.Function<TdApi.RichMessage> function;
    if (editing) {
      // Editing creates a new message from the draft in the UI language; the language chosen with
      // languageButton is not used here.
      function = new TdApi.CreateRichMessageWithAi(draft, LayoutDirection.getCurrentLocale().getLanguage(), false);
    } else if (mode == MODE_FIX) {
      function = new TdApi.FixRichMessageWithAi(message);
    } else {
      // Each argument is filled only in its own mode. For example, in style mode with no style and
      // the draft "shorter", the request carries message, "", "" and "shorter", plus the checkbox
      // state.
      function = new TdApi.ComposeRichMessageWithAi(
          message,
          mode == MODE_COMPOSE ? language : "",
          mode == MODE_STYLE ? selectedStyleName : "",
          mode == MODE_STYLE && selectedStyleName.isEmpty() ? draft : "",
          keepOriginalCheckBox.isChecked());
    }
    client.send(function, (result, error) -> onRichMessageResult(currentRevision, result, error));
  }

  public final void onRichMessageResult (int currentRevision, TdApi.RichMessage result, TdApi.Error error) {
    handler.post(() -> handleRichMessage(currentRevision, error, result));
  }

  public final void handleRichMessage (int currentRevision, TdApi.Error error, TdApi.RichMessage result) {
    // Results of outdated requests are dropped
    if (destroyed || currentRevision != revision) {
      return;
    }
    // Loading ends even on error, so the button becomes usable again.
    loading = false;
    if (error != null) {
      ErrorHelper.showError(error);
    } else {
      try {
        selectedSource = RichMessageParser.parse(result);
        previewView.setArticle(result);
        previewScroll.setVisibility(View.VISIBLE);
      } catch (IllegalArgumentException | IllegalStateException ignored) {
        ErrorHelper.showToast(R.string.richMessageParseError, 1);
      }
    }
    updateConfirmButton();
  }

  /**
   * Clicks are ignored while loading. With no result, a click starts generating. With a result,
   * the caller's predicate decides: the dialog closes only when it returns true.
   */
  public final void onConfirmClicked (Predicate<MessageHolder> callback, View _v) {
    if (loading) {
      return;
    }
    if (selectedSource == null) {
      requestRewrite();
    } else if (callback.test(selectedSource)) {
      dismissAction.run();
    }
  }

  /**
   * Syncs tab highlights and visibility with mode and editing. Style strip: style mode only.
   * Input: when editing or when no style is chosen. Language button: compose only. Checkbox:
   * hidden when editing or fixing.
   */
  public final void updateModeUi () {
    for (int i = 0; i < modeTabs.length; ++i) {
      if (modeTabs[i] != null) {
        modeTabs[i].setSelected(mode == i);
        modeTabs[i].setTextColor(mode == i ? RippleDrawables.getAccentColor() : RippleDrawables.getTextColor());
        modeTabs[i].setBackground(mode == i ? ActionMenu.createRoundedBackground(0x203399ff, 26) : null);
      }
    }
    ((View) styleList.getParent()).setVisibility(editing || mode != MODE_STYLE ? View.GONE : View.VISIBLE);
    input.setVisibility(!editing && (mode != MODE_STYLE || !selectedStyleName.isEmpty()) ? View.GONE : View.VISIBLE);
    languageButton.setVisibility(!editing && mode == MODE_COMPOSE ? View.VISIBLE : View.GONE);
    languageButton.setText(LayoutDirection.formatString(
        R.string.targetLanguageFormat,
        new Locale(language).getDisplayLanguage(LayoutDirection.getCurrentLocale())));
    keepOriginalCheckBox.setVisibility(editing || mode == MODE_FIX ? View.GONE : View.VISIBLE);
    // The preview is re-rendered from the original message on each call, so it replaces any
    // generated preview shown before.
    if (message != null) {
      previewView.setArticle(new RichMessageRenderer(new RenderOptions()).render(new MessageHolder(message)));
    } else {
      previewScroll.setVisibility(View.GONE);
    }
    updateStyleSelection();
  }

  /**
   * Label: generating while loading, then insert or apply once a result exists, otherwise
   * generate. The button is enabled when not loading and there is a result, a mode that needs no
   * typed text, or non-blank input. For example, editing with blank input and no result leaves it
   * disabled at half opacity.
   */
  public final void updateConfirmButton () {
    confirmButton.setText(LayoutDirection.getString(
        loading ? R.string.generating : selectedSource != null ? (editing ? R.string.insertResult : R.string.apply) : R.string.generate));
    confirmButton.setEnabled(
        !loading &&
            (selectedSource != null ||
                (!editing && (mode != MODE_STYLE || !selectedStyleName.isEmpty())) ||
                !input.getText().toString().trim().isEmpty()));
    confirmButton.setAlpha(confirmButton.isEnabled() ? 1f : .5f);
  }

  /**
   * Full-width params with the given height, which is already in pixels, and a top margin given in
   * dp.
   */
  public final LayoutParams createLayoutParams (int height, int topDp) {
    LayoutParams params = new LayoutParams(-1, height);
    params.topMargin = dp(topDp);
    return params;
  }

  /**
   * Every label is a ThemedTextView tied to the client, which is why the view trees are passed to
   * destroyViewTree on teardown.
   */
  public final TextView createLabel (String text, int textSize) {
    TextView label = new ThemedTextView(getContext(), client);
    label.setText(text);
    label.setTextSize(textSize);
    label.setTextColor(RippleDrawables.getTextColor());
    label.setGravity(Gravity.CENTER_VERTICAL);
    return label;
  }

  /**
   * Refreshes the highlight after every style item click, because not every action rebuilds the
   * strip.
   */
  public final void runAndRefresh (Runnable runnable) {
    runnable.run();
    updateStyleSelection();
  }

  public static TdApi.File toFile (TdApi.InputFile file) {
    return null;
  }
}
