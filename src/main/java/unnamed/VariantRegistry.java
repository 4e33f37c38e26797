/*
 * Supplies fixed, shared Counter instances grouped into four nested interfaces, whose implicitly
 * public static final fields are the instances, plus two plain Counter fields and two code getters
 * on the registry itself. Each inline instance answers its queries either with a literal or by
 * passing itself to a static helper, so CounterUtils, CommonVariantHelper and a per-group helper
 * do most of the computing. The primary, secondary and tertiary interfaces add defaults that route
 * a few queries to their group helper, and their inline instances mostly restate those defaults.
 * Instances are created when their interface is first initialized, and the inline ones declare no
 * fields of their own.
 */
package unnamed;

/**
 * Abstract and made only of static members, since the nested interfaces, their fields and the two
 * methods are all static, so it acts as a namespace: callers reach instances as
 * VariantRegistry.PrimaryVariant.firstVariant and so on without any registry object.
 */
public abstract class VariantRegistry {
    /**
     * Primary set type. Its defaults cover priority, offset, length, count and height through
     * PrimarySizeHelper; every other Counter method has to come from Counter itself or from the
     * implementing class. The six constants below are the primary set: three named classes and
     * three inline instances.
     */
    public interface PrimaryVariant extends Counter {
        // The defaults of this kind of set (PrimarySizeHelper).
        @Override default int getPriority(boolean enabled) { return PrimarySizeHelper.getPriority(this, enabled); }
        /**
         * The inline instances below override each of these defaults again with the same call, and
         * the fourth and fifth replace priority with a literal, so editing a default here reaches
         * only implementations that leave the method out.
         */
        @Override default int getOffset() { return PrimarySizeHelper.getOffset(this); }
        @Override default int getLength() { return PrimarySizeHelper.getLength(this); }
        @Override default int getCount() { return PrimarySizeHelper.getCount(this); }
        @Override default int getHeight() { return PrimarySizeHelper.getHeight(this); }

        /**
         * Created once, while PrimaryVariant's fields are initialized, and shared by every reader
         * of the field; its behaviour is whatever FirstPrimaryImpl defines.
         */
        PrimaryVariant firstVariant = new FirstPrimaryImpl();

        /**
         * Like firstVariant, a single shared instance of a named class, SecondPrimaryImpl, fixed
         * for the life of the interface because the field is implicitly final.
         */
        PrimaryVariant secondVariant = new SecondPrimaryImpl();

        /**
         * Third named primary instance; being a PrimaryVariant, it inherits the PrimarySizeHelper
         * defaults for any of the five queries that ThirdPrimaryImpl and its superclasses do not
         * override.
         */
        PrimaryVariant thirdVariant = new ThirdPrimaryImpl();

        /**
         * Inline instance set apart by a fixed priority of 209 and a total taken from
         * RippleDrawables instead of a helper; flags are 262 and the remaining queries go to the
         * shared helpers with this instance as argument.
         */
        PrimaryVariant fourthVariant = new PrimaryVariant() {
            // Calls RippleDrawables.getFlagValue with true and the same 209 this instance returns
            // as its priority; the result is not stored, so each call asks again.
            @Override
            public long getTotal() {
                return RippleDrawables.getFlagValue(true, 209);
            }

            // The fourth, fifth and sixth primary instances all report 262, so flags cannot tell
            // them apart; priority, total, limit and threshold do.
            @Override
            public int getFlags() {
                return 262;
            }

            // Overrides the PrimarySizeHelper default with a literal, so enabled has no effect:
            // getPriority(true) and getPriority(false) both give 209.
            @Override
            public int getPriority(boolean enabled) {
                return 209;
            }

            // Limit, threshold, minimum, size-or-default and balance are all forwarded to
            // CounterUtils with the caller's enabled flag, so any difference between the enabled
            // and disabled results comes from that helper.
            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            // Timestamp comes from CommonVariantHelper, the helper every inline instance in all
            // four groups uses for it, again passing enabled through unchanged.
            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            // The default and the current ThemeSource are separate CounterUtils calls; nothing is
            // cached here, so each call returns whatever the helper gives at that moment.
            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            // Same call as the interface default; because it is restated, this instance keeps
            // PrimarySizeHelper offsets even if the PrimaryVariant default is changed. The same
            // holds for length, count and height below.
            @Override
            public int getOffset() {
                return PrimarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return PrimarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return PrimarySizeHelper.getCount(this);
            }

            // Capacity and width use CounterUtils rather than PrimarySizeHelper, so only the five
            // queries covered by the interface defaults depend on the primary group helper.
            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return PrimarySizeHelper.getHeight(this);
            }

            // Maximum comes from CommonVariantHelper here, as in the secondary and quaternary
            // sets; the tertiary set uses TierSharedHelper instead.
            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            // Index is the last query and, like capacity and width, is computed by CounterUtils
            // from this instance alone.
            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Inline instance that matches fourthVariant in every query except two: priority is 210
         * instead of 209, and the total comes from CommonVariantHelper instead of RippleDrawables.
         */
        PrimaryVariant fifthVariant = new PrimaryVariant() {
            @Override
            public int getFlags() {
                return 262;
            }

            // Literal 210 regardless of enabled, one above fourthVariant's 209; tenthKind in
            // QuaternaryVariant returns the same literal.
            @Override
            public int getPriority(boolean enabled) {
                return 210;
            }

            // Total is computed by CommonVariantHelper from this instance, the source also used by
            // sixthVariant and by most inline secondary and tertiary instances.
            @Override
            public long getTotal() {
                return CommonVariantHelper.getTotal(this);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            // Offset, length, count and height repeat the PrimaryVariant defaults, keeping this
            // instance on PrimarySizeHelper independently of those defaults.
            @Override
            public int getOffset() {
                return PrimarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return PrimarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return PrimarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return PrimarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Inline instance that keeps the helper-based priority but fixes limit and threshold:
         * limit is the RippleDrawables theme color for id 264 and threshold is 264, both
         * independent of enabled.
         */
        PrimaryVariant sixthVariant = new PrimaryVariant() {
            @Override
            public long getTotal() {
                return CommonVariantHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 262;
            }

            // Written out but identical to the PrimaryVariant default, so priority here still
            // varies with enabled through PrimarySizeHelper, unlike the literal priorities of the
            // fourth and fifth instances.
            @Override
            public int getPriority(boolean enabled) {
                return PrimarySizeHelper.getPriority(this, enabled);
            }

            // Resolves theme color 264 through RippleDrawables on each call and ignores enabled,
            // so the enabled and disabled limits are one value.
            @Override
            public int getLimit(boolean enabled) {
                return RippleDrawables.getThemeColorById(264);
            }

            // Returns the id that getLimit resolves; if one literal changes without the other,
            // threshold and limit no longer refer to the same id.
            @Override
            public int getThreshold(boolean enabled) {
                return 264;
            }

            // From minimum onward this instance forwards exactly as fourthVariant does, so the two
            // differ only in total, priority, limit and threshold.
            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return PrimarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return PrimarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return PrimarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return PrimarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };
    }

    /**
     * Registry-level Counter, created from ZeroVariant when VariantRegistry is initialized; its
     * declared type is plain Counter, so callers see only Counter methods without a cast.
     */
    public static final Counter primaryVariant = new ZeroVariant();
    /**
     * Second registry-level Counter, a CounterImpl created in the same initialization step as
     * primaryVariant and likewise typed only as Counter.
     */
    public static final Counter secondaryVariant = new CounterImpl();

    /**
     * A method rather than a static final int constant, so callers are not compiled with 56
     * inlined and pick up a change here without being recompiled; every call returns the same
     * value.
     */
    public static int primaryCode() {
        return 56;
    }

    /**
     * Same form as primaryCode, returning 374 on every call.
     */
    public static int secondaryCode() {
        return 374;
    }
    /**
     * Secondary set type. Its defaults route the same five queries as PrimaryVariant, but through
     * ModeCodes mappers, one per query, and only the priority mapper receives the enabled flag.
     */
    public interface SecondaryVariant extends Counter {
        // The defaults of this kind of set (ModeCodes).
        @Override default int getPriority(boolean enabled) { return ModeCodes.mapFlagWithState(this, enabled); }
        /**
         * Offset, length, count and height each have their own ModeCodes mapper that takes only
         * the instance, so for a given instance these four results never depend on enabled.
         */
        @Override default int getOffset() { return ModeCodes.mapFlagOther(this); }
        @Override default int getLength() { return ModeCodes.mapFlagSave(this); }
        @Override default int getCount() { return ModeCodes.mapFlagLoad(this); }
        @Override default int getHeight() { return ModeCodes.mapFlagExtra(this); }

        /**
         * Named secondary instances come first; each is created once during SecondaryVariant's
         * initialization and shared through its field.
         */
        SecondaryVariant firstStyle = new FirstSecondaryImpl();

        /**
         * StreamInfoDelegate is assignable here only because it implements SecondaryVariant, so it
         * inherits the ModeCodes defaults for any of the five queries its own class hierarchy
         * leaves out.
         */
        SecondaryVariant secondStyle = new StreamInfoDelegate();

        SecondaryVariant thirdStyle = new ThirdSecondaryImpl();

        /**
         * Secondary counterpart of fourthVariant: fixed priority 300, total from
         * RippleDrawables.getFlagValue(true, 300) and flags 277, with offset, length, count and
         * height through ModeCodes.
         */
        SecondaryVariant fourthStyle = new SecondaryVariant() {
            // Passes true and the same 300 this instance uses as priority; as in fourthVariant,
            // the value is fetched anew on each call.
            @Override
            public long getTotal() {
                return RippleDrawables.getFlagValue(true, 300);
            }

            // All three inline secondary instances report 277, so, as in the primary set, flags
            // alone do not identify one.
            @Override
            public int getFlags() {
                return 277;
            }

            // Literal 300 for either enabled value, replacing ModeCodes.mapFlagWithState;
            // fifthStyle uses 301.
            @Override
            public int getPriority(boolean enabled) {
                return 300;
            }

            // The CounterUtils and CommonVariantHelper queries from limit through index match
            // those of fourthVariant; only the sizing queries switch to ModeCodes.
            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            // Restates the SecondaryVariant default, so this instance keeps ModeCodes.mapFlagOther
            // for offset even if that default changes; the same holds for length, count and height
            // below.
            @Override
            public int getOffset() {
                return ModeCodes.mapFlagOther(this);
            }

            @Override
            public int getLength() {
                return ModeCodes.mapFlagSave(this);
            }

            @Override
            public int getCount() {
                return ModeCodes.mapFlagLoad(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                // Height through ModeCodes.mapFlagExtra; fourthStyle differs from fourthVariant
                // only in these four sizing helpers and in its literals for total, flags and
                // priority.
                return ModeCodes.mapFlagExtra(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Like fourthStyle except for two queries: priority is 301 instead of 300, and total comes
         * from CommonVariantHelper rather than RippleDrawables.
         */
        SecondaryVariant fifthStyle = new SecondaryVariant() {
            @Override
            public long getTotal() {
                return CommonVariantHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 277;
            }

            // 301 for both values of enabled; with fourthStyle's 300 these are the only literal
            // priorities among the inline secondary instances.
            @Override
            public int getPriority(boolean enabled) {
                return 301;
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return ModeCodes.mapFlagOther(this);
            }

            @Override
            public int getLength() {
                return ModeCodes.mapFlagSave(this);
            }

            @Override
            public int getCount() {
                return ModeCodes.mapFlagLoad(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return ModeCodes.mapFlagExtra(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Secondary counterpart of sixthVariant: priority stays on the ModeCodes mapper, while
         * limit is the RippleDrawables theme color for id 279 and threshold is 279, both ignoring
         * enabled.
         */
        SecondaryVariant sixthStyle = new SecondaryVariant() {
            @Override
            public long getTotal() {
                return CommonVariantHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 277;
            }

            // Identical to the interface default, so priority here depends on enabled through
            // ModeCodes.mapFlagWithState, unlike the literals of fourthStyle and fifthStyle.
            @Override
            public int getPriority(boolean enabled) {
                return ModeCodes.mapFlagWithState(this, enabled);
            }

            // Theme color 279 is resolved on each call, with enabled unused, so the enabled and
            // disabled limits are the same.
            @Override
            public int getLimit(boolean enabled) {
                return RippleDrawables.getThemeColorById(279);
            }

            // Same id that getLimit resolves; both literals have to stay equal for limit and
            // threshold to refer to one id.
            @Override
            public int getThreshold(boolean enabled) {
                return 279;
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return ModeCodes.mapFlagOther(this);
            }

            @Override
            public int getLength() {
                return ModeCodes.mapFlagSave(this);
            }

            @Override
            public int getCount() {
                return ModeCodes.mapFlagLoad(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return ModeCodes.mapFlagExtra(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };
    }
    /**
     * Tertiary set type. Its only default sends getMaximum to TierSharedHelper, unlike the
     * CommonVariantHelper maximum of the other groups, and it nests SubTierB and SubTierC, each
     * with one instance. Among its own fields only thirdTier is written inline, and two fields are
     * aliases of eighthTier.
     */
    public interface TertiaryVariant extends Counter {
        // The default of this kind of set (TierSharedHelper).
        @Override default int getMaximum() { return TierSharedHelper.getMaximum(this); }

        /**
         * Named tertiary instances each come from their own class and inherit the TierSharedHelper
         * maximum unless that class hierarchy overrides it.
         */
        TertiaryVariant firstTier = new CountProvider();

        TertiaryVariant secondTier = new SecondTertiaryImpl();

        /**
         * Inline instance made mostly of literals: flags 332, capacity 333, size-or-default 334 or
         * 336, length 335, with priority and count both reading back getFlags() and so also 332.
         */
        TertiaryVariant thirdTier = new TertiaryVariant() {
            @Override
            public long getTotal() {
                return CommonVariantHelper.getTotal(this);
            }

            // Besides being the flags value, 332 is what getPriority and getCount return, because
            // both call this method.
            @Override
            public int getFlags() {
                return 332;
            }

            // Calls getFlags() on this anonymous class, which cannot be subclassed, so the result
            // is 332 for either enabled value; changing getFlags changes priority and count
            // together.
            @Override
            public int getPriority(boolean enabled) {
                return getFlags();
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            // The only state-dependent literal here: getSizeOrDefault(false) returns 334 and
            // getSizeOrDefault(true) returns 336.
            @Override
            public int getSizeOrDefault(boolean enabled) {
                return !enabled ? 334 : 336;
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            // Offset and height come from CommonVariantHelper, whereas the inline primary,
            // secondary and quaternary instances use their group helpers for them.
            @Override
            public int getOffset() {
                return CommonVariantHelper.getOffset(this);
            }

            // Fixed length 335, independent of any helper and of flags.
            @Override
            public int getLength() {
                return 335;
            }

            // Same path as getPriority: reads getFlags(), so the count is 332.
            @Override
            public int getCount() {
                return getFlags();
            }

            // Literal 333 where the inline primary, secondary and quaternary instances call
            // CounterUtils.getCapacity.
            @Override
            public int getCapacity() {
                return 333;
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return CommonVariantHelper.getHeight(this);
            }

            // Restates the TertiaryVariant default, so this instance stays on TierSharedHelper
            // even if that default changes.
            @Override
            public int getMaximum() {
                return TierSharedHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Further named tertiary instances; fourthTier through ninthTier and twelfthTier are each
         * distinct objects created during TertiaryVariant's initialization.
         */
        TertiaryVariant fourthTier = new ThirdTertiaryImpl();

        TertiaryVariant fifthTier = new FourthTertiaryImpl();

        TertiaryVariant sixthTier = new FifthTertiaryImpl();

        TertiaryVariant seventhTier = new SixthTertiaryImpl();

        TertiaryVariant eighthTier = new SeventhTertiaryImpl();

        /**
         * ChronologyFields must implement TertiaryVariant to be assigned here, so it also receives
         * the TierSharedHelper maximum unless its class hierarchy overrides getMaximum.
         */
        TertiaryVariant ninthTier = new ChronologyFields();

        // Both refer to the same instance as eighthTier
        TertiaryVariant tenthTier = TertiaryVariant.eighthTier;

        /**
         * Qualified forward references compile, so these aliases depend on textual order: moved
         * above the field it reads, either would capture null during interface initialization
         * instead of the SeventhTertiaryImpl instance. As written, eleventhTier == eighthTier, so
         * identity checks cannot tell the three fields apart.
         */
        TertiaryVariant eleventhTier = TertiaryVariant.tenthTier;

        /**
         * Last tertiary field, a NinthTertiaryImpl; it is the tenth distinct object in this set,
         * since tenthTier and eleventhTier add none.
         */
        TertiaryVariant twelfthTier = new NinthTertiaryImpl();

        /**
         * Nested subtype of TertiaryVariant with one inline instance; flags, priority, length and
         * capacity come from TierBHelper, while count uses CounterUtils.getCount rather than a
         * group helper.
         */
        interface SubTierB extends TertiaryVariant {
            /**
             * Because SubTierB is a TertiaryVariant, this instance can be used wherever a tertiary
             * instance is expected, yet it lives in SubTierB's fields, not in TertiaryVariant's.
             */
            SubTierB subTierBInstance = new SubTierB() {
                @Override
                public long getTotal() {
                    return CommonVariantHelper.getTotal(this);
                }

                // Flags come from TierBHelper with this instance, so unlike thirdTier the value is
                // not a literal on the instance.
                @Override
                public int getFlags() {
                    return TierBHelper.getFlags(this);
                }

                // Priority also comes from TierBHelper, passed the enabled flag, rather than from
                // getFlags() as in thirdTier.
                @Override
                public int getPriority(boolean enabled) {
                    return TierBHelper.getPriority(this, enabled);
                }

                @Override
                public int getLimit(boolean enabled) {
                    return CounterUtils.getLimit(this, enabled);
                }

                @Override
                public int getThreshold(boolean enabled) {
                    return CounterUtils.getThreshold(this, enabled);
                }

                @Override
                public int getMinimum(boolean enabled) {
                    return CounterUtils.getMinimum(this, enabled);
                }

                @Override
                public int getSizeOrDefault(boolean enabled) {
                    return CounterUtils.getSizeOrDefault(this, enabled);
                }

                @Override
                public int getBalance(boolean enabled) {
                    return CounterUtils.getBalance(this, enabled);
                }

                @Override
                public long getTimestamp(boolean enabled) {
                    return CommonVariantHelper.getTimestamp(this, enabled);
                }

                @Override
                public ThemeSource getDefaultWindow() {
                    return CounterUtils.getDefaultWindow(this);
                }

                @Override
                public ThemeSource getCurrentWindow() {
                    return CounterUtils.getCurrentWindow(this);
                }

                @Override
                public int getOffset() {
                    return CommonVariantHelper.getOffset(this);
                }

                // Length and capacity are TierBHelper's, while offset and height stay on
                // CommonVariantHelper as in thirdTier.
                @Override
                public int getLength() {
                    return TierBHelper.getLength(this);
                }

                // CounterUtils.getCount is used for count only by the two sub-tier instances;
                // elsewhere count comes from a group helper, a literal or getFlags().
                @Override
                public int getCount() {
                    return CounterUtils.getCount(this);
                }

                @Override
                public int getCapacity() {
                    return TierBHelper.getCapacity(this);
                }

                @Override
                public int getWidth() {
                    return CounterUtils.getWidth(this);
                }

                @Override
                public int getHeight() {
                    return CommonVariantHelper.getHeight(this);
                }

                // Restated TertiaryVariant default; keeps TierSharedHelper for maximum even if
                // that default changes.
                @Override
                public int getMaximum() {
                    return TierSharedHelper.getMaximum(this);
                }

                @Override
                public int getIndex() {
                    return CounterUtils.getIndex(this);
                }
            };
        }

        /**
         * Same shape as SubTierB, with TierCHelper in place of TierBHelper for flags, priority,
         * length and capacity; the two instances differ in nothing else.
         */
        interface SubTierC extends TertiaryVariant {
            /**
             * Created when SubTierC is initialized and shared through this field; like
             * subTierBInstance it is also a TertiaryVariant.
             */
            SubTierC subTierCInstance = new SubTierC() {
                @Override
                public long getTotal() {
                    return CommonVariantHelper.getTotal(this);
                }

                @Override
                public int getFlags() {
                    return TierCHelper.getFlags(this);
                }

                @Override
                public int getPriority(boolean enabled) {
                    return TierCHelper.getPriority(this, enabled);
                }

                @Override
                public int getLimit(boolean enabled) {
                    return CounterUtils.getLimit(this, enabled);
                }

                @Override
                public int getThreshold(boolean enabled) {
                    return CounterUtils.getThreshold(this, enabled);
                }

                @Override
                public int getMinimum(boolean enabled) {
                    return CounterUtils.getMinimum(this, enabled);
                }

                @Override
                public int getSizeOrDefault(boolean enabled) {
                    return CounterUtils.getSizeOrDefault(this, enabled);
                }

                @Override
                public int getBalance(boolean enabled) {
                    return CounterUtils.getBalance(this, enabled);
                }

                @Override
                public long getTimestamp(boolean enabled) {
                    return CommonVariantHelper.getTimestamp(this, enabled);
                }

                @Override
                public ThemeSource getDefaultWindow() {
                    return CounterUtils.getDefaultWindow(this);
                }

                @Override
                public ThemeSource getCurrentWindow() {
                    return CounterUtils.getCurrentWindow(this);
                }

                @Override
                public int getOffset() {
                    return CommonVariantHelper.getOffset(this);
                }

                // Length and capacity below are the TierCHelper counterparts of SubTierB's
                // TierBHelper calls; count still goes to CounterUtils.getCount.
                @Override
                public int getLength() {
                    return TierCHelper.getLength(this);
                }

                @Override
                public int getCount() {
                    return CounterUtils.getCount(this);
                }

                @Override
                public int getCapacity() {
                    return TierCHelper.getCapacity(this);
                }

                @Override
                public int getWidth() {
                    return CounterUtils.getWidth(this);
                }

                @Override
                public int getHeight() {
                    return CommonVariantHelper.getHeight(this);
                }

                @Override
                public int getMaximum() {
                    return TierSharedHelper.getMaximum(this);
                }

                @Override
                public int getIndex() {
                    return CounterUtils.getIndex(this);
                }
            };
        }
    }
    /**
     * Quaternary set type with no default methods, so each of its eleven inline instances spells
     * out every method. They share one pattern, sizing through QuaternarySizeHelper and the rest
     * through CounterUtils or CommonVariantHelper, and differ only by literals or fixed
     * RippleDrawables lookups replacing one to four of those calls.
     */
    public interface QuaternaryVariant extends Counter {
        /**
         * Baseline of the quaternary pattern: flags, total, priority, offset, length, count and
         * height from QuaternarySizeHelper, and every other query from CounterUtils or
         * CommonVariantHelper. Each later kind is this instance with some calls replaced by
         * literals or fixed lookups.
         */
        QuaternaryVariant firstKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            // Flags come from the helper here, as in fourthKind and ninthKind, while the other
            // eight kinds return a literal; the abstract redeclaration at the end of the interface
            // means every kind must define it one way or the other.
            @Override
            public int getFlags() {
                return QuaternarySizeHelper.getFlags(this);
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            // Limit, threshold, minimum, size-or-default and balance forward enabled to
            // CounterUtils unchanged; only fourthKind and ninthKind replace any of them.
            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                // Offset, length, count and height use QuaternarySizeHelper, this group's
                // counterpart of PrimarySizeHelper and the ModeCodes mappers; QuaternaryVariant
                // declares no defaults, so removing one of these methods would leave the instance
                // relying on whatever Counter provides.
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            // Maximum from CommonVariantHelper, as in the primary and secondary sets, not the
            // TierSharedHelper of the tertiary set.
            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Quaternary pattern with two literals: flags 23 and count 35.
         */
        QuaternaryVariant secondKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            // The literal flags of the quaternary kinds, 21, 23, 24, 25, 26, 27, 29 and 128, are
            // all different; whether the three helper-based kinds collide with them depends on
            // QuaternarySizeHelper.
            @Override
            public int getFlags() {
                return 23;
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            // Count 35 is a literal unrelated to flags 23, so changing one does not move the
            // other.
            @Override
            public int getCount() {
                return 35;
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Quaternary pattern with only flags replaced, by 29; all other queries follow firstKind.
         */
        QuaternaryVariant thirdKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 29;
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            // Count stays on the helper here, unlike secondKind, sixthKind and seventhKind, whose
            // counts are literals.
            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Keeps helper flags but fixes limit to the RippleDrawables theme color for id 28 and
         * threshold to 28, both ignoring enabled, the quaternary analogue of sixthVariant.
         */
        QuaternaryVariant fourthKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return QuaternarySizeHelper.getFlags(this);
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            // Theme color 28 is looked up on every call; enabled is unused, so both states share
            // it.
            @Override
            public int getLimit(boolean enabled) {
                return RippleDrawables.getThemeColorById(28);
            }

            // Same id as getLimit resolves; the two literals have to match for limit and threshold
            // to refer to one id.
            @Override
            public int getThreshold(boolean enabled) {
                return 28;
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Quaternary pattern with flags fixed at 27 and nothing else changed.
         */
        QuaternaryVariant fifthKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 27;
            }

            @Override
            public int getPriority(boolean enabled) {
                // Priority stays on QuaternarySizeHelper with the enabled flag; only ninthKind and
                // tenthKind replace it with a literal.
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Flags and count are both 24, but each method returns its own literal; count does not
         * call getFlags, so editing one leaves the other at 24.
         */
        QuaternaryVariant sixthKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 24;
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return 24;
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Flags 26 and count 37, set independently as in secondKind.
         */
        QuaternaryVariant seventhKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 26;
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                // 37 is the largest literal count in this set, the others being 35 in secondKind
                // and 24 in sixthKind.
                return 37;
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Flags fixed at 25; otherwise identical to firstKind.
         */
        QuaternaryVariant eighthKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 25;
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * The one quaternary kind with state-dependent results: total from
         * RippleDrawables.getFlagValue(true, 209), priority 209, and limit and threshold that drop
         * to 0 when disabled.
         */
        QuaternaryVariant ninthKind = new QuaternaryVariant() {
            // Uses the same true, 209 arguments as fourthVariant's getTotal, so both instances
            // make the same RippleDrawables call.
            @Override
            public long getTotal() {
                return RippleDrawables.getFlagValue(true, 209);
            }

            @Override
            public int getFlags() {
                // Flags stay on QuaternarySizeHelper, so this kind's flags are not fixed here even
                // though its priority is.
                return QuaternarySizeHelper.getFlags(this);
            }

            // 209 for either enabled value, matching fourthVariant's priority.
            @Override
            public int getPriority(boolean enabled) {
                return 209;
            }

            // Disabled gives 0. Enabled passes 0.2f and the RippleDrawables theme color for id 209
            // to ColorUtils.withAlphaFactor and returns its result, so the theme lookup happens
            // only when enabled is true.
            @Override
            public int getLimit(boolean enabled) {
                return !enabled ? 0 : ColorUtils.withAlphaFactor(0.2f, RippleDrawables.getThemeColorById(209));
            }

            // Mirrors getLimit: getThreshold(false) is 0 and getThreshold(true) is 209, the id
            // getLimit resolves when enabled.
            @Override
            public int getThreshold(boolean enabled) {
                return !enabled ? 0 : 209;
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Quaternary pattern with flags 21 and a literal priority of 210, the same priority
         * fifthVariant returns.
         */
        QuaternaryVariant tenthKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 21;
            }

            // Ignores enabled, so getPriority(true) and getPriority(false) are both 210.
            @Override
            public int getPriority(boolean enabled) {
                return 210;
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                // Count stays on the helper, so tenthKind differs from firstKind only in flags and
                // priority.
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        /**
         * Flags 128, the largest literal flags value in this set; everything else follows
         * firstKind.
         */
        QuaternaryVariant eleventhKind = new QuaternaryVariant() {
            @Override
            public long getTotal() {
                return QuaternarySizeHelper.getTotal(this);
            }

            @Override
            public int getFlags() {
                return 128;
            }

            @Override
            public int getPriority(boolean enabled) {
                return QuaternarySizeHelper.getPriority(this, enabled);
            }

            @Override
            public int getLimit(boolean enabled) {
                return CounterUtils.getLimit(this, enabled);
            }

            @Override
            public int getThreshold(boolean enabled) {
                return CounterUtils.getThreshold(this, enabled);
            }

            @Override
            public int getMinimum(boolean enabled) {
                return CounterUtils.getMinimum(this, enabled);
            }

            @Override
            public int getSizeOrDefault(boolean enabled) {
                return CounterUtils.getSizeOrDefault(this, enabled);
            }

            @Override
            public int getBalance(boolean enabled) {
                return CounterUtils.getBalance(this, enabled);
            }

            @Override
            public long getTimestamp(boolean enabled) {
                return CommonVariantHelper.getTimestamp(this, enabled);
            }

            @Override
            public ThemeSource getDefaultWindow() {
                return CounterUtils.getDefaultWindow(this);
            }

            @Override
            public ThemeSource getCurrentWindow() {
                return CounterUtils.getCurrentWindow(this);
            }

            @Override
            public int getOffset() {
                return QuaternarySizeHelper.getOffset(this);
            }

            @Override
            public int getLength() {
                return QuaternarySizeHelper.getLength(this);
            }

            @Override
            public int getCount() {
                return QuaternarySizeHelper.getCount(this);
            }

            @Override
            public int getCapacity() {
                return CounterUtils.getCapacity(this);
            }

            @Override
            public int getWidth() {
                return CounterUtils.getWidth(this);
            }

            @Override
            public int getHeight() {
                return QuaternarySizeHelper.getHeight(this);
            }

            @Override
            public int getMaximum() {
                return CommonVariantHelper.getMaximum(this);
            }

            @Override
            public int getIndex() {
                return CounterUtils.getIndex(this);
            }
        };

        @Override
        int getFlags();
    }

}
