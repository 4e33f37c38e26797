/*
 * Consumer that stores each string it receives as the URL of the RichTextUrl given at
 * construction, through RichMessageEditor.setUrl.
 */
package unnamed;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class RichTextUrlConsumer implements Consumer {
    public final TdApi.RichTextUrl richTextUrl;

    public RichTextUrlConsumer(TdApi.RichTextUrl richTextUrl) {
        this.richTextUrl = richTextUrl;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a String; any other type throws ClassCastException.
        RichMessageEditor.setUrl(this.richTextUrl, (String) obj);
    }
}
