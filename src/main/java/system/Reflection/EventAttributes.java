/*
 * Bit flags of an event, combined with bitwise OR; ReservedMask and RTSpecialName share the value
 * 1024.
 */
package system.Reflection;

/**
 * The attributes of an event (System.Reflection.EventAttributes).
 */
public final class EventAttributes {
    public static final int None = 0;
    public static final int SpecialName = 512;
    public static final int ReservedMask = 1024;
    public static final int RTSpecialName = 1024;

    private EventAttributes() {
    }
}
