package unnamed;

/** Stand-in for the futures library's fast-path failure access: the holder's failure, or null. */
public final class ErrorHolders {
  private ErrorHolders() {}

  public static Throwable tryGetFailure(ErrorHolder holder) {
    return holder.getError();
  }
}
