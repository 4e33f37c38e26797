package unnamed;

import java.util.Map;

/** A page to show in a preview: its address, request headers, kind and size. */
public class WebEmbed {
  public final String url;
  public final Map<String, String> headers;
  public final int type;
  public final int width, height;

  public WebEmbed(String url, Map<String, String> headers, int type, int width, int height) {
    this.url = url;
    this.headers = headers;
    this.type = type;
    this.width = width;
    this.height = height;
  }

  public boolean hasHeaders() {
    return headers != null && !headers.isEmpty();
  }
}
