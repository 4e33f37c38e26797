// Stand-in for the pending request half of the copied format/session holder.
package unnamed;

public interface SessionRequest {}
