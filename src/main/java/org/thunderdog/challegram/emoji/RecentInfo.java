package org.thunderdog.challegram.emoji;

/** What is kept about a recently used emoji beside its key. */
public class RecentInfo {
}
