// Stand-in for the camera library's use-case option reads: options with a default, and the keys
// that OptionReader reads.
package unnamed;

public interface OptionSet extends BaseListener {
  Target<Object> RESULT_OPTION = Target.create("camerax.core.useCase.targetResult", Object.class);
  Target<Integer> INT_OPTION = Target.create("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
  Target<OptionMode> MODE_OPTION = Target.create("camerax.core.useCase.captureType", OptionMode.class);
  Target<Boolean> FIRST_FLAG_OPTION = Target.create("camerax.core.useCase.zslDisabled", Boolean.class);
  Target<Boolean> SECOND_FLAG_OPTION = Target.create("camerax.core.useCase.highResolutionDisabled", Boolean.class);

  default Object retrieve (Target key, Object defaultValue) {
    return replaceValue(key, defaultValue);
  }
}
