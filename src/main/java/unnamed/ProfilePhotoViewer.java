/*
 * Fullscreen preview popup showing one photo, animation, profile photo or chat photo. Args records
 * which kind through its type code, and createContentView turns it into a MediaItem shown by a
 * MediaPreviewView. fillPreviewContext then places that view in the popup over a translucent dark
 * background. createContentView must run before fillPreviewContext and onDestroy, which both use
 * mediaView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.drinkless.tdlib.TdApi;

public class ProfilePhotoViewer extends DrawableTintCallback implements PreviewPopupProvider {
    public MediaPreviewView mediaView;

    @Override
    public void fillPreviewContext(PreviewPopupContext builder) {
        // The force-touch context was cleared at creation and is bound here once the popup builder
        // exists.
        mediaView.setBoundForceTouchContext(builder);
        builder.setFillsWindow(true);
        builder.setContent(mediaView);
        builder.setBackgroundColor(0x70000000);
    }

    public static class Args {
        /**
         * Each constructor sets it to 0 for a photo, 1 for an animation, 2 for a profile photo or
         * 3 for chat photo info. createContentView switches on it and reads only the fields that
         * constructor filled.
         */
        public final int type;

        public Args(TdApi.Photo photo, Transform fromParams, Transform thumbParams) {
            this.type = 0;
            this.photo = photo;
            this.fromParams = fromParams;
            this.thumbParams = thumbParams;
        }

        public Args(TdApi.Animation animation, Transform fromParams) {
            this.type = 1;
            this.animation = animation;
            this.fromParams = fromParams;
        }

        /**
         * The long is stored in id, which createContentView passes to MediaItem along with the
         * photo.
         */
        public Args(TdApi.ProfilePhoto profilePhoto, long chatId) {
            this.type = 2;
            this.profilePhoto = profilePhoto;
            this.id = chatId;
        }

        public Args(TdApi.ChatPhotoInfo chatPhotoInfo, long userId) {
            this.type = 3;
            this.chatPhotoInfo = chatPhotoInfo;
            this.id = userId;
        }

        public TdApi.Photo photo;
        public Transform fromParams;
        public Transform thumbParams;
        public TdApi.ProfilePhoto profilePhoto;
        public TdApi.ChatPhotoInfo chatPhotoInfo;
        public TdApi.ChatPhoto chatPhoto;
        public TdApi.Animation animation;
        public long id;
    }

    public ProfilePhotoViewer(Context context, AccountContext account) {
        super(context, account);
    }

    @Override
    public boolean shouldDismissOnSwipe() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.profilePhotoViewer;
    }

    @Override
    public View createContentView(Context context) {
        mediaView = new MediaPreviewView(business());
        mediaView.setBoundForceTouchContext(null);

        MediaItem media = null;

        Args args = (Args) getArguments();



        switch (args.type) {
            case 0: {
                media = MediaItem.fromPhoto(business(), client, args.photo, null);
                // A loaded photo starts from the thumbnail transform, otherwise from fromParams.
                if (media.isLoaded()) {
                    media.setTransform(args.thumbParams);
                } else {
                    media.setTransform(args.fromParams);
                }
                break;
            }
            case 1: {
                // Animation playback is enabled only when the file is already loaded.
                if (MimeTypes.isFileLoaded(args.animation.animation)) {
                    mediaView.enableAnimation();
                }

                media = MediaItem.fromAnimation(business(), client, args.animation, null);
                break;
            }
            case 2: {
                media = new MediaItem(business(), client, args.id, args.profilePhoto);
                break;
            }
            case 3: {
                media = new MediaItem(business(), client, args.id, args.chatPhotoInfo);
                break;
            }
            case 4: {
                media = new MediaItem(business(), client, args.id, 0L, args.chatPhoto);
                break;
            }
        }

        // With no matching type no media is built, so RuntimeChecks.fail is called and no view is
        // returned.
        if (media != null) {
            media.setPreviewMode(true);
            mediaView.setMedia(media);
            onContentReady();
            return mediaView;
        }

        RuntimeChecks.fail();
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaView.performDestroy();
    }

}
