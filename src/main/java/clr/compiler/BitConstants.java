package clr.compiler;

/**
 * Constants useful for Bit manipulation
 */
public interface BitConstants
{

    /*
     * Mask Byte(s)
     */
    public static final int ALL_BYTE = 255; //255    
    /*
     *  Mask Short(s)
     */    
    public static final int ALL_SHORT = 65535; //65535
    /*
     * Mask Int(s)
     */    
    public static final long ALL_INT  = 0x00000000FFFFFFFFL; //i.e. binary=2^32-1
    /**
     * max for long + 1, i.e. 2^63
     */
    public static final double LONG_MSB          = java.lang.Long.MAX_VALUE + 1.0;
    /**
     * max possible +1 for ulong
     */
    public static final double MAX_ULONG_PLUS_1  = Double.valueOf(Long.parseLong("7fffffffffffffff", 16)) + LONG_MSB;    
}
