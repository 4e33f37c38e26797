package com.google.android.gms.common.api.internal;

/**
 * Stand-in for the play-services API method call that an API client enqueues or executes, under
 * its short name; nothing here is called.
 */
public abstract class a {
}
