/*
 * Implements FieldAccessor for the UnknownFields stored in a LiteMessage's fieldSet field.
 * getFieldValue, setFieldValue and makeImmutable take the message, while readInto, mergeValues,
 * writeTo and the two size methods take the UnknownFields value itself. Callers must pass the
 * matching kind of object, or the casts fail.
 */
package unnamed;

public final class FieldHelper extends FieldAccessor {
    @Override
    public final Object getFieldValue(Object obj) {
        return ((LiteMessage) obj).fieldSet;
    }

    @Override
    public final void setFieldValue(Object obj, Object fieldSet) {
        ((LiteMessage) obj).fieldSet = (UnknownFields) fieldSet;
    }

    @Override
    public final void readInto(Object fieldSet, CodedStream codedStream) {
        ((UnknownFields) fieldSet).mergeFrom(codedStream);
    }

    @Override
    public final Object mergeValues(Object fieldSet1, Object fieldSet2) {
        UnknownFields first = (UnknownFields) fieldSet1;
        UnknownFields second = (UnknownFields) fieldSet2;
        // An empty second set returns first as it is and skips the merge call; otherwise the
        // result comes from UnknownFields.merge.
        return second.equals(UnknownFields.emptySet()) ? first : UnknownFields.merge(first, second);
    }

    @Override
    public final void makeImmutable(Object builder) {
        ((LiteMessage) builder).fieldSet.makeImmutable();
    }

    @Override
    public final void writeTo(Object fieldSet, CodedStream codedStream) {
        ((UnknownFields) fieldSet).writeTo(codedStream);
    }

    @Override
    public final int sizeOf(Object fieldSet) {
        return ((UnknownFields) fieldSet).getSerializedSize();
    }

    @Override
    public final int sizeOfAsSet(Object fieldSet) {
        return ((UnknownFields) fieldSet).getSerializedSizeAsMessageSet();
    }
}
