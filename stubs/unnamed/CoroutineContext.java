package unnamed;

/**
 * Stand-in for the kotlin stdlib's coroutine context (kotlin.coroutines.CoroutineContext): an
 * indexed set of elements, each found by its key. Whole contexts are also typed as elements here
 * (their key is null), because the copied dispatchers take contexts under the element's name.
 */
public interface CoroutineContext {
    Element get(Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key key);

    interface Key {
    }

    interface Element extends CoroutineContext {
        Key getKey();

        /** The default element behaviour: an element is a context holding just itself. */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static Element get(Element element, Key key) {
                return element.getKey() == key ? element : null;
            }

            public static Object fold(Element element, Object initial, Function2 operation) {
                return operation.invoke(initial, element);
            }

            public static CoroutineContext minusKey(Element element, Key key) {
                return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
            }

            /** Elements of context replace those of left with the same key. */
            public static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
                if (context == EmptyCoroutineContext.INSTANCE) {
                    return left;
                }
                return (CoroutineContext) context.fold(left, (acc, element) ->
                        CombinedContext.of(((CoroutineContext) acc).minusKey(((Element) element).getKey()), (Element) element));
            }
        }
    }

    /** The element type that context interceptors and dispatchers extend. */
    interface ContextElement extends Element {
    }
}
