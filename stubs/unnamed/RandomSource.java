// Stand-in for the Kotlin runtime's default random number source (kotlin.random.Random.Default), under the names
// that the code reads it by; hands on to kotlin.random.Random.
package unnamed;

import kotlin.random.Random;

public final class RandomSource {
  private RandomSource() { }

  public static final Random DEFAULT = Random.Default;
  public static final Random Default = DEFAULT;
  public static final Random shared = DEFAULT;
}
