// Stand-in for the camera library's capture config: the surfaces, template type, options,
// callbacks and tags of one capture request, built by its Builder.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaptureConfig {
  public static final BaseListener.Target<Integer> OPTION_ROTATION = BaseListener.Target.create("camerax.core.captureConfig.rotation", Integer.class);
  public static final BaseListener.Target<Integer> OPTION_JPEG_QUALITY = BaseListener.Target.create("camerax.core.captureConfig.jpegQuality", Integer.class);
  public static final int TEMPLATE_TYPE_NONE = -1;

  public final List<Object> surfaces;
  public final BaseListeners implementationOptions;
  public final int templateType;
  public final List<Object> captureCallbacks;
  public final BaseListener baseListener;
  public final Map<String, Object> tags;
  public final int id;
  public final boolean cropEnabled;

  public CaptureConfig (Builder b) {
    surfaces = new ArrayList<>(b.surfaces);
    implementationOptions = new BaseListeners();
    implementationOptions.addAll(b.implementationOptions);
    templateType = b.templateType;
    captureCallbacks = new ArrayList<>(b.captureCallbacks);
    baseListener = b.baseListener;
    tags = new HashMap<>(b.tags);
    id = b.id;
    cropEnabled = b.cropEnabled;
  }

  /** A config with no surfaces, options or callbacks, and no template type. */
  public static CaptureConfig defaultEmpty () {
    return new Builder().build();
  }

  public int getTemplateType () {
    return templateType;
  }

  public BaseListeners getImplementationOptions () {
    return implementationOptions;
  }

  public List<Object> getCaptureCallbacks () {
    return captureCallbacks;
  }

  public BaseListener getBaseListener () {
    return baseListener;
  }

  /** Fills a capture config builder from a use case's config. */
  public interface Unpacker {
    void configure (CameraUseConfig config, Builder builder);
  }

  public static class Builder {
    public final List<Object> surfaces = new ArrayList<>();
    public final BaseListeners implementationOptions = new BaseListeners();
    public int templateType = TEMPLATE_TYPE_NONE;
    public final List<Object> captureCallbacks = new ArrayList<>();
    public BaseListener baseListener = BaseListeners.empty();
    public final Map<String, Object> tags = new HashMap<>();
    public int id = -1;
    public boolean cropEnabled;

    public void setTemplateType (int templateType) {
      this.templateType = templateType;
    }

    public void setBaseListener (BaseListener baseListener) {
      this.baseListener = baseListener;
    }

    /** Adds a callback once; a callback already added is skipped. */
    public void addCaptureCallback (Object callback) {
      if (!captureCallbacks.contains(callback)) {
        captureCallbacks.add(callback);
      }
    }

    public void addCaptureCallbacks (Collection callbacks) {
      for (Object callback : callbacks) {
        addCaptureCallback(callback);
      }
    }

    public void addCameraCaptureCallback (Object callback) {
      addCaptureCallback(callback);
    }

    public void addCameraCaptureCallbacks (Collection callbacks) {
      addCaptureCallbacks(callbacks);
    }

    public void addOptions (BaseListener options) {
      implementationOptions.addAll(options);
    }

    public void addImplementationOptions (BaseListener options) {
      addOptions(options);
    }

    public void addImplementationOption (BaseListener.Target key, Object value) {
      implementationOptions.onNotify(key, value);
    }

    public void addSurface (Object surface) {
      // Surfaces go into a list, so adding the same surface twice keeps both; the library's
      // builder holds them in a set and drops the repeat.
      surfaces.add(surface);
    }

    public void setCropEnabled (boolean cropEnabled) {
      this.cropEnabled = cropEnabled;
    }

    public void addTag (String key, Object value) {
      // Tags go into a plain map here; the library keeps them in a mutable tag bundle.
      tags.put(key, value);
    }

    public void setId (int id) {
      this.id = id;
    }

    public CaptureConfig build () {
      return new CaptureConfig(this);
    }
  }

  public static class CaptureConfigBuilder extends Builder {
    /** A builder filled by the config's unpacker; a config without one fails. */
    public static CaptureConfigBuilder createFrom (CameraUseConfig config) {
      // This createFrom sits on a subclass of Builder, whereas in the library it is a static
      // method of Builder itself.
      Unpacker unpacker = (Unpacker) config.replaceValue(CameraUseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, null);
      if (unpacker == null) {
        throw new IllegalStateException("Implementation is missing option unpacker for " + config);
      }
      CaptureConfigBuilder builder = new CaptureConfigBuilder();
      unpacker.configure(config, builder);
      return builder;
    }
  }
}
