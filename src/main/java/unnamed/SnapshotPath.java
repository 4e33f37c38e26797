/*
 * Value holder pairing a non-null path with an optional flag. Equality compares the path through
 * xx3.a and the flag, and hashCode combines them as path hash times 31 plus the flag's hash.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotPath {
  public final String path;
  public final boolean isOptional;

  public SnapshotPath(String path, boolean isOptional) {
    // A null path throws here, so hashCode can call path.hashCode without a check.
    Objects.requireNonNull(path);
    this.path = path;
    this.isOptional = isOptional;
  }

  public final String getPath() {
    return this.path;
  }

  public final boolean isOptionalPath() {
    return this.isOptional;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SnapshotPath)) {
      return false;
    }
    SnapshotPath snapshotPath = (SnapshotPath) obj;
    return xx3.a(this.path, snapshotPath.path)
        && this.isOptional == snapshotPath.isOptional;
  }

  @Override
  public int hashCode() {
    return (this.path.hashCode() * 31) + Boolean.hashCode(this.isOptional);
  }

  @Override
  public String toString() {
    return "SnapshotPath(path=" + this.path + ", isOptional=" + this.isOptional + ")";
  }
}
