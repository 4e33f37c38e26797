package unnamed;

/**
 * One account: the messaging client that its requests go to. (Written by the app-core-utils area;
 * this copy holds only what the shared UI classes name.)
 */
public class AccountContext {
}
