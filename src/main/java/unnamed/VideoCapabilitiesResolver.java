/*
 * Builds a chain of FilterSource pipelines from VideoSettings and answers size and transformation
 * queries through per-option ResizeTables. The constructor wraps the settings source in a
 * background SourcePipeline and, for source 1, a ScaledPipeline. It then adds a ThreadedPipeline,
 * a TranscodingPipeline when hasTarget matches, and finally a RootPipeline. Options listed in the
 * settings get tables up front in supportedCache. Other options are checked against those keys on
 * first use and memoized in resolvedCache. Both maps are plain HashMaps shared by every query
 * method.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideoCapabilitiesResolver implements ImageResizer {
   public final Map supportedCache;
   public final Map resolvedCache;
   public final FilterSource resolver;
   public final boolean enabled;

   public VideoCapabilitiesResolver(int source, VideoSettings settings, Reporter reporter) {
      this.supportedCache = new HashMap();
      this.resolvedCache = new HashMap();
      // Only sources 0 and 1 are accepted; any other value fails this check.
      NullSafety.checkArgument(source == 0 || source == 1, "Not a supported video capabilities source: " + source);
      FilterSource basePipeline = settings.getSource();
      Scheduler scheduler = Threads.background();
      FilterSource sourcePipeline = new SourcePipeline(basePipeline, scheduler, settings, reporter);
      FilterSource scaledPipeline;
      // Only source 1 adds the scaling stage; source 0 passes the source pipeline straight to the
      // threaded stage.
      if (source == 1) {
         scaledPipeline = new ScaledPipeline(sourcePipeline, Dimensions.defaults(), Collections.singleton(RequestOptions.DEFAULT), settings.getMaxCount(34), reporter);
      } else {
         scaledPipeline = sourcePipeline;
      }

      FilterSource pipeline = new ThreadedPipeline(scaledPipeline, scheduler);
      // The transcoding stage is added only when some configured option matches hasTarget.
      if (hasTarget(settings)) {
         pipeline = new TranscodingPipeline(pipeline, reporter);
      }

      this.resolver = new RootPipeline(pipeline, settings, scheduler);

      // Options whose table has no entries are not stored, so a later lookup for them in
      // supportedCache returns null.
      for(RequestOptions options : (Set<RequestOptions>)settings.getOptions()) {
         CachedFilter filter = new CachedFilter(this.resolver, options);
         ResizeTable table = new ResizeTable(filter);
         if (!table.getEntries().isEmpty()) {
            this.supportedCache.put(options, table);
         }
      }

      this.enabled = settings.isEnabled();
   }

   /**
    * Returns true as soon as any configured option has key 3 and value 10.
    */
   public static boolean hasTarget(VideoSettings settings) {
      for(RequestOptions options : (Set<RequestOptions>)settings.getOptions()) {
         Integer key = options.getKey();
         int value = options.getValue();
         if (key.equals(3) && value == 10) {
            return true;
         }
      }

      return false;
   }

   public final ResizeTable createCapabilities(RequestOptions options) {
      // A table is built only when OptionMatcher finds a match among the preloaded option keys;
      // otherwise the result is null.
      return !OptionMatcher.matches(options, this.supportedOptions()) ? null : new ResizeTable(new CachedFilter(this.resolver, options));
   }

   public final ResizeTable getOrCreate(RequestOptions options) {
      // Supported options are only read from the preloaded map. Other options go to resolvedCache,
      // which also stores null results, so containsKey, not a null check, keeps an unmatched
      // option from being rebuilt on each call.
      if (options.isSupported()) {
         return (ResizeTable)this.supportedCache.get(options);
      } else if (this.resolvedCache.containsKey(options)) {
         return (ResizeTable)this.resolvedCache.get(options);
      } else {
         ResizeTable table = this.createCapabilities(options);
         this.resolvedCache.put(options, table);
         return table;
      }
   }

   @Override
   public Dimensions computeSize(Size size, RequestOptions options) {
      ResizeTable table = this.getOrCreate(options);
      // A missing table gives Dimensions.EMPTY here, a new empty list from getTransformations, and
      // null from both scale methods.
      return table == null ? Dimensions.EMPTY : table.computeDimensions(size);
   }

   @Override
   public List getTransformations(RequestOptions options) {
      ResizeTable table = this.getOrCreate(options);
      return table == null ? new ArrayList() : table.getEntries();
   }

   @Override
   public ResizeResult scaleToDimensions(Dimensions dimensions, RequestOptions options) {
      ResizeTable table = this.getOrCreate(options);
      return table == null ? null : table.findForDimensions(dimensions);
   }

   @Override
   public ResizeResult scaleToSize(Size size, RequestOptions options) {
      ResizeTable table = this.getOrCreate(options);
      return table == null ? null : table.findScaled(size);
   }

   public Set supportedOptions() {
      return this.supportedCache.keySet();
   }
}
