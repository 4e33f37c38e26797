package unnamed;

/** What a back stack hands to each screen it clears (the navigation that clears it). */
public interface CleanupParams { }
