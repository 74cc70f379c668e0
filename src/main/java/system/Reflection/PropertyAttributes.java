/*
 * Bit flags of a property, combined with bitwise OR; SpecialName, RTSpecialName and HasDefault
 * each take a separate bit.
 */
package system.Reflection;

/**
 * The attributes of a property (System.Reflection.PropertyAttributes).
 */
public final class PropertyAttributes {
    public static final int None = 0;
    public static final int SpecialName = 512;
    public static final int RTSpecialName = 1024;
    public static final int HasDefault = 4096;

    private PropertyAttributes() {
    }
}
