// Stand-in for the data-source request that the copied request factory takes.
package unnamed;

public interface DataSourceRequest {}
