/*
 * Screen that edits one text value: a bot's short or long description, a chat description, or the
 * user's own bio when the chat id is 0 or the self chat. applyArguments sets the starting text and
 * bot mode, and initView builds the filtered input row and its hint. onInputChanged keeps text
 * current. saveDescription sends the matching TDLib request and posts the result to the UI thread,
 * where a handler clears the progress state and finishes the save. isEditable is the switch
 * between the description path and the bio path throughout.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.vkryl.android.widget.FrameLayoutFix;

import org.drinkless.tdlib.TdApi;

public class DescriptionEditController extends BaseController<DescriptionEditController.Arguments> implements SettingsAdapter.TextChangeListener {
    /**
     * Set in applyArguments from client.isBotChat. It only has an effect together with isEditable.
     */
    public boolean botMode;

    public SettingsAdapter adapter;

    /**
     * Live input value, seeded from initialText; saveDescription sends this.
     */
    public String text;

    /**
     * chatId and initialText are fixed at construction. longDescription picks a bot's long
     * description over the short one. The setters return this, so calls can be chained.
     */
    public static class Arguments {
        public final long chatId;
        public final String initialText;

        public boolean longDescription;
        public DescriptionChangeListener callback;

        public Arguments(String initialText, long chatId) {
            this.initialText = initialText;
            this.chatId = chatId;
        }

        public Arguments setCallback(DescriptionChangeListener callback) {
            this.callback = callback;
            return this;
        }

        public Arguments setLongDescription(boolean longDescription) {
            this.longDescription = longDescription;
            return this;
        }
    }

    public DescriptionEditController(Context context, AccountContext tdlibManager) {
        super(context, tdlibManager);
    }

    /**
     * Static accessors used by EditTextAdapter to size its input the same way this controller
     * filters it.
     */
    public static boolean canEditText(DescriptionEditController controller) {
        return controller.isEditable();
    }

    public static AccountContext getClientManager(DescriptionEditController controller) {
        return controller.client;
    }

    @Override
    public void applyText(boolean applied) {
        // When not applied, the input item's value is cleared to null instead of reset to the old
        // text.
        adapter.updateItemValue(ResourceIds.input, applied ? text : null);
    }

    @Override
    public void onInputChanged(int id, SettingItem item, TextInputView input) {
        text = input.getText().toString();
    }

    /**
     * True only for an editable bot chat whose arguments do not ask for the long description.
     * Arguments must already be set.
     */
    public final boolean isShortDescription() {
        return botMode && isEditable() && !getArgumentsStrict().longDescription;
    }

    public final boolean isEditable() {
        // Missing arguments count as chat id 0, so the screen falls back to bio mode, as it also
        // does for the self chat.
        long chatId = getArguments() != null ? getArguments().chatId : 0;
        return chatId != 0 && !client.isSelfChat(chatId);
    }

    /**
     * Called by the newline-blocking filter in bio mode. When before minus start is exactly 1 (for
     * example start 4, before 5), it submits through the done action instead of inserting the
     * newline.
     */
    public final void onSingleCharInput(BlockingInputFilter owner, CharSequence input, int start, int before, int count, char resultingChar) {
        if (before - start == 1) {
            onDoneClick(null);
        }
    }

    /**
     * TDLib callbacks arrive off the UI thread, so the result is posted to the UI thread before
     * any view work.
     */
    public final void postResponse(final String newText, final TdApi.Object response) {
         client.ui().post(() -> {
            handleResponse(response, newText);
        });
    }

    public final void handleResponse(final TdApi.Object result, final String newText) {
        // A screen closed while the request was in flight does nothing. This also skips the error
        // message and the callback.
        if (isDestroyed()) {
            return;
        }
        setInProgress(false);
        // Constructors other than Error and Ok only clear the progress state. Ok reports the chat
        // id and the text that was sent, not the current input.
        switch (result.getConstructor()) {
            case TdApi.Error.CONSTRUCTOR:
                ErrorHelper.showError(result);
                break;
            case TdApi.Ok.CONSTRUCTOR:
                if (getArgumentsStrict().callback != null)  {
                    getArgumentsStrict().callback.onDescriptionChanged(getArgumentsStrict().chatId, newText);
                }
                onSaveCompleted();
                break;
        }
    }

    public final void postBioResponse(final TdApi.Object response) {
        client.ui().post(() -> {
            handleBioResponse(response);
        });
    }

    public final void handleBioResponse(final TdApi.Object response) {
        // This switch runs before the destroyed check, so a bio error is shown even after the
        // screen is gone.
        switch (response.getConstructor()) {
            case TdApi.Error.CONSTRUCTOR:
                ErrorHelper.showError(response);
                break;
        }
        if (isDestroyed()) {
            return;
        }
        setInProgress(false);
        if (response.getConstructor() == TdApi.Ok.CONSTRUCTOR) {
            onSaveCompleted();
        }
    }

    /**
     * initView and the title methods read the botMode and text values set here.
     */
    public void applyArguments(Arguments args) {
        super.setArguments(args);
        text = args.initialText;
        botMode = client.isBotChat(args.chatId);
    }

    @Override
    public int getTitleResId() {
        return isEditable() ? ResourceIds.editDescription : ResourceIds.editBio;
    }

    @Override
    public CharSequence getDescriptionText() {
        if (botMode) {
            return LayoutDirection.getString(isShortDescription() ? R.string.EditBotShortDescription : R.string.EditBotDescription);
        } else {
            return LayoutDirection.getString(isEditable() ? R.string.Description : R.string.UserBio);
        }
    }

    @Override
    public void initView(Context context, FrameLayoutFix contentView, RecyclerView recyclerView) {
        EditTextAdapter descriptionEditTextAdapter = new EditTextAdapter(this, this);
        adapter = descriptionEditTextAdapter;

        final Arguments args = getArguments();
        // Same choice as getDescriptionText: short or long bot description, chat description, or
        // bio.
        final int titleRes = botMode ?
                (isShortDescription() ? R.string.BotShortDescription : R.string.BotDescription) :
                (isEditable() ? R.string.Description : R.string.UserBio);
        SettingItem inputItem = new SettingItem(62, ResourceIds.input, 0, titleRes)
            .setStringValue(text);
        List<SettingItem> items = new ArrayList<>();
        if (isEditable()) {
            // Chat and bot descriptions are capped at 255 characters, and control characters and
            // spans are stripped. Only bots get the extra hint row, whose text differs for long
            // and short descriptions.
            inputItem.setInputFilters(new InputFilter[] {
                new MaxLengthFilter(255),
                new ControlCharFilter(),
                new SpanStripFilter()
            });
            items.add(inputItem);
            if (botMode) {
                items.add(new SettingItem(9, ResourceIds.inputHint, 0, LayoutDirection.getMarkdownString(this, args.longDescription ? R.string.BotDescriptionInfo : R.string.BotShortDescriptionInfo), false).setTextColorId(23));
            }
        } else {
            // The bio is capped at the client's bio limit, and newlines are blocked. A blocked
            // newline is routed to onSingleCharInput so that it submits the form.
            inputItem.setInputFilters(
                    new InputFilter[] {
                            new MaxLengthFilter(client.maxBioLength()),
                            new ControlCharFilter(),
                            new SpanStripFilter(),
                            new BlockedCharFilter(new char[] {'\n'}).setCallback(this::onSingleCharInput)
                    })
                    .setOnEditorActionListener(new BaseController.EditorActionHandler(6, this));
            items.add(inputItem);
            items.add(new SettingItem(9, ResourceIds.inputHint, 0, R.string.BioInfo).setTextColorId(23));
        }

        descriptionEditTextAdapter.setTextChangeListener(this);
        descriptionEditTextAdapter.setFocusOwner(this, true);
        descriptionEditTextAdapter.setItems(items, false);
        recyclerView.setAdapter(descriptionEditTextAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setDoneVisible(true);
    }

    @Override
    public final boolean saveDescription() {
        // While a request is pending, repeated done taps are swallowed but still reported as
        // handled.
        if (isInProgress()) return true;
        setInProgress(true);

        // Captured before sending, so the callback gets exactly the text sent even if the user
        // keeps typing.
        final String newText = text;
        final long chatId =  getArgumentsStrict().chatId;
        if (isEditable()) {
            TdApi.Function description;
            if (botMode) {
                // Bot requests are addressed to the bot's user id derived from the chat, not to
                // the chat id itself.
                description = getArgumentsStrict().longDescription ?
                        new TdApi.SetBotInfoDescription(client.chatUserId(chatId), "", newText)
                        : new TdApi.SetBotInfoShortDescription(client.chatUserId(chatId), "", newText);
            } else {
                description = new TdApi.SetChatDescription(chatId, newText);
            }
            this.client.client().send(description, result -> {
                postResponse(newText, result);
            });
        } else {
            this.client.client().send(new TdApi.SetBio(newText), result -> {
                postBioResponse(result);
            });
        }

        return true;
    }
}
