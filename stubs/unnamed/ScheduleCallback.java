package unnamed;

/** Stand-in for the data transport's schedule callback: told when an event is scheduled, with the error or null. */
public interface ScheduleCallback {
  void onSchedule(Exception error);
}
