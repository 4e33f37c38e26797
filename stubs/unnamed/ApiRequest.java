package unnamed;

/** Stand-in for the data transport's event that a caller hands to a transport; the files call none of its members. */
public class ApiRequest {
}
