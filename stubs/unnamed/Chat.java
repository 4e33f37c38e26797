package unnamed;

/**
 * Stand-in for the chat that a sponsored message is shown in, on the ad service's side; not rebuilt,
 * it holds nothing.
 */
public class Chat {
}
