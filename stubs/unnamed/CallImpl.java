package unnamed;

/** Stand-in for the aspect runtime's join point: its static part, this, target and arguments. */
public final class CallImpl implements Call {
  public final Call.CallType staticPart;
  public final Object thisObject;
  public final Object target;
  public final Object[] args;

  public CallImpl(Call.CallType staticPart, Object thisObject, Object target, Object[] args) {
    this.staticPart = staticPart;
    this.thisObject = thisObject;
    this.target = target;
    this.args = args;
  }

  /** The static part: an id, a kind, a signature and a source location. */
  public static final class CallHandle implements Call.CallType {
    public final int id;
    public final String kind;
    public final CallSignature signature;
    public final Descriptor sourceLocation;

    public CallHandle(int id, String kind, CallSignature signature, Descriptor sourceLocation) {
      this.id = id;
      this.kind = kind;
      this.signature = signature;
      this.sourceLocation = sourceLocation;
    }
  }
}
