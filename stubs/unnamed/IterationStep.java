package unnamed;

import java.io.IOException;

/** Stand-in for the step of {@link IterationUtils#iterateApply}: the next argument, or null to stop. */
public interface IterationStep {
  Object next(Object args, Object value) throws IOException;
}
