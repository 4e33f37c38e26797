package unnamed;

/** A view that holds the receivers of the icons drawn on it. */
public interface ComplexReceiverView {
  ViewItemPool getComplexReceiver();
}
