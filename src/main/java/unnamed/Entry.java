/*
 * Defines a protobuf-lite message with several string fields, two boolean flags and a list of
 * items, plus its Builder. Each instance setter stores its value and ORs a distinct bit into
 * bitField0. The Builder never writes fields itself: each of its methods first copies its instance
 * if a message was already built from it, then calls one of Entry's static helpers, which forward
 * to the instance setters. One default instance, registered in the static initializer, seeds every
 * builder and the lazily created parser.
 */
package unnamed;

public final class Entry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty message created once in the static block; getDefaultInstance,
     * defaultInstanceForBuilder and dynamicMethod case 4 all return this same object.
     */
    private static final Entry defaultInstance;
    /**
     * Created on first request in dynamicMethod; volatile so the unlocked first read sees a fully
     * published parser.
     */
    private static volatile Parser PARSER;
    /**
     * Setters set these bits: setTitle 0x1, setLabel 0x2, setCategory 0x8, setSource 0x10, setTag
     * 0x80, setEnabled 0x100, setHidden 0x200; the code here only adds bits and never clears them.
     */
    private int bitField0;
    private String title_ = "";
    private String label_ = "";
    private String notes_ = "";
    private String category_ = "";
    private String source_ = "";
    private String thumbnail_ = "";
    private String path_ = "";
    /**
     * Holds the list from emptyProtobufList until addItems swaps in a modifiable copy on the first
     * append.
     */
    private ProtobufList items_;
    private boolean enabled_;
    private boolean hidden_;
    private String tag_ = "";

    // Answers the generic message operations: new instance, builder, schema info, default instance, parser, initialization state.
    @Override
    public final Object dynamicMethod(final int methodToDispatch, final Object arg0, final Object arg1) {
        dispatch: {
            // The incoming code is 1-based and is mapped through EnumMappings.enumIndexMap; a code
            // of 0 would index -1 and throw ArrayIndexOutOfBoundsException.
            switch (EnumMappings.enumIndexMap[methodToDispatch - 1]) {
                case 1: {
                    return new Entry();
                }
                case 2: {
                    return new Builder(null);
                }
                case 3: {
                    return GeneratedMessageLite.newMessageInfo(Entry.defaultInstance, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "" });
                }
                case 4: {
                    return Entry.defaultInstance;
                }
                case 5: {
                    final Parser parser = Entry.PARSER;
                    // Fast path without locking once the parser exists.
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (Entry.class) {
                        Object parser2 = Entry.PARSER;
                        // Checked again under the class lock so two threads racing past the first
                        // check still create only one parser.
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(Entry.defaultInstance);
                            Entry.PARSER = (Parser)parser2;
                        }
                        return parser2;
                    }
                }
                case 6: {
                    // Always reports the message as initialized, as a byte rather than a boolean.
                    return (byte) 1;
                }
                case 7: {
                    // Leaves the switch and returns null below.
                    break;
                }
                default: {
                    // Unmapped indexes jump past the return null and reach Assertions2.fail
                    // instead.
                    break dispatch;
                }
            }
            return null;
        }
        Assertions2.fail();
        return null;
    }

    static {
        // The assignment inside the call stores and registers the instance in one step, before any
        // other static use of the class.
        GeneratedMessageLite.registerDefaultInstance(Entry.class, defaultInstance = new Entry());
    }

    public Entry() {
        super();
        // Each new entry starts from the empty list rather than a fresh modifiable one; addItems
        // copies it when needed.
        this.items_ = emptyProtobufList();
        this.tag_ = "";
    }

    public final String getSource() {
        return this.source_;
    }

    public static Builder newBuilder() {
        return (Builder)Entry.defaultInstance.createBuilder();
    }

    public static Builder newBuilder(final Entry prototype) {
        // The builder starts from the default instance and has the prototype's fields merged in,
        // so the prototype itself is not modified.
        return (Builder)Entry.defaultInstance.createBuilder(prototype);
    }

    public static Entry getDefaultInstance() {
        return Entry.defaultInstance;
    }

    public static Entry defaultInstanceForBuilder() {
        return Entry.defaultInstance;
    }

    /**
     * Each of these static helpers forwards to the matching instance setter on the given entry;
     * Builder goes through these helpers rather than the setters.
     */
    public static void setTitleOf(final Entry entry, final String title) {
        entry.setTitle(title);
    }

    public static void setLabelOf(final Entry entry, final String label) {
        entry.setLabel(label);
    }

    public static void setCategoryOf(final Entry entry, final String category) {
        entry.setCategory(category);
    }

    public static void setSourceOf(final Entry entry, final String source) {
        entry.setSource(source);
    }

    public static void setTagOf(final Entry entry, final String tag) {
        entry.setTag(tag);
    }

    // The flag argument is ignored; the field is always set.
    public static void setHiddenOf(final Entry entry, final boolean hidden) {
        entry.setHidden(true);
    }

    // The flag argument is ignored; the field is always set.
    public static void setEnabledOf(final Entry entry, final boolean enabled) {
        entry.setEnabled(true);
    }

    public static void addAllItemsOf(final Entry entry, final Iterable iterable) {
        entry.addItems(iterable);
    }

    private final void setTitle(final String title) {
        // Throws NullPointerException for a null title before the bit or field changes, so a
        // failed call leaves the entry as it was; the other string setters follow the same order.
        title.getClass();
        this.bitField0 |= 0x1;
        this.title_ = title;
    }

    public final void setLabel(final String label) {
        label.getClass();
        this.bitField0 |= 0x2;
        this.label_ = label;
    }

    public final void setCategory(final String category) {
        category.getClass();
        this.bitField0 |= 0x8;
        this.category_ = category;
    }

    public final void setSource(final String source) {
        source.getClass();
        this.bitField0 |= 0x10;
        this.source_ = source;
    }

    public final void setTag(final String tag) {
        tag.getClass();
        this.bitField0 |= 0x80;
        this.tag_ = tag;
    }

    public final void setHidden(final boolean hidden) {
        this.bitField0 |= 0x200;
        this.hidden_ = true;
    }

    private final void setEnabled(final boolean enabled) {
        this.bitField0 |= 0x100;
        this.enabled_ = true;
    }

    public final void addItems(final Iterable iterable) {
        ProtobufList items_;
        // Replace an immutable list with a modifiable copy before appending.
        if (!(items_ = this.items_).isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
            this.items_ = items_;
        }
        // Appends to the list now held in the field; for example, a new entry's first call copies
        // the empty list, and a second call appends without copying.
        ListUtil.addAll(iterable, this.items_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
    {
        public Builder() {
            super(Entry.defaultInstanceForBuilder());
        }

        public Builder(final EnumMappings enumMappings) {
            // dynamicMethod case 2 calls this with null; it delegates to the no-argument
            // constructor, so the result matches new Builder().
            this();
        }

        public final Builder addAllItems(final Iterable iterable) {
            // After build() the returned message shares this instance; copyOnWrite gives the
            // builder its own copy so later edits do not change that message. Every setter below
            // repeats this guard before forwarding.
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.addAllItemsOf((Entry)this.instance, iterable);
            return this;
        }

        public final Builder setTitle(final String s) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setTitleOf((Entry)this.instance, s);
            return this;
        }

        public final Builder setLabel(final String s) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setLabelOf((Entry)this.instance, s);
            return this;
        }

        public final Builder setCategory(final String s) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setCategoryOf((Entry)this.instance, s);
            return this;
        }

        public final Builder setSource(final String s) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setSourceOf((Entry)this.instance, s);
            return this;
        }

        public final Builder setTag(final String s) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setTagOf((Entry)this.instance, s);
            return this;
        }

        public final Builder setHidden(final boolean b) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setHiddenOf((Entry)this.instance, true);
            return this;
        }

        public final Builder setEnabled(final boolean b) {
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }
            Entry.setEnabledOf((Entry)this.instance, true);
            return this;
        }
    }
}
