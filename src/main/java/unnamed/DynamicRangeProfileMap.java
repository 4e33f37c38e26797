/*
 * Translates between camera2 dynamic range profile ids and RequestOptions values through two
 * static maps filled once when the class loads. profileToId sends each known id to one option, and
 * idToProfile sends each option to an ordered list of ids. Each Dolby Vision option covers four
 * ids. findSupportedProfile checks that list against a device's supported profiles, and
 * fromProfileId does the reverse lookup.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DynamicRangeProfileMap {
  public static final Map profileToId;
  public static final Map idToProfile;

  static {
    profileToId = new HashMap();
    idToProfile = new HashMap();
    profileToId.put(1L, RequestOptions.SDR);
    idToProfile.put(RequestOptions.SDR, Collections.singletonList(1L));
    profileToId.put(2L, RequestOptions.HLG_10_BIT);
    idToProfile.put(RequestOptions.HLG_10_BIT, Collections.singletonList(2L));
    profileToId.put(4L, RequestOptions.HDR10_10_BIT);
    idToProfile.put(RequestOptions.HDR10_10_BIT, Collections.singletonList(4L));
    profileToId.put(8L, RequestOptions.HDR10_PLUS_10_BIT);
    idToProfile.put(RequestOptions.HDR10_PLUS_10_BIT, Collections.singletonList(8L));
    // List order sets preference: findSupportedProfile returns the first id here that the device
    // supports, so 64 wins over 128 when both are present.
    List<Long> dolbyVisionTenBitGroup = Arrays.asList(64L, 128L, 16L, 32L);
    for (Long profile : dolbyVisionTenBitGroup) {
      profileToId.put(profile, RequestOptions.DOLBY_VISION_10_BIT);
    }
    idToProfile.put(RequestOptions.DOLBY_VISION_10_BIT, dolbyVisionTenBitGroup);
    List<Long> dolbyVisionEightBitGroup = Arrays.asList(1024L, 2048L, 256L, 512L);
    for (Long profile : dolbyVisionEightBitGroup) {
      profileToId.put(profile, RequestOptions.DOLBY_VISION_8_BIT);
    }
    idToProfile.put(RequestOptions.DOLBY_VISION_8_BIT, dolbyVisionEightBitGroup);
  }

  public static Long findSupportedProfile(
      RequestOptions profile, DynamicRangeProfiles capabilities) {
    List<Long> candidates = (List<Long>) idToProfile.get(profile);
    // An option with no entry yields null, and so does an option whose ids are all unsupported.
    if (candidates == null) {
      return null;
    }
    Set<Long> supported = capabilities.getSupportedProfiles();
    for (Long id : candidates) {
      if (supported.contains(id)) {
        return id;
      }
    }
    return null;
  }

  /**
   * Returns null for unknown ids; the long argument boxes to Long, which matches the type of the
   * keys.
   */
  public static RequestOptions fromProfileId(long id) {
    return (RequestOptions) profileToId.get(id);
  }
}
