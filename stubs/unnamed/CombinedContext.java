package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the kotlin stdlib's combined coroutine context: elements with distinct keys, in order of addition. */
public final class CombinedContext implements ContextElement {
    private final List<Element> elements;

    private CombinedContext(List<Element> elements) {
        this.elements = elements;
    }

    /** left (holding no element with element's key) plus element. */
    static CoroutineContext of(CoroutineContext left, Element element) {
        if (left == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        List<Element> list = new ArrayList<>();
        left.fold(list, (acc, e) -> {
            list.add((Element) e);
            return list;
        });
        list.add(element);
        return new CombinedContext(list);
    }

    @Override public Element get(Key key) {
        for (Element element : elements) {
            Element found = element.get(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override public Object fold(Object initial, Function2 operation) {
        Object acc = initial;
        for (Element element : elements) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override public CoroutineContext plus(CoroutineContext context) {
        // Kotlin's plus also moves any ContinuationInterceptor element to the end; this stub keeps
        // plain addition order.
        return Element.DefaultImpls.plus(this, context);
    }

    @Override public CoroutineContext minusKey(Key key) {
        CoroutineContext result = EmptyCoroutineContext.INSTANCE;
        for (Element element : elements) {
            CoroutineContext rest = element.minusKey(key);
            if (rest != EmptyCoroutineContext.INSTANCE) {
                result = of(result, (Element) rest);
            }
        }
        return result;
    }

    /** A whole context has no key of its own. */
    @Override public Key getKey() {
        return null;
    }

    @Override public String toString() {
        // Kotlin prints only the bracketed elements, without this class-name prefix.
        return "CombinedContext" + elements;
    }
}
