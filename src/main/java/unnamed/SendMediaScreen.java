/*
 * Turns each video in a fetched history batch into a PendingMedia and shows controls for editing
 * it. showMessages visits the messages from the end of the array back to the start and skips
 * anything that is not a video. For each video it adds a preview, a state line, a row of edit
 * buttons and a caption row to the list. Each button changes that video's PendingMedia and then
 * calls showState to redraw its state line. items and states grow together, so the same index in
 * both lists refers to the same video.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's video messages prepared to be sent again (PendingMedia), each over its muted preview:
 * each can be rotated, cropped to its left half, trimmed by its first second (the preview then
 * plays the rest) and given a caption; the line under it names the size that it goes out at, its
 * length, and its caption.
 */
public class SendMediaScreen extends ChatHistoryScreen {
  public final List<PendingMedia> items = new ArrayList<>();
  public final List<TextView> states = new ArrayList<>();

  public SendMediaScreen(Context context, AccountContext account) {
    super(context, account);
  }

  private Button button(Context context, int textRes, LinearLayout row, View.OnClickListener listener) {
    Button button = new Button(context);
    button.setText(textRes);
    button.setOnClickListener(listener);
    row.addView(button);
    return button;
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    // The loop walks the array backwards, so the rows appear in the reverse of the order in which
    // the batch lists them.
    for (int i = result.messages.length - 1; i >= 0; i--) {
      TdApi.Message message = result.messages[i];
      if (!(message.content instanceof TdApi.MessageVideo)) {
        continue;
      }
      TdApi.Video video = ((TdApi.MessageVideo) message.content).video;
      PendingMedia media = new PendingMedia(message.id, video.video.local.path, message.chatId, video.width, video.height, video.video.size, false);
      // The video duration is in whole seconds and is stored here in milliseconds: a 12-second
      // video gives 12000.
      media.setFileInfo(video.duration * 1000L, video.fileName);
      media.setCaption(((TdApi.MessageVideo) message.content).caption);
      items.add(media);
      VideoTextureView preview = new VideoTextureView(context);
      list.addView(preview, new LinearLayout.LayoutParams(DensityUtils.dp(160f), DensityUtils.dp(120f)));
      addDestroyable(preview);
      preview.setMuted(true);
      preview.setVideo(video.video.local.path);
      TextView state = new TextView(context);
      state.setPadding(DensityUtils.dp(16f), DensityUtils.dp(8f), DensityUtils.dp(16f), 0);
      state.setTextColor(RippleDrawables.getThemeColorById(21));
      list.addView(state);
      states.add(state);
      LinearLayout row = new LinearLayout(context);
      // Each listener captures the media, state line and preview of this loop pass only, so a
      // click edits just its own video.
      button(context, R.string.mediaRotate, row, v -> {
        media.rotateCounterClockwise();
        showState(media, state);
      });
      button(context, R.string.mediaCrop, row, v -> {
        media.setTransformation(new Transformation(0, 0, 0, 0.5, 1));
        showState(media, state);
      });
      button(context, R.string.mediaTrim, row, v -> {
        // The trim sets both the media's playback range and the preview's clip range, so the sent
        // range and the preview change together.
        media.setPlaybackRange(1_000_000, -1, 0);
        preview.setClipRange(video.duration, 1, video.duration);
        showState(media, state);
      });
      list.addView(row);
      LinearLayout captionRow = new LinearLayout(context);
      EditText caption = new EditText(context);
      caption.setHint(R.string.mediaCaptionHint);
      captionRow.addView(caption, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
      // Only a click on this button applies the typed text; editing the field alone leaves the
      // caption unchanged.
      button(context, R.string.mediaSetCaption, captionRow, v -> {
        // The caption is sent as plain text, with an empty entity array, so any formatting the
        // original caption had is dropped.
        media.setCaption(new TdApi.FormattedText(caption.getText().toString(), new TdApi.TextEntity[0]));
        showState(media, state);
      });
      list.addView(captionRow);
      showState(media, state);
    }
    // The status text depends on the whole batch: it shows the hint only if at least one video was
    // added.
    status.setText(items.isEmpty() ? R.string.noVideos : R.string.mediaHint);
  }

  /**
   * Rebuilds one state line from the media's current values; every edit calls it so the line stays
   * in step with the media.
   */
  private void showState(PendingMedia media, TextView state) {
    // computeScaledSize fills this two-element array with the outgoing width and height.
    int[] sides = new int[2];
    media.computeScaledSize(sides);
    TdApi.FormattedText caption = media.getCaption(true, true);
    // The format takes the width, height, effective rotation, length in seconds and caption text,
    // or the no-caption string when getCaption returns null.
    state.setText(LayoutDirection.formatString(R.string.mediaState, sides[0], sides[1], media.getEffectiveRotation(), media.getDurationSeconds(true),
      caption != null ? caption.text : LayoutDirection.getString(R.string.mediaNoCaption)));
  }
}
