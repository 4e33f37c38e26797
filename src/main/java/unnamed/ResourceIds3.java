/*
 * Seventeen static int ids for string resources. They are consecutive except for one value skipped
 * between stringResH and stringResI. They are not final, so they can be reassigned at runtime.
 */
package unnamed;

public abstract  class ResourceIds3 {
    public static int stringResA = 2131696272;
    public static int stringResB = 2131696273;
    public static int stringResC = 2131696274;
    public static int stringResD = 2131696275;
    public static int stringResE = 2131696276;
    public static int stringResF = 2131696277;
    public static int stringResG = 2131696278;
    public static int stringResH = 2131696279;
    public static int stringResI = 2131696281;
    public static int stringResJ = 2131696282;
    public static int stringResK = 2131696283;
    public static int stringResL = 2131696284;
    public static int stringResM = 2131696285;
    public static int stringResN = 2131696286;
    public static int stringResO = 2131696287;
    public static int stringResP = 2131696288;
    public static int stringResQ = 2131696289;
}
