package unnamed;

import java.io.IOException;

public abstract class IterationUtils {
// Applies getter, then keeps applying it to the next args from dependencies until those are null
// or paramsCount runs out; returns the last result.
public static Object iterateApply(int paramsCount,Object args,IoFunction getter,IterationStep dependencies) throws IOException{
    // getter always runs at least once. For a paramsCount of 1 or more, it runs at most
    // paramsCount times, so 2 allows two calls.
    if(paramsCount<1){
        return getter.apply(args);
    }
    while(true){
        Object value = getter.apply(args);
        args=dependencies.next(args,value);
        if(args==null){
            return value;
        }
        paramsCount--;
        if(paramsCount<1){
            return value;
        }
    }
}
}
