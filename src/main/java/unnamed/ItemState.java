package unnamed;

/** Where an item's sender (avatar and name) lies inside its view, as its last layout placed it. */
public class ItemState {
  public int senderLeft, senderTop, senderRight, senderBottom;

  public void setSenderBounds (int left, int top, int right, int bottom) {
    senderLeft = left;
    senderTop = top;
    senderRight = right;
    senderBottom = bottom;
  }
}
