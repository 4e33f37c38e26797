package unnamed;

import android.os.IInterface;

/** Stand-in for the play-services binder interface IconBinder; the copies call no member of it. */
public interface IconBinder extends IInterface {
}
