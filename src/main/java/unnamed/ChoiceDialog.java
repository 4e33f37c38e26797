/*
 * Shows a full-width, cancellable dialog whose single RecyclerView lists choice rows, optionally
 * preceded by a header row, an emoji-pack row and a description row, in that order. applyArguments
 * stores the data, and setupRecyclerView then builds an ItemAdapter from those fields, so it must
 * run after applyArguments. The adapter records the position of each optional row in optionsIndex,
 * idsIndex and descriptionIndex, with -1 for an absent row. Binding, item counting and
 * computeContentHeight all read these indices. updateOptions later swaps in new options, and the
 * adapter inserts, removes or refreshes the header row to match.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.thunderdog.challegram.v.CustomRecyclerView;
import org.thunderdog.challegram.widget.EmojiTextView;

public class ChoiceDialog extends BaseDialog.Controller {
    /**
     * Inputs that applyArguments copies onto the dialog; id and ids feed the emoji-pack row, and
     * callback is kept as dismissCallback.
     */
    public static class Arguments {
        public ChatContext.Options options;
        public View.OnClickListener clickListener;
        public long id;
        public long[] ids;
        public Runnable callback;

        public Arguments(ChatContext.Options options, View.OnClickListener clickListener, long id, long[] ids, Runnable callback) {
            this.options = options;
            this.clickListener = clickListener;
            this.ids = ids;
            this.id = id;
            this.callback = callback;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }

        /**
         * View type 0 is an option row, 2 the emoji-pack row and 3 the header; any other type,
         * which from this adapter can only be the description type 1, falls through to a padded
         * ProgressStyle.
         */
        public static ItemViewHolder createViewHolder(Context context, ChatContext chatContext, int viewType, View.OnClickListener listener) {
            if (viewType == 0) {
                EmojiTextView textView = new EmojiTextView(context);
                textView.setScrollDisabled(true);
                textView.setTypeface(Typefaces.regular());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                textView.setOnClickListener(listener);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Text sits at the start edge for the current layout direction.
                textView.setGravity((LayoutDirection.isRtl() ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
                textView.setPadding(DensityUtils.dp(17.0f), DensityUtils.dp(1.0f), DensityUtils.dp(17.0f), 0);
                textView.setCompoundDrawablePadding(DensityUtils.dp(18.0f));
                // The fixed 54dp row height matches the 54dp per option that computeContentHeight
                // uses in its estimate.
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(54.0f)));
                ViewDecorations.applyDefault((View) textView);
                ViewAccessibility.apply((View) textView);
                return new ItemViewHolder((View) textView);
            }

            if (viewType == 2) {
                return new ItemViewHolder((View) new EmojiPacksTextView(context, chatContext, chatContext.getClient()));
            }
            if (viewType == 3) {
                return new ItemViewHolder((View) ChatTextStyles.createTextView(context));
            }
            ProgressStyle progressStyle = new ProgressStyle(context, chatContext.getClient());
            progressStyle.setTextColorId(23);
            progressStyle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // These paddings (16dp on each side, 14dp top, 6dp bottom) are mirrored in
            // computeContentHeight's fallback estimate of the description height.
            progressStyle.setPadding(DensityUtils.dp(16.0f), DensityUtils.dp(14.0f), DensityUtils.dp(16.0f), DensityUtils.dp(6.0f));
            return new ItemViewHolder((View) progressStyle);
        }
    }

    public static class ItemAdapter extends RecyclerView.Adapter {
        public final ChoiceDialog parent;

        public final Context context;
        public final View.OnClickListener listener;
        public ChatContext.Options options;
        /**
         * Account context taken from the dialog and passed to ErrorFormatter when the description
         * is bound.
         */
        public final AccountContext textStyle;
        public final long id;
        public final long[] ids;

        public final ColorProvider colorProvider;

        /**
         * Positions of the optional header, emoji-pack and description rows, or -1 when a row is
         * absent; option rows fill every position after them.
         */
        public int optionsIndex;
        public int idsIndex;
        public int descriptionIndex;

        public ItemAdapter(Context context, ChoiceDialog parent, ChatContext.Options options, long id, long[] ids, View.OnClickListener listener, ColorProvider colorProvider) {
            this.parent = parent;
            this.textStyle = parent.getClient();
            this.listener = listener;
            this.context = context;
            this.options = options;
            this.colorProvider = colorProvider;
            this.ids = ids;
            this.id = id;

            // The header, if any, takes position 0, then the emoji-pack row, then the description.
            // E.g. a header and a description with no ids give optionsIndex 0, idsIndex -1 and
            // descriptionIndex max(-1, 0) + 1 = 1; a description alone gets max(-1, -1) + 1 = 0.
            optionsIndex = options.header != null ? 0 : -1;
            idsIndex = ids.length > 0 ? (optionsIndex >= 0 ? optionsIndex + 1 : 0) : -1;
            descriptionIndex = !StringUtils.isEmpty(options.info) ? (Math.max(idsIndex, optionsIndex) + 1) : -1;
        }

        /**
         * Static accessors read by ChoiceDialog.computeContentHeight, and getParent by
         * OptionClickSpan.
         */
        public static int getIdsIndex(ItemAdapter adapter) {
            return adapter.idsIndex;
        }

        public static ChoiceDialog getParent(ItemAdapter adapter) {
            return adapter.parent;
        }

        public static int getOptionsIndex(ItemAdapter adapter) {
            return adapter.optionsIndex;
        }

        public static int getDescriptionIndex(ItemAdapter adapter) {
            return adapter.descriptionIndex;
        }

        @Override
        public int getItemViewType(int position) {
            // An absent row has index -1, which no position equals, so its check never matches and
            // the remaining positions are option rows.
            if (position == descriptionIndex) {
                return 1;
            }
            if (position == idsIndex) {
                return 2;
            }
            if (position == optionsIndex) {
                return 3;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        public void bindItem(ItemViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            // Option positions come after all optional rows, so one is subtracted per present row;
            // with a header and a description, position 2 maps to options.items[0].
            if (viewType == 0) {
                if (optionsIndex >= 0) {
                    position--;
                }
                if (idsIndex >= 0) {
                    position--;
                }
                if (descriptionIndex >= 0) {
                    position--;
                }
                ChatContext.Option option = options.items[position];
                TextView textView = (TextView) holder.itemView;
                textView.setId(option.id);
                int colorId = ChatTextStyles.colorIdOf(option.color);
                textView.setTextColor(DialogTheme.getThemeColorById(colorId));
                // With a null colorProvider only the theme color is applied.
                if (colorProvider != null) {
                    colorProvider.applyTextColor(textView, colorId);
                }
                if (option.icon != 0) {
                    Drawable drawable = CanvasUtils.getDrawable(this.context.getResources(), option.icon);
                    if (drawable != null) {
                        // An iconColor of 1 is replaced by theme color id 33 before both the color
                        // filter and the provider see it.
                        int id = option.iconColor;
                        if (id == 1) {
                            id = 33;
                        }
                        drawable.setColorFilter(ColorStateUtils.toColorFilter(DialogTheme.getThemeColorById(id)));
                        if (colorProvider != null) {
                            colorProvider.applyDrawableColor(drawable, id);
                        }
                        // The icon goes on the start side: right in RTL, left otherwise.
                        if (LayoutDirection.isRtl()) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }
                } else {
                    // Clears any icon left over on a recycled row.
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                textView.setText(option.name);
            } else if (viewType == 1) {
                ProgressStyle progressStyle = (ProgressStyle) holder.itemView;
                String plainText = this.options.info.toString();
                // The plain string and the entities ErrorFormatter derives from the same
                // options.info are passed together, so the view can draw formatting over the text.
                TextEntity[] entities = ErrorFormatter.formatText(parent, textStyle, this.options.info, false, null);
                progressStyle.setTextSize(15.0f);
                progressStyle.setTextColorId(23);
                progressStyle.setText(plainText, entities, false);
            } else if (viewType == 2) {
                EmojiPacksTextView emojiPacksTextView = (EmojiPacksTextView) holder.itemView;
                // A fixed id sets this row apart from option rows, whose ids are their option ids,
                // so the shared click listener can tell them apart.
                emojiPacksTextView.setId(ResourceIds.emojiPacks);
                emojiPacksTextView.setTextSize(15.0f);
                emojiPacksTextView.setTextColorId(23);
                // A new OptionClickSpan per bind sends taps in the pack list to the dialog's item
                // click listener.
                emojiPacksTextView.setEmojiPacks(id, ids, new OptionClickSpan(this, emojiPacksTextView), false);
            } else if (viewType == 3) {
                ChatContext.Option option2 = this.options.header;
                // The header is styled from the header option's name, icon and colors.
                ChatTextStyles.applyStyle((EmojiTextView) holder.itemView, option2.name, option2.icon, option2.color, option2.iconColor,
                        null, this.parent);
            } else {
                // getItemViewType returns only 0 to 3, so any other type is just logged.
                Log2.error(Integer.toString(viewType));
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            // The dialog itself serves as the ChatContext that the emoji-pack and description
            // views are built with.
            return ItemViewHolder.createViewHolder(context, parent, viewType, listener);
        }

        /**
         * Only a change in whether a header exists changes the layout. optionsIndex and the
         * shifted ids and description indices are updated before RecyclerView is notified, so any
         * later queries see the new positions.
         */
        public void updateContent(ChatContext.Options options) {
            this.options = options;
            int wasOptionsIndex = optionsIndex;
            boolean hasOptions = optionsIndex >= 0;
            boolean hasOptions2 = options.header != null;
            if (hasOptions != hasOptions2) {
                if (hasOptions) {
                    optionsIndex = -1;
                    int i = descriptionIndex;
                    if (i >= 0) {
                        descriptionIndex = i - 1;
                    }
                    int i2 = idsIndex;
                    if (i2 >= 0) {
                        idsIndex = i2 - 1;
                    }
                    // E.g. removing the header with ids at 1 and the description at 2 leaves ids
                    // at 0 and the description at 1, then reports row 0 removed.
                    notifyItemRemoved(wasOptionsIndex);
                } else {
                    optionsIndex = 0;
                    int i3 = descriptionIndex;
                    if (i3 >= 0) {
                        descriptionIndex = i3 + 1;
                    }
                    int i4 = idsIndex;
                    if (i4 >= 0) {
                        idsIndex = i4 + 1;
                    }
                    // A new header always lands at position 0 and pushes every present optional
                    // row down by one.
                    notifyItemInserted(0);
                }
            } else if (hasOptions2) {
                // A header exists both before and after, so its row is rebound in place with the
                // new header.
                notifyItemChanged(wasOptionsIndex);
            }
        }

        @Override
        public int getItemCount() {
            // Option rows plus one per present optional row; e.g. three options with a header and
            // a description give 5.
            int size = this.options.items.length;
            if (this.descriptionIndex >= 0) {
                size += 1;
            }
            if (this.idsIndex >= 0) {
                size += 1;
            }
            if (this.optionsIndex >= 0) {
                size += 1;
            }
            return size;
        }

    }

    /**
     * Filled by applyArguments and read by setupRecyclerView when it builds the adapter.
     */
    public ChatContext.Options options;
    public long[] selectedIds;
    public long targetId;
    public View.OnClickListener itemClickListener;
    /**
     * Null until setupRecyclerView runs; updateOptions and computeContentHeight dereference it, so
     * they need that call to have happened.
     */
    public ItemAdapter adapter;
    public Runnable dismissCallback;
    /**
     * May be null; passed to the adapter, which applies it on top of the theme colors.
     */
    public ColorProvider colorProvider;

    public ChoiceDialog(Context context, AccountContext client, ColorProvider colorProvider) {
        super(context, client);
        this.colorProvider = colorProvider;
    }

    /**
     * Static accessor that OptionClickSpan uses to reach the listener through the adapter's
     * parent.
     */
    public static View.OnClickListener getItemClickListener(ChoiceDialog dialog) {
        return dialog.itemClickListener;
    }

    /**
     * Fixed dialog traits: the content is not scrollable, there is one section, and the dialog is
     * full width.
     */
    @Override
    public boolean isScrollable(RecyclerView recyclerView) {
        return false;
    }

    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public void setupRecyclerView(Context context, CustomRecyclerView recyclerView) {
        this.adapter = new ItemAdapter(context, this, this.options, this.targetId, this.selectedIds, this.itemClickListener, this.colorProvider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        initRecycler(recyclerView);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.adapter);
        // With no item animator, the inserts and removals reported by updateContent show without
        // animation.
        recyclerView.setItemAnimator(null);
    }

    public void applyArguments(Arguments arguments) {
        // Base arguments are applied first, then the choice-specific fields that setupRecyclerView
        // reads later.
        super.applyBaseArguments(arguments);
        this.options = arguments.options;
        this.itemClickListener = arguments.clickListener;
        this.selectedIds = arguments.ids;
        this.targetId = arguments.id;
        this.dismissCallback = arguments.callback;
    }

    /**
     * The options are stored here too, so computeContentHeight measures the same item list the
     * adapter shows.
     */
    public void updateOptions(ChatContext.Options newOptions) {
        this.options = newOptions;
        this.adapter.updateContent(newOptions);
    }

    @Override
    public int getTitleId() {
        return ResourceIds.choiceDialog;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public int computeContentHeight(RecyclerView recyclerView) {
        // Starts from 54dp per option plus two more 54dp slots; e.g. three options give 5 × 54dp
        // before the optional rows are added.
        int height = DensityUtils.dp(54.0f) * (this.options.items.length + 2);
        if (ItemAdapter.getDescriptionIndex(this.adapter) >= 0) {
            int descriptionHeight = 0;
            // Uses the real measured height of the laid-out description view when fitsWidth
            // accepts the current list width.
            View d = recyclerView.getLayoutManager().findViewByPosition(ItemAdapter.getDescriptionIndex(this.adapter));
            if (d instanceof ProgressStyle && ((ProgressStyle)d).fitsWidth(recyclerView.getMeasuredWidth())) {
                descriptionHeight = d.getMeasuredHeight();
            }
            if (descriptionHeight > 0) {
                height += descriptionHeight;
            } else {
                // Otherwise the text is measured at size 15 within the list width minus 16dp per
                // side, plus 14dp and 6dp of padding; if dp(16) is 48px, a 1080px list leaves
                // 984px for text.
                int textWidth = recyclerView.getMeasuredWidth() - (DensityUtils.dp(16.0f) << 1);
                if (textWidth > 0) {
                    height += ProgressStyle.measureHeight(this, this.options.info, 0, 15.0f, textWidth) + DensityUtils.dp(14.0f) + DensityUtils.dp(6.0f);
                } else {
                    // Before the list has a width, one 15dp line plus padding is assumed.
                    height += DensityUtils.dp(14.0f) + DensityUtils.dp(6.0f) + DensityUtils.dp(15.0f);
                }
            }
        }
        if (ItemAdapter.getIdsIndex(this.adapter) >= 0) {
            // The emoji-pack row counts as a fixed 40dp.
            height += DensityUtils.dp(40.0f);
        }
        if (ItemAdapter.getOptionsIndex(this.adapter) >= 0) {
            View viewById = recyclerView.getLayoutManager().findViewByPosition(ItemAdapter.getOptionsIndex(this.adapter));
            // The header uses its measured height once laid out, else 40dp.
            int optionsHeight = viewById != null ? viewById.getMeasuredHeight() : 0;
            height += optionsHeight == 0 ? DensityUtils.dp(40.0f) : optionsHeight;
        }
        return height;
    }

}
