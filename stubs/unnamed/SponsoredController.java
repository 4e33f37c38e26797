package unnamed;

/**
 * Stand-in for the chat screen's sponsored-message part, which comes with the ad service (sponsored
 * messages) and is not rebuilt: it has no ads and nothing on it.
 */
public class SponsoredController {
}
