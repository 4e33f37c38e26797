package unnamed;

/** Stand-in for the play-services per-client connection that runs API calls; the API manager hands it in. */
public interface ClientConnection {
    ApiDescriptor.Client getClient();
}
