package unnamed;

/** Stand-in for the play-services listener that a one-shot status listener hands its first update to. */
public interface ResultListener {
    void onResult(UpdateMessage update);
}
