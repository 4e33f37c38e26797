/*
 * Adapts ForumTopicScreen.forwardDeleteChat to a java.util.function.Consumer: each accepted object
 * is cast to ForumTopicActions.RequestCallback and passed on together with the stored owner
 * screen.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final ForumTopicScreen owner;

    public ForwardingConsumer(ForumTopicScreen owner) {
        this.owner = owner;
    }

    /**
     * @see Consumer#accept(Object)
     */
    @Override
    public final void accept(Object object) {
        // An argument of any other type fails the cast with ClassCastException before the screen
        // is reached.
        ForumTopicScreen.forwardDeleteChat(owner, (ForumTopicActions.RequestCallback) object);
    }

    public Consumer andThen(Consumer consumer) {
        // Composition uses the desugared library default, which runs this consumer first and then
        // the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
