package unnamed;

/** A view that keeps the items it draws (avatars, images) in a ViewItemPool. */
public interface ViewItemPoolHost {
  ViewItemPool getComplexReceiver();
}
