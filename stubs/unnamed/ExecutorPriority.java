package unnamed;

/** Stand-in for the play-services executor priority hint. */
public enum ExecutorPriority {
    DEFAULT, HIGH_SPEED, LOW_POWER
}
