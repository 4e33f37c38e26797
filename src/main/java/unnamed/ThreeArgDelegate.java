/*
 * Adapts ChannelCore.dispatch to the three-argument TriFunction: the first argument is only
 * checked for null, then dispatch receives null, second and third.
 */
package unnamed;

/**
 * Methods reference for ChannelCore - three arguments
 */
public final class ThreeArgDelegate implements TriFunction {

    public final ChannelCore owner;

    public ThreeArgDelegate(ChannelCore channelCore) {
        this.owner = channelCore;
    }

    @Override
    public final Object transform(Object first, Object second, Object third) {
        ChannelCore core = this.owner;
        Preconditions3.checkNotNull(first);
        return ChannelCore.dispatch(core, null, second, third);
    }
}
